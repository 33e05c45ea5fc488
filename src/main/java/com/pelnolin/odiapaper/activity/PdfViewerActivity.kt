/*
 * Decodes the paper passed in the intent, hands its page list to a PdfViewPager on the view pager,
 * and counts one paper read.
 */
package com.pelnolin.odiapaper.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.pelnolin.odiapaper.PaperPdf
import com.pelnolin.odiapaper.adaptor.PdfViewPager
import com.pelnolin.odiapaper.databinding.ActivityPdfViewerBinding
import com.pelnolin.odiapaper.sharePref.UserActivityData

/**
 * Shows the pages of one paper; the nav argument "paperPdf" is a PaperPdf as JSON.
 */
class PdfViewerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPdfViewerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra makes fromJson return null, and reading pdfs then throws.
        val paperPdf = Gson().fromJson(intent.getStringExtra("paperPdf"), PaperPdf::class.java)
        binding.viewPager.adapter = PdfViewPager(paperPdf.pdfs, this)
        // Runs on every onCreate, so a re-created activity, e.g. after rotation, counts again.
        UserActivityData(this).addOneToPaperRead()
    }
}
