/*
 * Holds the web-view screen's argument. toBundle writes url under "url", and fromBundle reads it
 * back, falling back to the default privacy-policy address when the key is absent.
 */
package com.pelnolin.odiapaper.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
    val url: String =
            "https://app-site.example/privacy-policy"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            val __url : String
            // A missing key gives the default, but a key stored with null throws
            // IllegalArgumentException; for example, a Bundle filled by putString("url", null)
            // fails here.
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url") ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            } else {
                __url = "https://app-site.example/privacy-policy"
            }
            return WebViewFragmentArgs(__url)
        }
    }
}
