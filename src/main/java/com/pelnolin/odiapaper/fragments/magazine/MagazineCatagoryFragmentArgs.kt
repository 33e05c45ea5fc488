/*
 * Carries the two string arguments of the magazine category screen through a navigation Bundle.
 * toBundle stores paperName and edName under keys equal to their property names, and fromBundle
 * reads them back under the same keys, so a key renamed on only one side breaks the round trip.
 * Reading throws IllegalArgumentException and never returns an object holding nulls.
 */
package com.pelnolin.odiapaper.fragments.magazine

import android.os.Bundle
import androidx.navigation.NavArgs

data class MagazineCatagoryFragmentArgs(
        val paperName: String,
        val edName: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("paperName", this.paperName)
        result.putString("edName", this.edName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MagazineCatagoryFragmentArgs {
            bundle.classLoader = MagazineCatagoryFragmentArgs::class.java.classLoader
            val __paperName : String?
            if (bundle.containsKey("paperName")) {
                __paperName = bundle.getString("paperName")
                if (__paperName == null) {
                    throw IllegalArgumentException("Argument \"paperName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paperName\" is missing and does not have an android:defaultValue")
            }
            val __edName : String?
            if (bundle.containsKey("edName")) {
                __edName = bundle.getString("edName")
                if (__edName == null) {
                    throw IllegalArgumentException("Argument \"edName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"edName\" is missing and does not have an android:defaultValue")
            }
            return MagazineCatagoryFragmentArgs(__paperName, __edName)
        }
    }
}
