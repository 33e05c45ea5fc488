/*
 * Provides extension helpers for showing and hiding views, wiring animation listeners, and running
 * actions on a new thread, after a delay, or on the main thread.
 */
package com.pelnolin.odiapaper

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

/**
 * Creates the listener, applies the caller's configuration block to it, then attaches it to the
 * animation.
 */
fun Animation.animListener(init: AnimListener.() -> Unit) {
    val listener = AnimListener()
    init(listener)
    setAnimationListener(listener)
}

var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // Hiding uses GONE, so the view also frees its layout space.
        visibility = if (value) View.VISIBLE else View.GONE
    }

fun View.hide(gone: Boolean = true) {
    visibility = if (gone) View.GONE else View.INVISIBLE
}

private fun isMainLooperAlive(): Boolean = Looper.myLooper() == Looper.getMainLooper()

fun Context.loadAnimation(animId: Int): Animation = AnimationUtils.loadAnimation(applicationContext, animId)

fun runAsync(action: () -> Unit) {
    Thread{ action() }.start()
}

/**
 * Handler() uses the calling thread's looper, so callers need a looper on that thread.
 */
fun runDelayed(delayMillis: Long, action: () -> Unit): Boolean = Handler().postDelayed({ action() }, delayMillis)

fun runDelayedOnUiThread(delayMillis: Long, action: () -> Unit): Boolean = Handler(Looper.getMainLooper()).postDelayed({ action() }, delayMillis)

fun runOnUiThread(action: () -> Unit) {
    if (isMainLooperAlive()) action() else Handler(Looper.getMainLooper()).post { action() }
}

fun View.show() {
    visibility = View.VISIBLE
}
