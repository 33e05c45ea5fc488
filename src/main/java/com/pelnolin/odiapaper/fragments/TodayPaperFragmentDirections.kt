/*
 * Builds the one navigation action from today's paper screen to the category screen, carrying a
 * string under the Bundle key "json". When no argument is given the string is "{}", an empty JSON
 * object, and the companion factory is the only way to obtain the action.
 */
package com.pelnolin.odiapaper.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelnolin.odiapaper.R

class TodayPaperFragmentDirections private constructor() {
    data class ActionTodayPaperFragmentToPaperCatagoryFragment(
        val json: String = "{}"
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_todayPaperFragment_to_paperCatagoryFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("json", this.json)
            return result
        }
    }

    companion object {
        fun actionTodayPaperFragmentToPaperCatagoryFragment(json: String = "{}"): NavDirections =
                ActionTodayPaperFragmentToPaperCatagoryFragment(json)
    }
}
