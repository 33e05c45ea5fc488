/*
 * Runs the app's start path in a test. The companion's init writes a copy of the sample Firestore
 * data with its two sample dates turned into today and yesterday, and points the data and storage
 * properties at it before any activity reads them. start() creates SplashActivity and advances the
 * main looper by five seconds, so that the splash starts its next activity. It then builds that
 * activity from the captured intent and advances two more seconds. Finally it prints the visible
 * texts and draws the window into target/home.png.
 */
package com.pelnolin.odiapaper

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelnolin.odiapaper.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/**
 * The start: does the host's part and no more. Points the stand-ins at stubs/data/ (the sample papers' dates moved
 * to today and yesterday), starts the launcher activity, lets the splash run to MainActivity, starts that, prints
 * the home screen's texts and saves target/home.png. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        /**
         * Runs once when the class loads, before the test method, so the properties are in place
         * before any activity starts.
         */
        init {
            val day = SimpleDateFormat("yyyy-MM-dd")
            val data = File("target/start-firestore.json")
            data.writeText(File("stubs/data/firestore.json").readText()
                .replace("2026-12-17", day.format(Date()))
                .replace("2026-12-16", day.format(Date(System.currentTimeMillis() - 86_400_000L))))
            System.setProperty("firestore.data", data.absolutePath)
            System.setProperty("firebase.storage.dir", File("stubs/data/storage").absolutePath)
        }
    }

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advances the paused looper's clock, running every task posted with a delay of up to five
        // seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val next = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val main = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val root = main.window.decorView
        printTexts(root)
        // NATIVE graphics mode makes draw() produce real pixels. The bitmap takes the decor view's
        // laid-out size.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved target/home.png")
    }

    private fun printTexts(view: View) {
        // Skips invisible and gone subtrees, then prints non-blank texts depth first.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
