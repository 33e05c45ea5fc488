/*
 * Pages through a list of PDF URLs and shows the first page of each document in its own pager
 * page. Each URL is hashed to a fixed file name under the app's files directory. When that file
 * exists it is loaded at once; otherwise a Volley request fetches the bytes, writes them to that
 * file and then loads it. While a page waits, a loading layout stands in for the PDF view, and the
 * two are swapped when the file is shown or the request ends.
 */
package com.pelnolin.odiapaper.adaptor

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.android.volley.Cache
import com.android.volley.Network
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import com.github.barteksc.pdfviewer.PDFView
import com.pelnolin.odiapaper.InputStreamVolleyRequest
import com.pelnolin.odiapaper.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

class PdfViewPager(val listUrl: List<String>, val cnt: Context) : PagerAdapter() {

    /**
     * Each page is keyed by its own root view, so a page matches only the exact view instance that
     * instantiateItem returned.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int = listUrl.size

    /**
     * Builds a name-based UUID from the string's UTF-8 bytes, so the same URL always gives the
     * same UUID and its PDF keeps the same file name across calls and app runs.
     */
    private fun String.toUUID(): UUID {
        return UUID.nameUUIDFromBytes(toByteArray())
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = cnt.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = layoutInflater.inflate(R.layout.item_pdf_view, container, false)
        container.addView(view)
        val pdfView: PDFView = view.findViewById(R.id.pdfView)
        val pdfAnimation: ConstraintLayout = view.findViewById(R.id.pdfViewAnimation)
        val pdfUrl: String = listUrl[position]
        val pdfFileName = pdfUrl.toUUID().toString()
        val pdfFile = File(cnt.filesDir, "$pdfFileName.pdf")
        // The page starts in the loading state, and each branch below swaps the visibilities back.
        pdfAnimation.visibility = View.VISIBLE
        pdfView.visibility = View.GONE
        // Each page builds its own queue with a disk cache in cacheDir capped at 1024 * 1024 * 500
        // = 524,288,000 bytes. start() has to run before queued requests are processed.
        val cache: Cache = DiskBasedCache(cnt.cacheDir, 1024 * 1024 * 500)
        val network: Network = BasicNetwork(HurlStack())
        val requestQueue = RequestQueue(cache, network)
        requestQueue.start()
        Log.d("XXX", "Pdf Path ${pdfFile.absolutePath}")
        // A file already on disk is shown at once and no request is queued. The queue is stopped
        // once it has nothing left to do, so its threads end.
        if (pdfFile.exists()) {
            requestQueue.stop()
            Log.d("XXX", "Pdf Exists $pdfFileName")
            // only the first page is shown
            pdfView.fromFile(pdfFile)
                .pages(0)
                .load()
            pdfView.visibility = View.VISIBLE
            pdfAnimation.visibility = View.GONE
        } else {
            Log.d("XXX", "Pdf Doesn't Exists $pdfFileName")
            // Volley delivers both callbacks on the main thread, so they can change the views
            // directly.
            val getPdfRequest = InputStreamVolleyRequest(
                Request.Method.GET, pdfUrl,
                { response ->
                    requestQueue.stop()
                    pdfAnimation.visibility = View.GONE
                    pdfView.visibility = View.VISIBLE
                    // The bytes are saved before loading, so later instantiations of this URL take
                    // the on-disk branch. A file that fails to write is removed.
                    try {
                        FileOutputStream(pdfFile).use { it.write(response) }
                    } catch (e: IOException) {
                        pdfFile.delete()
                    }
                    Log.d("XXX", "Pdf Saved $pdfFileName")
                    pdfView.fromFile(pdfFile)
                        .pages(0)
                        .load()

                }, { error ->
                    requestQueue.stop()
                    // On failure the loading layout is hidden but the PDF view stays GONE, so the
                    // page is blank apart from the toast.
                    pdfAnimation.visibility = View.GONE
                    Toast.makeText(cnt, R.string.load_failed, Toast.LENGTH_SHORT).show()
                }
            )
            requestQueue.add(getPdfRequest)
        }
        return view
    }

    /**
     * Only the view is removed. The PDF file stays on disk for the next time this position is
     * instantiated.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
