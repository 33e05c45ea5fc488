/*
 * Builds the navigation request from the all-categories screen to the web news category screen,
 * carrying the chosen name as the string argument seachName. The outer class is never
 * instantiated. Its companion factory returns the request typed as NavDirections, and as a data
 * class, two requests with the same name compare equal.
 */
package com.pelnolin.odiapaper.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelnolin.odiapaper.R

class SeeAllWebnewsCatagoryFragmentDirections private constructor() {
    data class ActionSeeAllWebnewsCatagoryFragmentToWebNewsCategoryFragment(
        val seachName: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_seeAllWebnewsCatagoryFragment_to_webNewsCategoryFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // This key must match the one ListWebNewsCategoryFragmentArgs reads.
            result.putString("seachName", this.seachName)
            return result
        }
    }

    companion object {
        fun actionSeeAllWebnewsCatagoryFragmentToWebNewsCategoryFragment(seachName: String): NavDirections =
                ActionSeeAllWebnewsCatagoryFragmentToWebNewsCategoryFragment(seachName)
    }
}
