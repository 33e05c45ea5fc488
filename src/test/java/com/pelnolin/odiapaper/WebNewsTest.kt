/*
 * Drives the web news screens end to end: from the drawer's category grid to a paged category list
 * and on to the article viewer, then the share link and a notification that open the same article.
 * Each test seeds Firestore from JSON, builds the activity with Robolectric and idles so loads
 * finish. stored re-reads a document to check the counts and tags that opening an article writes
 * back.
 */
package com.pelnolin.odiapaper

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.pelnolin.odiapaper.Notification.WebNewsNotificationActivity
import com.pelnolin.odiapaper.activity.MainActivity
import com.pelnolin.odiapaper.activity.WebNewsViewerActivity
import com.pelnolin.odiapaper.shareActivity.WebNewsShareActivity
import com.pelnolin.odiapaper.sharePref.UserActivityData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Instant

/** Jobs 8-12: all categories -> a category's list -> the article; shared links and notifications open theirs. */
@RunWith(RobolectricTestRunner::class)
class WebNewsTest {

    /** One webNews document as JSON, published [hoursAgo] hours ago. */
    private fun news(id: String, hoursAgo: Long, tags: String, views: Int = 0, share: Int = 0) =
        """"$id":{"id":"$id","title":"Title $id","provider":"sambad","body":"<p>Body $id</p>","image":"",
        "pub_date":"${Instant.now().minusSeconds(hoursAgo * 3600)}","tags":[$tags],"views":$views,"share":$share}"""

    /**
     * Runs the looper before reading result so the get task has completed.
     */
    private fun stored(id: String): WebNews {
        val task = FirebaseFirestore.getInstance().collection("webNews").document(id).get()
        idle()
        return task.result!!.toObject(WebNews::class.java)!!
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /**
     * The HTML last handed to loadDataWithBaseURL, as recorded by Robolectric's WebView shadow.
     */
    private fun body(v: View, id: Int) = shadowOf(v.findViewById<WebView>(id)).lastLoadDataWithBaseURL.data

    @Test
    fun categoriesOpenANewestFirstPagedListAndItsArticle() {
        // 25 Odisha news stored oldest first, and a newer one of another category
        useFirestore("""{"webNews":{${(24 downTo 0).joinToString(",") { news("o$it", it + 1L, "\"Odisha\"") }},
            ${news("s", 0, "\"Sports\"")}}}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1000)
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController
        // Opens the all-categories screen through the drawer's menu item, as a tap would.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.seeAllWebnewsCatagoryFragment, 0)
        idle(500)
        val grid = main.findViewById<RecyclerView>(R.id.SeeAllWebnewsCatagoryRV)
        val cats = (0 until grid.childCount).map { text(grid.getChildAt(it), R.id.iteam_category_big_text) }
        // The grid holds four entries, and the first three must be Latest, TopNews and then
        // Odisha.
        assertEquals(4, grid.adapter!!.itemCount)
        assertEquals(listOf("Latest", "TopNews", "Odisha"), cats.take(3))

        grid.getChildAt(2).performClick()
        idle(500)
        assertEquals(R.id.webNewsCategoryFragment, nav.currentDestination!!.id)
        assertEquals("Odisha", main.supportActionBar!!.title)
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        // Only 20 of the 25 Odisha news load at first. o0, stored last but published an hour ago,
        // heads the list with its provider's display name.
        assertEquals(20, list.adapter!!.itemCount)
        assertEquals("Title o0", text(list.getChildAt(0), R.id.tvName))
        assertEquals("ସମ୍ବାଦ", text(list.getChildAt(0), R.id.tvType))
        assertEquals("1 Hours Ago", text(list.getChildAt(0), R.id.tvDuration))

        // Showing position 19, the last loaded row, binds near the end and brings in the remaining
        // five; position 24 then holds o24, the oldest.
        list.scrollToPosition(19)
        idle(500)
        assertEquals(25, list.adapter!!.itemCount)
        list.scrollToPosition(24)
        idle(500)
        val last = list.findViewHolderForAdapterPosition(24)!!.itemView
        assertEquals("Title o24", text(last, R.id.tvName))

        // Tapping a row starts the viewer with that news, as Gson JSON, under jsonWebNews.
        last.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(WebNewsViewerActivity::class.java.name, started.component!!.className)
        assertEquals("o24", Gson().fromJson(started.getStringExtra("jsonWebNews"), WebNews::class.java).id)
    }

    @Test
    fun articleShowsTheNewsCountsItsViewsAndShares() {
        useFirestore("""{"webNews":{${news("a", 2, "\"Sports\"", views = 150)}}}""")
        val app = RuntimeEnvironment.getApplication()
        val counters = UserActivityData(app)
        // Counts are saved first, so the checks compare increments.
        val (read, shares) = counters.webNewsRead to counters.shares
        val json = Gson().toJson(stored("a"))
        val open = { Robolectric.buildActivity(WebNewsViewerActivity::class.java,
            Intent(app, WebNewsViewerActivity::class.java).putExtra("jsonWebNews", json)).setup().get() }
        // The viewer opens twice and each opening counts once, so 150 views become 152 and
        // webNewsRead rises by 2.
        open()
        val viewer = open()
        idle(500)
        val root = viewer.window.decorView
        assertEquals("Title a", text(root, R.id.tv_title))
        assertEquals("150", text(root, R.id.tv_obj_views))
        assertEquals("2 Hours Ago", text(root, R.id.tv_obj_time))
        // A style block comes before the body, so only the end is compared.
        assertTrue(body(root, R.id.webView).endsWith("</style><p>Body a</p>"))
        assertEquals("Ad", text(root, R.id.native_ad_title))
        assertEquals("Placeholder ad", text(root, R.id.native_ad_social_context))
        assertEquals("Sponsored", text(root, R.id.native_ad_sponsored_label))
        assertEquals("Learn more", text(root, R.id.native_ad_call_to_action))
        assertEquals(152, stored("a").views)
        // At 152 views the news has passed the top news milestone, so TopNews is added after
        // Sports.
        assertEquals(listOf("Sports", "TopNews"), stored("a").tags)

        // Sharing opens a chooser around a text intent holding the title, a blank line and the
        // news link, and raises shares by one.
        root.findViewById<View>(R.id.shareConstraintLayout).performClick()
        val chooser = shadowOf(viewer).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Title a\n\nhttps://share.example/webnews?YQ", sent.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(shares + 1, counters.shares)
        assertEquals(read + 2, counters.webNewsRead)
    }

    @Test
    fun sharedLinkOpensItsArticle() {
        useFirestore("""{"webNews":{${news("abc123", 3, "\"Odisha\"", views = 1500, share = 12)}}}""")
        // Clears FirebaseAuth's current user by reflection, so this path runs with nobody signed
        // in.
        FirebaseAuth::class.java.getDeclaredField("currentUser").apply { isAccessible = true }.set(FirebaseAuth.getInstance(), null)
        val viewer = Robolectric.buildActivity(WebNewsViewerActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            WebNewsViewerActivity::class.java).putExtra("jsonWebNews", Gson().toJson(stored("abc123")))).setup().get()
        viewer.findViewById<View>(R.id.shareConstraintLayout).performClick()
        val sent = shadowOf(viewer).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The link is the text after the blank line, and the app's intent filter must resolve it
        // to WebNewsShareActivity.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(sent.getStringExtra(Intent.EXTRA_TEXT)!!.substringAfter("\n\n")))
        assertEquals(WebNewsShareActivity::class.java.name,
            viewer.packageManager.resolveActivity(link, 0)!!.activityInfo.name)

        val share = Robolectric.buildActivity(WebNewsShareActivity::class.java, link).setup().get()
        idle(500)
        val root = share.window.decorView
        assertEquals("Title abc123", text(root, R.id.tv_obj_title))
        // Counts are padded with a space on each side, and 1500 or 1501 views shorten to 1 K.
        assertEquals(" 1 K ", text(root, R.id.tv_obj_views))
        assertEquals(" 12 ", text(root, R.id.tv_obj_share))
        assertEquals("3 Hours Ago", text(root, R.id.tv_obj_time))
        assertTrue(body(root, R.id.body_webView_activity_web_news_viewer).endsWith("<p>Body abc123</p>"))
        // The viewer and the share screen each count a view: 1500 + 2.
        assertEquals(1502, stored("abc123").views)
    }

    @Test
    fun notificationExtrasOpenTheirNews() {
        useFirestore("""{"webNews":{${news("n", 30, "\"Latest\"", views = 7, share = 2500)}}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), WebNewsNotificationActivity::class.java)
            .putExtra("title", "Breaking").putExtra("uuid", "n")
        val note = Robolectric.buildActivity(WebNewsNotificationActivity::class.java, intent).setup().get()
        val root = note.window.decorView
        // The title comes straight from the extra, before any load finishes.
        assertEquals("Breaking", text(root, R.id.tv_obj_title))
        idle(500)
        // Views show the stored 7, read before this opening adds its own. 2500 shares are cut to 2
        // K, and 30 hours reads as 1 Days.
        assertEquals(" 7 ", text(root, R.id.tv_obj_views))
        assertEquals(" 2 K ", text(root, R.id.tv_obj_share))
        assertEquals("1 Days Ago", text(root, R.id.tv_obj_time))
        val web = root.findViewById<WebView>(R.id.body_webView_activity_web_news_viewer)
        assertEquals(View.VISIBLE, web.visibility)
        assertTrue(body(root, R.id.body_webView_activity_web_news_viewer).endsWith("<p>Body n</p>"))
        // the view is counted on a background thread
        var views = 0
        // Polls up to 50 times, 20 ms apart (about a second), until the background write reaches
        // 8.
        for (i in 1..50) { views = stored("n").views; if (views == 8) break; Thread.sleep(20) }
        assertEquals(8, views)
    }
}
