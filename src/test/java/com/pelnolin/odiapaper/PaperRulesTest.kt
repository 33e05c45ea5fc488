/*
 * Checks the paper-category and e-paper view models, two list adaptors, the cache entry that
 * InputStreamVolleyRequest builds, and the last-Sunday and last-Saturday helpers, all under
 * Robolectric. Each test supplies its input as Firestore JSON or as a built network response, then
 * drives the code. It calls idle() so that queued callbacks and listeners run before the LiveData
 * values or results are checked. The tests share only system properties, so each one sets the data
 * it reads.
 */
package com.pelnolin.odiapaper

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.android.volley.NetworkResponse
import com.pelnolin.odiapaper.adaptor.TodayPaperAdaptor
import com.pelnolin.odiapaper.adaptor.paperOneAdaptor
import com.pelnolin.odiapaper.fragments.PaperCatagory.PaperCatagoryViewModel
import com.pelnolin.odiapaper.other.CONSTANTSKt
import com.pelnolin.odiapaper.ui.gallery.EpaperViewModel
import com.pelnolin.odiapaper.utlis.lastSaturDay
import com.pelnolin.odiapaper.utlis.lastSunDay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date

/** The paper view models and adaptors no screen uses (17, 18), and the rules the paper jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class PaperRulesTest {

    @Test
    fun paperCatagoryViewModelQueriesOnlyOnANewDate() {
        // A fresh model, so no date has been asked for yet.
        val model = PaperCatagoryViewModel()
        // Holds the ids from each emission, so the test can count how many times paperList was
        // posted.
        val seen = mutableListOf<List<String>>()
        model.paperList.observeForever { list -> seen.add(list.map { it.id }) }
        // offline: the query fails, loading ends, and the same date is asked for again once back
        System.setProperty("firestore.data", "/nonexistent/firestore.json")
        model.getPapers("2030-01-02", "sambad")
        idle()
        assertEquals(false, model.isLoading().value)
        useFirestore("""{"ePaper":{
            "a":{"paperName":"sambad","edName":"cuttack","paperDate":"2030-01-02"},
            "b":{"paperName":"dharitri","edName":"cuttack","paperDate":"2030-01-02"},
            "c":{"paperName":"sambad","edName":"puri","paperDate":"2030-01-03"}}}""")
        // Only document a is sambad on 2030-01-02, so this first successful emission is ["a"].
        model.getPapers("2030-01-02", "sambad")
        idle()
        // The same date with another paper name must emit nothing. The check below still expects
        // one emission, so the model skips the query when the date repeats even though the name
        // changed.
        model.getPapers("2030-01-02", "dharitri")
        idle()
        assertEquals(listOf(listOf("a")), seen)
        assertEquals(false, model.isLoading().value)
        // A new date queries again, and c is sambad on 2030-01-03.
        model.getPapers("2030-01-03", "sambad")
        idle()
        assertEquals(listOf("c"), seen.last())
    }

    @Test
    fun epaperViewModelListsTodayAndYesterdayByPriority() {
        val today = CONSTANTSKt.getTODAY_STRING()
        val yesterday = CONSTANTSKt.getYESTERDAY_STRING()
        // Today's documents have priorities 3, 1, 0 and 2, and yesterday's have 5 and 4.
        useFirestore("""{"papers":{
            "a":{"paperName":"samaja","edName":"bhubaneswar","paperDate":"$today","paperPriority":3},
            "b":{"paperName":"sambad","edName":"bhubaneswar","paperDate":"$today","paperPriority":1},
            "c":{"paperName":"khabar","edName":"cuttack","paperDate":"$today","paperPriority":0},
            "d":{"paperName":"dharitri","edName":"bhubaneswar","paperDate":"$today","paperPriority":2},
            "e":{"paperName":"prameya","edName":"bhubaneswar","paperDate":"$yesterday","paperPriority":5},
            "f":{"paperName":"sambad","edName":"bhubaneswar","paperDate":"$yesterday","paperPriority":4}}}""")
        val model = EpaperViewModel()
        model.getTodayPaperList()
        model.getYesterdayPaperList()
        idle()
        // The expected order follows paperPriority upward: 1, 2, 3 gives sambad, dharitri, samaja,
        // and 4, 5 gives sambad, prameya. Document c does not appear.
        assertEquals(listOf("sambad", "dharitri", "samaja"), model.todayPapers.value!!.map { it.paperName })
        assertEquals(listOf("sambad", "prameya"), model.yesterdayPapers.value!!.map { it.paperName })
    }

    @Test
    fun unusedAdaptorsBindTheirItems() {
        useStorage()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val parent = FrameLayout(context)
        // Creates a holder of view type 0 and binds it at the given position, as RecyclerView
        // would, without laying out a list.
        fun <VH : RecyclerView.ViewHolder> bind(adaptor: RecyclerView.Adapter<VH>, position: Int): VH =
            adaptor.createViewHolder(parent, 0).also { adaptor.bindViewHolder(it, position) }

        // Binds position 1, so the second item's "dharitri" must appear as its Odia name.
        val today = bind(TodayPaperAdaptor(arrayOf(TodayPaper("x", "y"), TodayPaper("dharitri", "cuttack")), context), 1)
        assertEquals("ଧରିତ୍ରୀ", today.textView.text.toString())

        val clicked = mutableListOf<PaperPdf>()
        // The list is given in priority order 2, 1. Position 0 shows sambad and its click hands
        // back papers[1], so the adaptor orders rows by paperPriority, lowest first.
        val papers = listOf(PaperPdf(paperName = "samaja", paperPriority = 2), PaperPdf(paperName = "sambad", paperPriority = 1))
        val one = paperOneAdaptor(papers, context, object : paperOneAdaptor.onPaperClickListner {
            override fun paperClick(paper: PaperPdf, view: View) { clicked.add(paper) }
        })
        val holder = bind(one, 0)
        assertEquals("ସମ୍ବାଦ", holder.textView.text.toString())
        holder.itemView.performClick()
        idle()
        assertEquals(listOf(papers[1]), clicked)
    }

    @Test
    fun inputStreamRequestCacheEntryFollowsTheHeaders() {
        // Method 0 is GET. The URL is never contacted, because parseNetworkResponse is called
        // directly.
        val request = InputStreamVolleyRequest(0, "http://127.0.0.1/a.pdf", {}, {})
        // Builds a 200 response with a one-byte body and the given headers, and returns its cache
        // entry, which is null when the headers forbid caching.
        fun entry(vararg headers: Pair<String, String>) =
            request.parseNetworkResponse(NetworkResponse(200, byteArrayOf(1), mapOf(*headers), false)).cacheEntry
        fun http(t: Long) = DateTimeFormatter.RFC_1123_DATE_TIME.format(Instant.ofEpochMilli(t).atOffset(ZoneOffset.UTC))
        // Allows two seconds, because the request reads the clock itself.
        fun near(expected: Long, actual: Long) = assertTrue("$expected ~ $actual", Math.abs(expected - actual) < 2000)
        val now = System.currentTimeMillis()

        // max-age=60 with stale-while-revalidate=30 gives a soft TTL of now+60s and a hard TTL of
        // now+90s.
        val stale = entry("Cache-Control" to "max-age=60, stale-while-revalidate=30")!!
        near(now + 60_000, stale.softTtl); near(now + 90_000, stale.ttl)
        // must-revalidate removes the stale window, so both TTLs are now+60s.
        val must = entry("Cache-Control" to "max-age=60,must-revalidate,stale-while-revalidate=30")!!
        near(now + 60_000, must.softTtl); near(now + 60_000, must.ttl)
        assertNull(entry("Cache-Control" to "max-age=60, no-store"))
        // Rounded down to a whole second, because RFC 1123 dates carry only seconds, so serverDate
        // must equal this value exactly.
        val date = now - now % 1000
        // Without Cache-Control, the lifetime is Expires minus Date, one hour, added to the
        // current time.
        val expires = entry("Date" to http(date),
            "Expires" to http(date + 3_600_000), "ETag" to "e1")!!
        near(now + 3_600_000, expires.softTtl); near(now + 3_600_000, expires.ttl)
        assertEquals(listOf("e1", date), listOf(expires.etag, expires.serverDate))
        // Expires before Date gives both TTLs as 0, so the entry is already expired.
        val past = entry("Date" to http(date),
            "Expires" to http(date - 3_600_000))!!
        assertEquals(listOf(0L, 0L), listOf(past.softTtl, past.ttl))
    }

    @Test
    fun lastSundayAndSaturdayAreTheLatestSuchDayUpToToday() {
        // For each weekday, the result must fall on that weekday, must not be after now, and must
        // be after now once a week is added. Together these make it the latest such day up to
        // today.
        for ((day, last) in listOf(Calendar.SUNDAY to lastSunDay(), Calendar.SATURDAY to lastSaturDay())) {
            val cal = Calendar.getInstance().apply { time = last }
            assertEquals(day, cal.get(Calendar.DAY_OF_WEEK))
            assertTrue(!last.after(Date()))
            cal.add(Calendar.DATE, 7)
            assertTrue(cal.time.after(Date()))
        }
    }
}
