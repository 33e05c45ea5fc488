/*
 * Drives the way from the drawer's today-paper list, or a magazine row, through a paper's editions
 * to PdfViewerActivity. Each test supplies Firestore JSON, plus remote config or storage where
 * needed, and starts MainActivity through startMain. It then clicks rows and checks the
 * destination, the toolbar title or the next started intent. The chosen paper reaches the viewer
 * as Gson JSON under the "paperPdf" extra. The last test serves a PDF from a local HTTP server. It
 * checks that the file is saved under a name derived from its URL and reused on a second open, and
 * that a failed download ends the loading.
 */
package com.pelnolin.odiapaper

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.CacheDispatcher
import com.android.volley.NetworkDispatcher
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.pelnolin.odiapaper.activity.MainActivity
import com.pelnolin.odiapaper.activity.PdfViewerActivity
import com.pelnolin.odiapaper.adaptor.MagazineAdaptor
import com.pelnolin.odiapaper.other.CONSTANTSKt
import com.pelnolin.odiapaper.sharePref.UserActivityData
import com.pelnolin.odiapaper.ui.home.HomeFragmentDirections
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

/** Jobs 5-7: today's papers (or a magazine's issues) -> a paper's editions -> the PDF viewer, which downloads, saves and reuses the PDF. */
@RunWith(RobolectricTestRunner::class)
class PapersTest {

    private fun startMain(): Pair<MainActivity, NavController> {
        // setup() runs create, start and resume. idle(1000) then lets the first navigation and
        // queries settle before the host fragment is read.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1000)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        return main to host.navController
    }

    /**
     * Reads only attached children, so only rows that have been laid out are counted, in their
     * on-screen order.
     */
    private fun rows(rv: RecyclerView) =
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.paperOneTextView).text.toString() }

    @Test
    fun todayPapersOpenAPapersEditions() {
        useFirestore("{}")
        // The remote config is read from the file named by the remoteconfig.data property, which
        // is cleared at the end of the test.
        val config = File.createTempFile("remoteconfig", ".json")
        config.writeText("""{"today_paper":[{"paperName":"samaja","edName":"cuttack"},{"paperName":"sambad","edName":"bhubaneswar"}]}""")
        System.setProperty("remoteconfig.data", config.path)
        val (main, nav) = startMain()
        // Opens the list through the drawer menu, as a user would.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.todayPaperFragment, 0)
        idle(500)
        val rv = main.findViewById<RecyclerView>(R.id.todayPaperFragmentRV)
        // The names appear in Odia, in the config's order.
        assertEquals(listOf("ସମାଜ", "ସମ୍ବାଦ"), rows(rv))

        // Clicking the second row must open the category screen, titled with that paper's Odia
        // name.
        rv.getChildAt(1).performClick()
        idle(500)
        assertEquals(R.id.paperCatagoryFragment, nav.currentDestination!!.id)
        assertEquals("ସମ୍ବାଦ", main.supportActionBar!!.title)
        System.clearProperty("remoteconfig.data")
    }

    @Test
    fun editionsShowOnlyTodaysOfThatPaperAndOpenThePdf() {
        val today = CONSTANTSKt.getTODAY_STRING()
        val yesterday = CONSTANTSKt.getYESTERDAY_STRING()
        // Only a and d are sambad for today. b is another paper and c is yesterday's.
        useFirestore("""{"papers":{
            "a":{"paperName":"sambad","edName":"bhubaneswar","paperDate":"$today","pdfs":["http://127.0.0.1/a.pdf"]},
            "b":{"paperName":"dharitri","edName":"bhubaneswar","paperDate":"$today"},
            "c":{"paperName":"sambad","edName":"berhampur","paperDate":"$yesterday"},
            "d":{"paperName":"sambad","edName":"cuttack","paperDate":"$today"}}}""")
        val (main, nav) = startMain()
        // The argument is the paper as JSON, with only paperName set.
        nav.navigate(HomeFragmentDirections.actionNavHomeToPaperCatagoryFragment("""{"paperName":"sambad"}"""))
        idle(500)
        val rv = main.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("ଭୁବନେଶ୍ୱର", "କଟକ"), rows(rv))

        // The first row is a, so its pdfs list must reach the viewer unchanged.
        rv.getChildAt(0).performClick()
        idle()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(PdfViewerActivity::class.java.name, started.component!!.className)
        val pdf = Gson().fromJson(started.getStringExtra("paperPdf"), PaperPdf::class.java)
        assertEquals(listOf("sambad", "bhubaneswar", listOf("http://127.0.0.1/a.pdf")), listOf(pdf.paperName, pdf.edName, pdf.pdfs))
    }

    @Test
    fun magazineRowOpensItsIssuesNewestFirstAndTheirPdfs() {
        useStorage()
        useFirestore("""{"papers":{
            "a":{"paperName":"sambad","edName":"koraput","paperDate":"2030-01-01","pdfs":["a.pdf"]},
            "b":{"paperName":"sambad","edName":"koraput","paperDate":"2030-01-03","pdfs":["b.pdf"]},
            "c":{"paperName":"sambad","edName":"cuttack","paperDate":"2030-01-04","pdfs":["c.pdf"]},
            "d":{"paperName":"dharitri","edName":"koraput","paperDate":"2030-01-05","pdfs":["d.pdf"]},
            "e":{"paperName":"sambad","edName":"koraput","paperDate":"2030-01-02","pdfs":["e.pdf"]}}}""")
        val (main, nav) = startMain()
        // the adaptor's caller is absent: the home screen's list holds it
        val home = main.findViewById<RecyclerView>(R.id.allCatRV)
        // The rows are built directly on the home list. The first row is sambad of koraput, dated
        // 2030-01-03.
        home.adapter = MagazineAdaptor(arrayOf(Magazine("sambad", "koraput", "2030-01-03"),
            Magazine("dharitri", "koraput", "2030-01-05")), main)
        idle(100)
        home.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(500)
        assertEquals(R.id.magazineCatagoryFragment, nav.currentDestination!!.id)
        assertEquals("ସମ୍ବାଦ", main.supportActionBar!!.title)
        val rv = main.findViewById<RecyclerView>(R.id.recyclerView)
        // Clicks each issue row in turn and collects the pdfs that each started viewer receives.
        val opened = (0 until rv.childCount).map {
            rv.getChildAt(it).performClick()
            idle()
            val started = shadowOf(main).nextStartedActivity
            assertEquals(PdfViewerActivity::class.java.name, started.component!!.className)
            Gson().fromJson(started.getStringExtra("paperPdf"), PaperPdf::class.java).pdfs
        }
        // Only sambad koraput issues appear, newest first: 01-03, 01-02, then 01-01. c is another
        // edition and d is another paper.
        assertEquals(listOf(listOf("b.pdf"), listOf("e.pdf"), listOf("a.pdf")), opened)
    }

    @Test
    fun pdfViewerDownloadsSavesShowsAndReusesThePdf() {
        val bytes = "%PDF-1.4 test".toByteArray()
        val requests = AtomicInteger()
        // Port 0 lets the system pick a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Counts downloads, so that reuse of the saved file can be shown.
        server.createContext("/p.pdf") { ex ->
            requests.incrementAndGet()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}/p.pdf"
            // Polls up to 200 times, running the main looper for 10 ms and sleeping 50 ms each
            // time, until the loading view is GONE. The download completes on Volley's own
            // threads, not on the looper.
            fun open(intent: Intent = Intent().putExtra("paperPdf", Gson().toJson(PaperPdf(paperName = "sambad", pdfs = listOf(url))))): PDFView {
                val viewer = Robolectric.buildActivity(PdfViewerActivity::class.java, intent).setup().get()
                val pdfView = viewer.findViewById<PDFView>(R.id.pdfView)
                val loading = viewer.findViewById<View>(R.id.pdfViewAnimation)
                for (i in 0 until 200) {
                    idle(10)
                    if (loading.visibility == View.GONE) break
                    Thread.sleep(50)
                }
                return pdfView
            }

            val first = open()
            assertEquals(View.VISIBLE, first.visibility)
            // The saved name is the name-based UUID of the URL's bytes plus ".pdf", in filesDir.
            val file = File(first.context.filesDir, UUID.nameUUIDFromBytes(url.toByteArray()).toString() + ".pdf")
            assertArrayEquals(bytes, file.readBytes())

            val second = open()
            assertEquals(View.VISIBLE, second.visibility)
            // The second open reads the saved file, so the server saw only one request. paperRead
            // still counts both opens.
            assertEquals(1, requests.get())
            assertEquals(2, UserActivityData(first.context).paperRead)

            // a failed download ends the loading with a message
            val failed = open(Intent().putExtra("paperPdf", Gson().toJson(PaperPdf(pdfs = listOf(url.replace("p.pdf", "none.pdf"))))))
            assertEquals(View.GONE, (failed.parent as View).findViewById<View>(R.id.pdfViewAnimation).visibility)
            assertEquals(failed.context.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast())
            // each page's request queue stops once it is done
            val volley = { Thread.getAllStackTraces().keys.filter { it is NetworkDispatcher || it is CacheDispatcher } }
            volley().forEach { it.join(1000) }
            assertEquals(emptyList<Thread>(), volley().filter { it.isAlive })
        } finally {
            // Stops the server even when an assertion fails.
            server.stop(0)
        }
    }
}
