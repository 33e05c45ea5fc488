/*
 * Carries the chosen paper's JSON text between navigation destinations, defaulting to "{}" when no
 * argument is given; fromBundle and toBundle use the same "json" key, so they round-trip.
 */
package com.pelnolin.odiapaper.fragments.PaperCatagory

import android.os.Bundle
import androidx.navigation.NavArgs

data class PaperCatagoryFragmentArgs(
    val json: String = "{}"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaperCatagoryFragmentArgs {
            bundle.setClassLoader(PaperCatagoryFragmentArgs::class.java.classLoader)
            val __json : String
            if (bundle.containsKey("json")) {
                // A key that is present but holds null is rejected instead of falling back to the
                // default.
                __json = bundle.getString("json") ?:
                        throw IllegalArgumentException("Argument \"json\" is marked as non-null but was passed a null value.")
            } else {
                __json = "{}"
            }
            return PaperCatagoryFragmentArgs(
                __json
            )
        }
    }
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("json", this.json)
        return result
    }
}
