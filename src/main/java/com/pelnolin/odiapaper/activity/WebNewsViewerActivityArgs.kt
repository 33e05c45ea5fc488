/*
 * Carries one required string argument, jsonWebNews, to and from a Bundle under the key
 * "jsonWebNews". toBundle writes that key and fromBundle reads it back, so both must keep the same
 * key.
 */
package com.pelnolin.odiapaper.activity

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebNewsViewerActivityArgs(
    val jsonWebNews: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("jsonWebNews", this.jsonWebNews)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebNewsViewerActivityArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(WebNewsViewerActivityArgs::class.java.classLoader)
            val __jsonWebNews : String
            // A missing key and a key holding null both throw IllegalArgumentException, because
            // the property is non-null and has no default.
            if (bundle.containsKey("jsonWebNews")) {
                __jsonWebNews = bundle.getString("jsonWebNews") ?: 
                        throw IllegalArgumentException("Argument \"jsonWebNews\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"jsonWebNews\" is missing and does not have an android:defaultValue")
            }
            return WebNewsViewerActivityArgs(__jsonWebNews)
        }
    }
}
