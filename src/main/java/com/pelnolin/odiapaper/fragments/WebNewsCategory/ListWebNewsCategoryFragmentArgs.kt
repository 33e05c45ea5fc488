/*
 * Holds the fragment's single navigation argument, the search tag, and converts it to and from a
 * Bundle under the key seachName, with Latest used whenever no value is supplied.
 */
package com.pelnolin.odiapaper.fragments.WebNewsCategory

import android.os.Bundle
import androidx.navigation.NavArgs

data class ListWebNewsCategoryFragmentArgs(
    val seachName: String = "Latest"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("seachName", this.seachName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ListWebNewsCategoryFragmentArgs {
            bundle.setClassLoader(ListWebNewsCategoryFragmentArgs::class.java.classLoader)
            val __seachName : String?
            if (bundle.containsKey("seachName")) {
                __seachName = bundle.getString("seachName")
                if (__seachName == null) {
                    throw IllegalArgumentException("Argument \"seachName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __seachName = "Latest"
            }
            return ListWebNewsCategoryFragmentArgs(__seachName)
        }
    }
}
