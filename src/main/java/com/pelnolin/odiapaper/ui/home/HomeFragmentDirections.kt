/*
 * Defines the navigation requests that leave the home screen. Actions with arguments are data
 * classes whose getArguments packs each property into a Bundle under the key the destination
 * reads. Actions without arguments use ActionOnlyNavDirections with just the action id. The
 * companion factories mirror the defaults: seachName falls back to Latest and json to an empty
 * JSON object.
 */
package com.pelnolin.odiapaper.ui.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelnolin.odiapaper.R

class HomeFragmentDirections private constructor() {
    /**
     * As a data class, two requests with the same seachName compare equal.
     */
    data class ActionNavHomeToWebNewsCategoryFragment(
        val seachName: String = "Latest"
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_nav_home_to_webNewsCategoryFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The key is spelled seachName to match the destination's argument; renaming it on one
            // side only loses the value.
            result.putString("seachName", this.seachName)
            return result
        }
    }

    data class ActionNavHomeToMagazineCatagoryFragment(
        val paperName: String,
        val edName: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_nav_home_to_magazineCatagoryFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Both strings are stored as given, empty ones included; neither is checked here.
            result.putString("paperName", this.paperName)
            result.putString("edName", this.edName)
            return result
        }
    }

    /**
     * The default {} keeps the argument a parseable JSON object with no fields.
     */
    data class ActionNavHomeToPaperCatagoryFragment(
        val json: String = "{}"
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_nav_home_to_paperCatagoryFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("json", this.json)
            return result
        }
    }

    data class ActionNavHomeToWebNewsViewerActivity(
        val jsonWebNews: String
    ) : NavDirections {
        /**
         * This action id leads to an activity rather than a fragment; the argument reaches it
         * among the started intent's extras under jsonWebNews.
         */
        override fun getActionId(): Int = R.id.action_nav_home_to_webNewsViewerActivity

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("jsonWebNews", this.jsonWebNews)
            return result
        }
    }

    companion object {
        fun actionNavHomeToWebNewsCategoryFragment(seachName: String = "Latest"): NavDirections =
                ActionNavHomeToWebNewsCategoryFragment(seachName)

        fun actionNavHomeToMagazineCatagoryFragment(paperName: String, edName: String): NavDirections =
                ActionNavHomeToMagazineCatagoryFragment(paperName, edName)

        fun actionNavHomeToPaperCatagoryFragment(json: String = "{}"): NavDirections =
                ActionNavHomeToPaperCatagoryFragment(json)

        fun actionNavHomeToWebNewsViewerActivity(jsonWebNews: String): NavDirections =
                ActionNavHomeToWebNewsViewerActivity(jsonWebNews)

        /**
         * With no arguments, ActionOnlyNavDirections carries only the action id and an empty
         * Bundle.
         */
        fun actionNavHomeToTodayPaperFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_nav_home_to_todayPaperFragment)

        fun actionNavHomeToSeeAllWebnewsCatagoryFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_nav_home_to_seeAllWebnewsCatagoryFragment)

        fun actionNavHomeToRasifalaFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_nav_home_to_rasifalaFragment)
    }
}
