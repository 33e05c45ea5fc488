/*
 * Robolectric tests of app start-up. They cover MyApplication.onCreate applying remote config
 * defaults and deleting stale PDF files, and SplashActivity signing in and subscribing to topics
 * before opening MainActivity. They also cover FCMSubscribeManager's stored flags and how entries
 * in the defaults XML are read. The tests call onCreate again on the shared application and change
 * its fields by reflection, then call idle so queued tasks and callbacks can run before asserting.
 */
package com.pelnolin.odiapaper

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.Xml
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelnolin.odiapaper.activity.MainActivity
import com.pelnolin.odiapaper.activity.SplashActivity
import com.pelnolin.odiapaper.sharePref.FCMSubscribeManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.StringReader
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app: MyApplication = ApplicationProvider.getApplicationContext()
    private val config = FirebaseRemoteConfig.getInstance()

    /**
     * Creates a file, or for a name ending in /, a directory holding one file named page, and
     * backdates its modified time by the given minutes; e.g. 1441.2 minutes sets it 86,472,000 ms
     * in the past.
     */
    private fun aged(name: String, minutes: Double) = File(app.filesDir, name).apply {
        if (name.endsWith("/")) File(this, "page").apply { parentFile!!.mkdirs() }.writeText("x") else writeText("x")
        setLastModified(System.currentTimeMillis() - (minutes * 60_000).toLong())
    }

    @Test
    fun appStartAppliesDefaultsAndDeletesOldPdfs() {
        // With the property cleared the fetch reads no config file, so only the defaults apply.
        System.clearProperty("remoteconfig.data")
        val old = aged("old.pdf", 1441.2)
        val oldDir = aged("dir.pdf/", 1500.0)
        val edge = aged("edge.pdf", 1440.5) // minutes truncate: 1440 is not > 1440
        val fresh = aged("fresh.pdf", 1.0)
        val text = aged("old.txt", 3000.0)
        app.onCreate()
        idle()
        assertEquals("100", config.getString("TopNewsMileStone"))
        // The .pdf file and .pdf directory older than a day are deleted; edge at 1440.5 minutes
        // stays, and so does the .txt file however old.
        assertEquals(listOf(false, false, true, true, true), listOf(old, oldDir, edge, fresh, text).map { it.exists() })
    }

    private fun fcm() = FCMSubscribeManager(app).run { listOf(isSubWebNews, isSubPaper, isSubRasifala, isSubUser) }

    /**
     * Builds and shows a splash screen and optionally swaps in the given auth. It then calls
     * idle(2000) so the delayed hand-over runs. Every path must start MainActivity and finish the
     * splash.
     */
    private fun splash(auth: FirebaseAuth? = null): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The field is set after setup, so only work that reads auth afterwards sees the
        // replacement.
        if (auth != null) SplashActivity::class.java.getDeclaredField("auth").apply { isAccessible = true }.set(splash, auth)
        idle(2000)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        return splash
    }

    @Test
    fun splashSignsInSubscribesAndOpensMain() {
        val auth = FirebaseAuth.getInstance()
        val user = FirebaseAuth::class.java.getDeclaredField("currentUser").apply { isAccessible = true }
        // Clearing currentUser by reflection makes the splash take the sign-in path.
        user.set(auth, null)
        splash()
        assertNotNull(auth.currentUser)
        assertEquals(listOf(true, true, true, true), fcm())
        // signed in already: straight to MainActivity, no sign-in path, so no topics
        app.getSharedPreferences("Pref_FCMSubscribeManager_OdiaEpaperBoy", 0).edit().clear().commit()
        splash()
        assertEquals(listOf(false, false, false, false), fcm())
        // sign-in fails (offline): MainActivity opens all the same, with no topics
        user.set(auth, null)
        splash(object : FirebaseAuth() {
            // signInAnonymously returns an already-failed task, so only the failure path runs.
            override fun signInAnonymously() = Tasks.forException<AuthResult>(Exception("offline"))
        })
        assertEquals(listOf(false, false, false, false), fcm())
    }

    @Test
    fun fcmFlagsFollowSubscribeAndUnsubscribe() {
        val m = FCMSubscribeManager(app)
        m.subscribeNews(); m.subscribePaper(); m.subscribeRasifala(); m.subscribeTest(); m.subscribeUser("u1")
        assertEquals(listOf(false, false, false, false), fcm()) // stored from the callback only
        idle()
        // After idle the success callbacks have stored all four flags.
        assertEquals(listOf(true, true, true, true), fcm())
        m.unSubscribeNews(); m.unSubscribePaper(); m.unSubscribeRasifala()
        idle()
        // The three unsubscribe calls clear the topic flags; none of them touch the user flag, so
        // it stays true.
        assertEquals(listOf(false, false, false, true), fcm())
        // A new manager reads the test flag back from the preferences file, so the value was
        // written there.
        assertTrue(FCMSubscribeManager(app).isSubTest)
    }

    /** Runs onCreate with getResources() giving [xml] for the defaults file. */
    @Test
    fun defaultsXmlDuplicateKeyLastWinsAndIncompleteEntriesSkipped() {
        // The entries are: a twice (1 then 2), b with no value, a value with no key, and c with
        // stray text between key and value.
        val xml = "<defaultsMap><entry><key>a</key><value>1</value></entry><entry><key>a</key><value>2</value></entry>" +
            "<entry><key>b</key></entry><entry><value>3</value></entry><entry><key>c</key>junk<value>4</value></entry></defaultsMap>"
        val parser = Xml.newPullParser().apply { setInput(StringReader(xml)) }
        // A dynamic proxy forwards every XmlResourceParser call to the plain pull parser, since
        // getXml must return that interface.
        val proxy = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(XmlResourceParser::class.java)) { _, m, a ->
            m.invoke(parser, *(a ?: emptyArray()))
        } as XmlResourceParser
        // mBase is the context ContextWrapper delegates to; replacing it makes the app's
        // getResources return res.
        val base = ContextWrapper::class.java.getDeclaredField("mBase").apply { isAccessible = true }
        val r = app.resources
        val res = object : Resources(r.assets, r.displayMetrics, r.configuration) {
            override fun getXml(id: Int) = proxy
        }
        base.set(app, object : ContextWrapper(base.get(app) as Context) {
            override fun getResources() = res
        })
        System.clearProperty("remoteconfig.data")
        app.onCreate()
        idle()
        // The last a wins, and b and the keyless entry are skipped. The stray text does not stop
        // c. TopNewsMileStone is empty because this XML lacks it.
        assertEquals(listOf("2", "", "4", ""), listOf("a", "b", "c", "TopNewsMileStone").map { config.getString(it) })
    }
}
