package com.pelnolin.odiapaper

import android.view.animation.Animation

/**
 * An AnimationListener whose end action is registered with onAnimationEnd { }; start and repeat
 * do nothing.
 */
class AnimListener : Animation.AnimationListener {

    private var mAnimationEnd: ((Animation) -> Unit)? = null

    fun onAnimationEnd(func: (Animation) -> Unit) {
        mAnimationEnd = func
    }

    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        mAnimationEnd?.invoke(animation)
    }
}
