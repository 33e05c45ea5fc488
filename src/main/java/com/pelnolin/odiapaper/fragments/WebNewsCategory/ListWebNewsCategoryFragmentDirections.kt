/*
 * Builds the navigation action from the category list to the web news viewer, carrying the
 * serialized news item as a string under the key jsonWebNews.
 */
package com.pelnolin.odiapaper.fragments.WebNewsCategory

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelnolin.odiapaper.R

class ListWebNewsCategoryFragmentDirections private constructor() {
  companion object {
    fun actionWebNewsCategoryFragmentToWebNewsViewerActivity(jsonWebNews: String): NavDirections =
        ActionWebNewsCategoryFragmentToWebNewsViewerActivity(jsonWebNews)
  }

  data class ActionWebNewsCategoryFragmentToWebNewsViewerActivity(
    val jsonWebNews: String
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("jsonWebNews", this.jsonWebNews)
      return result
    }

    /**
     * Resolves to the action id declared in the navigation graph resources.
     */
    override fun getActionId(): Int = R.id.action_webNewsCategoryFragment_to_webNewsViewerActivity
  }
}
