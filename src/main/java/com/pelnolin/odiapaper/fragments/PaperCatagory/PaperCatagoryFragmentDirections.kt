/*
 * Builds the navigation action from the category screen to the PDF viewer; the private constructor
 * leaves the companion factory as the only entry point.
 */
package com.pelnolin.odiapaper.fragments.PaperCatagory

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelnolin.odiapaper.R

class PaperCatagoryFragmentDirections private constructor() {
    data class ActionPaperCatagoryFragmentToPdfViewerActivity(
        val paperPdf: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_paperCatagoryFragment_to_pdfViewerActivity

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The paper string travels under the "paperPdf" key, so the receiving screen must read
            // that same key.
            result.putString("paperPdf", this.paperPdf)
            return result
        }
    }

    companion object {
        fun actionPaperCatagoryFragmentToPdfViewerActivity(
            paperPdf: String
        ): NavDirections = ActionPaperCatagoryFragmentToPdfViewerActivity(paperPdf)
    }
}
