/*
 * Robolectric tests of MainActivity and the home screen. One checks that each of the drawer's six
 * entries reaches its destination with the content below the toolbar. The other checks that the
 * home lists fill from Firestore and remote config data and that their taps lead to the right
 * screens. Data is supplied through useFirestore as a JSON document tree and through a config file
 * named by the remoteconfig.data property.
 */
package com.pelnolin.odiapaper

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationView
import com.pelnolin.odiapaper.activity.MainActivity
import com.pelnolin.odiapaper.activity.WebNewsViewerActivity
import com.pelnolin.odiapaper.adaptor.NewsImageSliderPagerAdaptor
import com.pelnolin.odiapaper.other.CONSTANTSKt
import com.pelnolin.odiapaper.utlis.toOdiaString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainHomeTest {
    /**
     * Runs idle(100) before looking up the controller, so the nav host's start destination is in
     * place.
     */
    private fun start(): Pair<MainActivity, NavController> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(100)
        return main to Navigation.findNavController(main, R.id.nav_host_fragment_content_main)
    }

    @Test
    fun drawerItemsOpenTheirDestinations() {
        useFirestore("{}")
        val (main, nav) = start()
        val menu = main.findViewById<NavigationView>(R.id.nav_view).menu
        assertEquals(6, menu.size())
        // Window y of a view's top edge.
        val top = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        val bar = main.findViewById<View>(R.id.toolbar)
        for (i in menu.size() - 1 downTo 0) {
            val id = menu.getItem(i).itemId
            // Selects the item through the menu, as a tap would.
            menu.performIdentifierAction(id, 0)
            idle(100)
            // Menu item ids equal destination ids; the resource entry name labels a failure.
            assertEquals(main.resources.getResourceEntryName(id), id, nav.currentDestination!!.id)
            // the content starts where the app bar ends
            assertEquals(top(bar) + bar.height, top(main.findViewById(R.id.nav_host_fragment_content_main)))
        }
    }

    /**
     * Collects the text of every TextView under v, depth first.
     */
    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString()) else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOf()

    @Test
    fun homeListsFillAndTapsReachDestinations() {
        val today = CONSTANTSKt.getTODAY_STRING()
        // Builds one entry of the papers collection, keyed by id, as a JSON fragment.
        fun paper(id: String, ed: String, date: String) =
            """"$id":{"id":"$id","paperName":"sambad","edName":"$ed","paperDate":"$date","pdfs":[]}"""
        // The date has a single-digit day, so day must be 1 to 9.
        fun news(id: String, day: Int, tags: String) =
            """"$id":{"id":"$id","title":"$id","provider":"x","pub_date":"2024-01-0${day}T10:00:00Z","tags":[$tags]}"""
        // Only p1 is bhubaneswar and today, so the today row holds one paper; A and C carry
        // TopNews, and B has the newest pub_date.
        useFirestore("""{"papers":{${paper("p1", "bhubaneswar", today)},${paper("p2", "cuttack", today)},""" +
            """${paper("p3", "bhubaneswar", "2000-01-01")}},"webNews":{${news("A", 1, "\"TopNews\"")},""" +
            """${news("B", 3, "")},${news("C", 2, "\"TopNews\"")}}}""")
        val config = File.createTempFile("config", ".json").apply {
            // Sports is listed first but has priority 2, Odisha priority 1.
            writeText("""{"catagory_name_logo":[{"name":"Sports","image":"","priority":2},{"name":"Odisha","image":"","priority":1}],""" +
                """"paper_name_logo":[{"name":"dharitri","image":"","priority":1}]}""")
        }
        System.setProperty("remoteconfig.data", config.path)
        idle() // the app start's fetch reads it and activates
        System.clearProperty("remoteconfig.data")
        val (main, nav) = start()
        fun rv(id: Int) = main.findViewById<RecyclerView>(id)
        fun row(id: Int, i: Int) = rv(id).findViewHolderForAdapterPosition(i)!!.itemView

        assertEquals(1, rv(R.id.today_paper_RV).adapter!!.itemCount)
        assertTrue(texts(row(R.id.today_paper_RV, 0)).contains("sambad".toOdiaString()))
        // The row shows Odisha before Sports, following priority rather than the order in the
        // config.
        assertEquals(listOf("Odisha", "Sports"), (0..1).flatMap { texts(row(R.id.allCatRV, it)) })
        assertEquals(1, rv(R.id.topLogo_RV).adapter!!.itemCount)
        val slider = { main.findViewById<ViewPager>(R.id.latestWebNewsViewPager) }
        // Slider order is pub_date descending: B (day 3), C (day 2), A (day 1).
        assertEquals(listOf("B", "C", "A"), (slider().adapter as NewsImageSliderPagerAdaptor).list.map { it.title })
        assertEquals(2, rv(R.id.recyclerViewTodayTopNews).adapter!!.itemCount)
        // Only the TopNews items, newest first: C then A.
        assertEquals(listOf("C", "A"), (0..1).map { row(R.id.recyclerViewTodayTopNews, it).findViewById<TextView>(R.id.tvName).text })

        // Clicks, checks the destination and one string argument, then pops back to home for the
        // next tap.
        fun tap(view: () -> View, dest: Int, key: String, value: String) {
            view().performClick()
            idle(100)
            assertEquals(dest, nav.currentDestination!!.id)
            assertEquals(value, nav.currentBackStackEntry!!.arguments!!.getString(key))
            nav.popBackStack()
            idle(100)
        }
        // The whole paper goes as JSON, including fields the stored document lacks, with their
        // defaults, e.g. paperPriority 0.
        val paper = """{"id":"p1","edName":"bhubaneswar","paperDate":"$today","paperName":"sambad","paperPriority":0,"paperThumb":"","pdf":"","pdfs":[]}"""
        tap({ row(R.id.today_paper_RV, 0) }, R.id.paperCatagoryFragment, "json", paper)
        // Row 1 is Sports after the priority ordering.
        tap({ row(R.id.allCatRV, 1) }, R.id.webNewsCategoryFragment, "seachName", "Sports")
        // A logo sends only its name.
        tap({ row(R.id.topLogo_RV, 0) }, R.id.paperCatagoryFragment, "json", """{"paperName":"dharitri"}""")
        tap({ main.findViewById(R.id.topWebNewsSeeAll) }, R.id.webNewsCategoryFragment, "seachName", "TopNews")
        tap({ main.findViewById(R.id.latestWebNewsSeeAllTextView) }, R.id.webNewsCategoryFragment, "seachName", "Latest")
        // These three actions carry no argument, so only the destination is checked.
        for ((view, dest) in listOf(R.id.rasifalaCV to R.id.rasifalaFragment, R.id.see_all_TodayPaper to R.id.todayPaperFragment,
                R.id.seeAll_AllCat_Btn to R.id.seeAllWebnewsCatagoryFragment)) {
            main.findViewById<View>(view).performClick()
            idle(100)
            assertEquals(dest, nav.currentDestination!!.id)
            nav.popBackStack()
            idle(100)
        }
        // The slider's first page is B and the top-news first row is C; each opens
        // WebNewsViewerActivity as a new activity, so the nav destination stays home.
        for ((view, title) in listOf({ slider().getChildAt(0) } to "B", { row(R.id.recyclerViewTodayTopNews, 0) } to "C")) {
            view().performClick()
            idle(100)
            val started = shadowOf(main).nextStartedActivity
            assertEquals(WebNewsViewerActivity::class.java.name, started.component!!.className)
            // The extra holds the item as JSON, identified here by its title field.
            assertTrue(started.getStringExtra("jsonWebNews")!!.contains(""""title":"$title""""))
            assertEquals(R.id.nav_home, nav.currentDestination!!.id)
        }
    }
}
