/*
 * Builds the navigation directions out of the settings screen. Three actions carry no arguments,
 * while the web-view action packs a URL into a Bundle under the key "url", which
 * WebViewFragmentArgs.fromBundle reads back. Callers use the companion factories because the outer
 * class cannot be constructed.
 */
package com.pelnolin.odiapaper.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelnolin.odiapaper.R

class SettingFragmentDirections private constructor() {
    /**
     * As a data class, two directions with equal urls compare equal; leaving url out gives the
     * default privacy-policy address.
     */
    data class ActionNavSettingToWebViewFragment(
        val url: String = "https://app-site.example/privacy-policy"
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_nav_setting_to_webViewFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("url", this.url)
            return result
        }
    }

    companion object {
        fun actionNavSettingToRateUsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_nav_setting_to_rateUsFragment)

        fun actionNavSettingToContactUsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_nav_setting_to_contactUsFragment)

        fun actionNavSettingToProfileFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_nav_setting_to_profileFragment)

        fun actionNavSettingToWebViewFragment(
            url: String = "https://app-site.example/privacy-policy"
        ): NavDirections = ActionNavSettingToWebViewFragment(url)
    }
}
