/*
 * Opens Rasifala, Settings, the web view and the profile through MainActivity's navigation, and
 * checks what each screen shows and what it starts. open() prepares storage, starts a new
 * MainActivity, navigates to the destination and waits. click() performs a click and runs the main
 * looper. Screen data comes from JSON passed to useFirestore. Topic subscriptions are read by
 * reflection from FirebaseMessaging's "topics" field, and started intents come from the activity's
 * Robolectric shadow.
 */
package com.pelnolin.odiapaper

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.pelnolin.odiapaper.activity.MainActivity
import com.pelnolin.odiapaper.fragments.ProfileFragment
import com.pelnolin.odiapaper.fragments.rasifala.RasifalaViewModel
import com.pelnolin.odiapaper.sharePref.FCMSubscribeManager
import com.pelnolin.odiapaper.sharePref.UserActivityData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 13-16: Rasifala, Settings, the web view and the profile, opened through MainActivity's navigation. */
@RunWith(RobolectricTestRunner::class)
class RasifalaSettingsTest {

    /**
     * Each call builds a new activity, so a reopened screen must read its state back from storage.
     */
    private fun open(destination: Int): MainActivity {
        useStorage()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        Navigation.findNavController(activity, R.id.nav_host_fragment_content_main).navigate(destination)
        idle(1000)
        return activity
    }

    private fun click(activity: MainActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Reads the private "topics" set by reflection. It is the live set, so clearing it resets the
     * subscriptions between tests.
     */
    @Suppress("UNCHECKED_CAST")
    private fun topics(): MutableSet<String> = FirebaseMessaging::class.java.getDeclaredField("topics")
        .apply { isAccessible = true }.get(FirebaseMessaging.getInstance(null)) as MutableSet<String>

    @Test
    fun rasifalaShowsTheNewestDocumentAndSharesASignToWhatsApp() {
        // The twelve signs in list order. Row i must show signs[i].
        val signs = listOf("mesa", "brusa", "mithuna", "karkata", "singha", "kanya", "tula", "bicha", "dhanu", "makara", "kumbha", "mina")
        // Builds one document keyed by its id, with a title and one text per sign.
        fun doc(id: String) = "\"$id\": {\"id\": \"$id\", \"title\": \"Rasifala $id\", " +
            signs.joinToString { "\"$it\": \"$it on $id\"" } + "}"
        // The newest in the middle: the order and the limit of the query both count.
        useFirestore("{\"rasiFala\": {${doc("2024-01-01")}, ${doc("2024-01-03")}, ${doc("2024-01-02")}}}")
        val activity = open(R.id.rasifalaFragment)
        assertEquals("Rasifala 2024-01-03", activity.supportActionBar!!.title.toString())

        val list = activity.findViewById<RecyclerView>(R.id.recycleView_RasifalaActivity)
        // Measures the list very tall and exact, so all twelve rows are attached. A screen-sized
        // height would attach only the visible ones.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 50000)
        assertEquals(12, list.childCount)
        signs.forEachIndexed { i, sign ->
            assertEquals("$sign on 2024-01-03", list.getChildAt(i).findViewById<TextView>(R.id.rasi_description).text)
        }

        // Row 4 is "singha". The shared text must hold the title and the row's name followed by "
        // : " and its text.
        val row = list.getChildAt(4)
        row.findViewById<View>(R.id.rasi_icon_whatsapp_sahre).performClick()
        idle()
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("com.whatsapp", sent.`package`)
        val text = sent.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("Rasifala 2024-01-03"))
        assertTrue(text, text.contains(row.findViewById<TextView>(R.id.rasi_name).text.toString() + " : singha on 2024-01-03"))
        // One share raises the shares counter from 0 to 1.
        assertEquals(1, UserActivityData(activity).shares)

        // leaving the screen clears its ViewModel, which then hears no more writes
        val screen = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0]
        val model = ViewModelProvider(screen)[RasifalaViewModel::class.java]
        val shown = model.docSnap.value
        // After the screen is popped, a write to the shown document must leave docSnap unchanged,
        // so the listener ends when the model is cleared.
        Navigation.findNavController(activity, R.id.nav_host_fragment_content_main).popBackStack()
        idle()
        FirebaseFirestore.getInstance().collection("rasiFala").document("2024-01-03").update("title", "changed")
        idle()
        assertSame(shown, model.docSnap.value)
    }

    @Test
    fun settingsShowCountersSwitchTopicsAndOpenTheirLinks() {
        useFirestore("{}")
        topics().clear()
        // Two paper reads, one web-news read and three shares, expected as "2", "1" and "3".
        UserActivityData(androidx.test.core.app.ApplicationProvider.getApplicationContext()).apply {
            addOneToPaperRead(); addOneToPaperRead(); addOneToWebNewsRead(); addOneToShare(); addOneToShare(); addOneToShare()
        }
        var activity = open(R.id.nav_setting)
        assertEquals(listOf("2", "1", "3"), listOf(R.id.paperReadTv, R.id.webNewsReadTv, R.id.userShareTv)
            .map { activity.findViewById<TextView>(it).text.toString() })

        // Switched on: all three topics subscribed and stored; a new settings screen shows it on.
        val flags = FCMSubscribeManager(activity)
        assertFalse(activity.findViewById<Switch>(R.id.notification_switch).isChecked)
        click(activity, R.id.notification_switch)
        assertEquals(setOf("News", "Paper", "Rasifala"), topics())
        assertTrue(flags.isSubPaper && flags.isSubWebNews && flags.isSubRasifala)
        // A new activity and screen, so the switch's checked state must come from storage.
        activity = open(R.id.nav_setting)
        assertTrue(activity.findViewById<Switch>(R.id.notification_switch).isChecked)
        // Switching off empties the topics and clears all three flags.
        click(activity, R.id.notification_switch)
        assertEquals(emptySet<String>(), topics())
        assertFalse(flags.isSubPaper || flags.isSubWebNews || flags.isSubRasifala)

        // Rate opens the store's details URI for this app's package.
        click(activity, R.id.rate_us_Div)
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.pelnolin.odiapaper", store.dataString)

        // Registers an activity for mailto SENDTO, so the contact intent resolves in Robolectric's
        // otherwise empty package manager.
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        shadowOf(activity.packageManager).addResolveInfoForIntent(mail, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "mail.app.Compose" }
        })
        click(activity, R.id.Contact_Us_Div)
        val email = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals(listOf("contact@mail.example, support@mail.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())

        // The privacy link navigates inside the app to webViewFragment and loads the policy URL.
        click(activity, R.id.Privacy_Policy_Div)
        idle(1000)
        assertEquals(R.id.webViewFragment, Navigation.findNavController(activity, R.id.nav_host_fragment_content_main).currentDestination!!.id)
        assertEquals("https://policy.example/privacy-policy", shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun webViewLoadsItsUrlAndKeepsLinksInside() {
        useFirestore("{}")
        // Opened without a url it loads the graph's default.
        val activity = open(R.id.webViewFragment)
        val web = activity.findViewById<WebView>(R.id.webView)
        assertEquals("https://app-site.example/privacy-policy", shadowOf(web).lastLoadedUrl)
        assertEquals("Back", activity.supportActionBar!!.title.toString())
        // Returning true while lastLoadedUrl becomes the link shows that the client loads links in
        // the same WebView.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://app-site.example/terms"))
        assertEquals("https://app-site.example/terms", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun profileOpensFromTheDrawer() {
        useFirestore("{}")
        useStorage()
        val activity: AppCompatActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The menu item's id is the destination id, so the drawer action navigates there.
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.profileFragment, 0)
        idle(1000)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        val shown = host.childFragmentManager.primaryNavigationFragment!!
        assertTrue(shown is ProfileFragment)
        // isShown needs the view and all of its ancestors to be visible.
        assertTrue(shown.requireView().isShown)
        assertEquals(activity.getString(R.string.menu_profile), activity.supportActionBar!!.title.toString())
    }
}
