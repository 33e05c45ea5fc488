/*
 * Top-level helpers and Kotlin extension functions shared across the app for views, lists, images
 * and text formatting. Image loaders hand a Firebase Storage reference or URL string to Glide with
 * a 300 ms cross-fade, and the RecyclerView helpers each replace the list's layout manager with a
 * linear or grid one. No state is kept between calls, so each helper can be called on its own in
 * any order.
 */
package com.pelnolin.odiapaper

import android.content.Context
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.google.firebase.storage.StorageReference
import com.pelnolin.odiapaper.activity.MainActivity

import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Makes the first view visible and removes the second from layout entirely (GONE, not INVISIBLE),
 * so it takes no space.
 */
fun showHide(show: View, hide: View) {
    show.visibility = View.VISIBLE
    hide.visibility = View.GONE
}

/**
 * Glide loads straight from the StorageReference and then fades the image into this view over 300
 * ms.
 */
fun ImageView.loadImageWithFirebaseUrl(context: Context, ImageUrl: StorageReference) {
    val crossFade = DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()
    Glide.with(context).load(ImageUrl)
        .transition(DrawableTransitionOptions.withCrossFade(crossFade))
        .into(this)
}

fun AppCompatActivity.makeTransaprant() {
    window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
}

fun RecyclerView.setVerticalLayout(reverseLayout: Boolean = false) {
    layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, reverseLayout)
}

fun RecyclerView.setVerticalGridLayout(reverseLayout: Boolean = false, spanCount: Int) {
    layoutManager = GridLayoutManager(this.context, spanCount, LinearLayoutManager.VERTICAL, reverseLayout)
}

fun ImageView.loadImageWithUrl(context: Context, ImageUrl: String) {
    val crossFade = DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()
    Glide.with(context).load(ImageUrl)
        .transition(DrawableTransitionOptions.withCrossFade(crossFade))
        .into(this)
}
/**
 * Same as the Firebase loader above, but circleCrop crops the image to a circle before the
 * fade-in.
 */
fun ImageView.loadRoundImageWithFirebaseUrl(context: Context, ImageUrl: StorageReference) {
    val crossFade = DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()
    Glide.with(context).load(ImageUrl).apply(
        RequestOptions().circleCrop()).transition(DrawableTransitionOptions.withCrossFade(crossFade))
        .into(this)
}
/**
 * Uses integer division, so values are truncated and not rounded: 1500 gives "1 K" and 2,500,000
 * gives "2 M"; any count up to 999, negatives included, comes back unchanged.
 */
fun toThousand(count: Int): String {
    return if (count <= 999) {
        "$count"
    } else if (1000 <= count && 1000000 >= count) {
        "${count / 1000} K"
    } else if (count >= 1000001) {
        "${count / 1000000} M"
    } else {
        "$count"
    }
}

fun Fragment.setToolbarTitle(title: String) {
    // The cast throws if the fragment is detached (activity is null) or is hosted by an activity
    // other than MainActivity.
    val actionbar = (this.activity as MainActivity).supportActionBar
    actionbar?.title = title
}

fun RecyclerView.rvItemAnimation() {
    val controller = AnimationUtils.loadLayoutAnimation(this.context, R.anim.animation_fall_down)
    this.layoutAnimation = controller
}

/**
 * Each unit comes from the same millisecond difference, truncated. For example, 90 minutes ago
 * gives minute = 90 and hours = 1, so the result is "1 Hours Ago". A date in the future makes diff
 * negative, so it falls into the first branch.
 */
fun Date.toStringAgo(): String {
    val diff = Date().time - this.time
    val days = TimeUnit.MILLISECONDS.toDays(diff)
    val hours = TimeUnit.MILLISECONDS.toHours(diff)
    val minute = TimeUnit.MILLISECONDS.toMinutes(diff)
    val second = TimeUnit.MILLISECONDS.toSeconds(diff)
    return when {
        second < 60 -> "A While Ago"
        minute < 60 -> "$minute Min Ago"
        hours < 24 -> "$hours Hours Ago"
        else -> "$days Days Ago"
    }
}

fun RecyclerView.setHorizontalGridLayout(reverseLayout: Boolean = false, spanCount: Int) {
    layoutManager = GridLayoutManager(this.context, spanCount, LinearLayoutManager.HORIZONTAL, reverseLayout)
}

fun RecyclerView.setHorizontalLayout(reverseLayout: Boolean = false) {
    layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, reverseLayout)
}

fun testlog(msg: String) {
    Log.d("XXXX testlog",msg)
}
