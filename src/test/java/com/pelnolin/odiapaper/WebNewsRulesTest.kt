/*
 * Tests the web news view models, the list adaptor and the helpers beneath them: loading news by
 * tag into a growing list, binding rows, the number and elapsed-time formats, the top news
 * milestone and how navigation arguments are read from a Bundle. Tests that touch news first seed
 * Firestore from JSON with useFirestore, then call idle so posted looper work and pending tasks
 * finish before they assert.
 */
package com.pelnolin.odiapaper

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import com.google.firebase.firestore.FirebaseFirestore
import com.pelnolin.odiapaper.activity.WebNewsViewerActivityArgs
import com.pelnolin.odiapaper.adaptor.WebNewsListAdaptor
import com.pelnolin.odiapaper.fragments.PaperCatagory.PaperCatagoryFragmentArgs
import com.pelnolin.odiapaper.fragments.WebNews.WebNewsViewModel
import com.pelnolin.odiapaper.fragments.WebNewsCategory.ListWebNewsCategoryFragmentArgs
import com.pelnolin.odiapaper.fragments.WebNewsCategory.ListWebNewsCategoryViewModel
import com.pelnolin.odiapaper.fragments.WebViewFragmentArgs
import com.pelnolin.odiapaper.fragments.magazine.MagazineCatagoryFragmentArgs
import com.pelnolin.odiapaper.other.setAsTopNews
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Instant
import java.util.Date

/** Jobs 17-18 (web news part): the view models and the list adaptor no screen uses; then the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class WebNewsRulesTest {

    /**
     * A Date the given number of seconds before now; a negative count gives a future date, which
     * the time-format test uses.
     */
    private fun ago(seconds: Long) = Date(System.currentTimeMillis() - seconds * 1000)

    @Test
    fun listViewModelShowsTenAtATimeNewestFirstEachOnce() {
        // Stores count Odisha news, with w0 newest and each later number a minute older, written
        // oldest first, plus three untagged news dated now. It then records every list the model
        // posts while loading and adding more, so order and content must come from tag and date,
        // not from storage order.
        fun posted(count: Int): List<List<String>> {
            // news of one tag stored oldest first, and a few untagged
            useFirestore("""{"webNews":{${(count - 1 downTo 0).joinToString(",") {
                """"w$it":{"title":"T$it","tags":["Odisha"],"pub_date":"${Instant.now().minusSeconds(it * 60L)}"}"""
            }},${(0..2).joinToString(",") { """"u$it":{"tags":[],"pub_date":"${Instant.now()}"}""" }}}}""")
            val model = ListWebNewsCategoryViewModel()
            val seen = mutableListOf<List<String>>()
            model.listWebNews.observeForever { list -> seen.add(list.map { it.id }) }
            model.getData("Odisha")
            idle()
            model.getData("Odisha")
            idle()
            repeat(3) { model.addMore("Odisha"); idle() }
            // each posted list is the newest news in order, each once
            for (list in seen) assertEquals(list.indices.map { "w$it" }, list)
            return seen
        }
        // With 45 news the first posted list holds 10, and the last, after the repeated getData
        // and three addMore calls, holds all 45.
        val many = posted(45)
        assertEquals(listOf(10, 45), listOf(many.first().size, many.last().size))
        // With only 6 matching news, the first list already holds all 6.
        assertEquals(6, posted(6).first().size)
        assertEquals("This is slideshow Fragment", WebNewsViewModel().text.value)
    }

    @Test
    fun listAdaptorBindsItsItems() {
        val items = listOf(WebNews(title = "One", provider = "samaja", pub_date = ago(3 * 3600)),
            WebNews(title = "Two", provider = "Some Site", pub_date = ago(5)))
        // Rows are made through createViewHolder and bindViewHolder with a bare FrameLayout parent
        // and view type 0, as a RecyclerView would make them.
        val adaptor = WebNewsListAdaptor(items, RuntimeEnvironment.getApplication())
        val rows = items.indices.map { i ->
            adaptor.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0).also { adaptor.bindViewHolder(it, i) }
        }
        assertEquals(2, adaptor.itemCount)
        // A known provider key is swapped for its display name, and a date 3 hours back reads in
        // whole hours; the 5-second-old second row reads A While Ago.
        assertEquals(listOf("One", "ସମାଜ", "3 Hours Ago"), rows[0].let { listOf(it.title, it.provider, it.time).map(TextView::getText).map(Any::toString) })
        // an unknown provider stays as it is
        assertEquals(listOf("Two", "Some Site", "A While Ago"), rows[1].let { listOf(it.title, it.provider, it.time).map(TextView::getText).map(Any::toString) })
    }

    @Test
    fun toThousandAndToStringAgoBoundaries() {
        // Below 1000 the digits stay as they are. Above that, values are cut, not rounded, to
        // thousands (1999 gives 1 K), and millions start only above 1,000,000, so exactly a
        // million reads 1000 K.
        assertEquals(listOf("-5", "999", "1 K", "1 K", "1000 K", "1 M", "2 M"),
            listOf(-5, 999, 1000, 1999, 1_000_000, 1_000_001, 2_500_000).map { toThousand(it) })
        // Future times and anything under 60 s read A While Ago. After that come whole minutes,
        // whole hours (5400 s gives 1) and days from 86,400 s. Each edge case holds only if
        // formatting follows ago() by under a second.
        assertEquals(listOf("A While Ago", "A While Ago", "1 Min Ago", "59 Min Ago", "1 Hours Ago", "23 Hours Ago", "1 Days Ago"),
            listOf(-3600L, 59, 60, 3599, 5400, 86_399, 86_400).map { ago(it).toStringAgo() })
    }

    @Test
    fun topNewsOnlyPastTheMilestone() {
        // TopNewsMileStone defaults to 100
        useFirestore("""{"webNews":{"at":{"tags":["Latest"]},"past":{"tags":["Latest"]}}}""")
        // Exactly 100 views does not make top news; the count must pass the milestone.
        WebNews(id = "at", views = 100, tags = mutableListOf("Latest")).setAsTopNews()
        WebNews(id = "past", views = 101, tags = mutableListOf("Latest")).setAsTopNews()
        idle()
        val tags = { id: String ->
            val task = FirebaseFirestore.getInstance().collection("webNews").document(id).get()
            idle()
            task.result!!.get("tags", List::class.java)
        }
        assertEquals(listOf("Latest"), tags("at"))
        // The tag is appended after the existing ones.
        assertEquals(listOf("Latest", "TopNews"), tags("past"))
    }

    @Test
    fun argsFromBundleMissingNullAndDefault() {
        val nulls = { key: String -> Bundle().apply { putString(key, null) } }
        val iae = IllegalArgumentException::class.java
        // A required Safe Args argument that is missing, or present as null, throws
        // IllegalArgumentException. One with a default takes it when absent but still rejects an
        // explicit null.
        assertThrows(iae) { WebNewsViewerActivityArgs.fromBundle(Bundle()) }
        assertThrows(iae) { WebNewsViewerActivityArgs.fromBundle(nulls("jsonWebNews")) }
        assertEquals("Latest", ListWebNewsCategoryFragmentArgs.fromBundle(Bundle()).seachName)
        assertThrows(iae) { ListWebNewsCategoryFragmentArgs.fromBundle(nulls("seachName")) }
        assertEquals("{}", PaperCatagoryFragmentArgs.fromBundle(Bundle()).json)
        assertThrows(iae) { PaperCatagoryFragmentArgs.fromBundle(nulls("json")) }
        assertEquals("https://app-site.example/privacy-policy", WebViewFragmentArgs.fromBundle(Bundle()).url)
        assertThrows(iae) { WebViewFragmentArgs.fromBundle(nulls("url")) }
        val paper = Bundle().apply { putString("paperName", "sambad") }
        // MagazineCatagoryFragmentArgs has no defaults, so both strings must be present and
        // non-null; a full Bundle gives args equal to ones built from the same strings.
        assertThrows(iae) { MagazineCatagoryFragmentArgs.fromBundle(paper) }
        assertThrows(iae) { MagazineCatagoryFragmentArgs.fromBundle(Bundle().apply { putString("edName", "cuttack") }) }
        assertThrows(iae) { MagazineCatagoryFragmentArgs.fromBundle(Bundle(paper).apply { putString("edName", null) }) }
        assertEquals(MagazineCatagoryFragmentArgs("sambad", "cuttack"),
            MagazineCatagoryFragmentArgs.fromBundle(Bundle(paper).apply { putString("edName", "cuttack") }))
    }
}
