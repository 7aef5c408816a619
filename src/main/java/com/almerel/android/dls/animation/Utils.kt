/*
 * Helpers that build and run animators on views: rotation, bottom-margin changes, and height-based
 * expand and collapse. getObjectAnimator only builds an ObjectAnimator, while animateBottomMargin,
 * rotateView, expand and collapse start theirs at once. Expand measures the content height, grows
 * the view from one pixel to that height, and then restores WRAP_CONTENT. Collapse shrinks the
 * view from its last measured height to zero and then hides it. Both run an optional callback when
 * they end.
 */
package com.almerel.android.dls.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.util.Property
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import com.almerel.android.dls.util.ext.makeGone
import com.almerel.android.dls.util.ext.makeVisible

//Animation utilities
fun getObjectAnimator(view: View, propertyName: Property<View, Float>, start: Float, end: Float): ObjectAnimator {
    return ObjectAnimator.ofFloat(view, propertyName, start, end)
}

fun getObjectAnimator(view: View, propertyName: Property<View, Float>, start: Float, end: Float, duration: Long): ObjectAnimator {
    return ObjectAnimator.ofFloat(view, propertyName, start, end).apply {
        this.duration = duration
    }
}

fun animateBottomMargin(view: View, newMargin: Int) {
    // The cast throws if the view's layout params are not MarginLayoutParams, so the view must sit
    // in a parent that provides margins.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    ValueAnimator.ofInt(params.bottomMargin, newMargin).apply {
        addUpdateListener {
            // Each frame writes into the same params object and requests layout so the new margin
            // takes effect.
            params.bottomMargin = it.animatedValue as Int
            view.requestLayout()
        }
        duration = 150
        start()
    }
}

fun rotateView(view: View, startRotation: Float, endRotation: Float, duration: Long = 300) {
    getObjectAnimator(view, View.ROTATION, startRotation, endRotation, duration).start()
}

fun expand(v: View, onEnd: (() -> Unit)? = null) {
    v.measure(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    // The target height is read right after measuring, so it reflects the content before the view
    // is shrunk.
    val animator = ValueAnimator.ofInt(1, v.measuredHeight)

    // Height is set to 1 before the view is made visible, so it does not flash at full size before
    // the first frame.
    v.layoutParams.height = 1
    v.makeVisible()

    animator.addUpdateListener {
        val height = it.animatedValue as Int
        val layoutParams = v.layoutParams
        layoutParams.height = height
        v.requestLayout()
    }
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // Restores WRAP_CONTENT so that later content changes resize the view instead of
            // leaving it at the last animated pixel height.
            v.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            onEnd?.invoke()
        }
    })
    animator.duration = 150
    animator.interpolator = AccelerateInterpolator()
    animator.start()
}

fun collapse(
    v: View,
    onEnd: (() -> Unit)? = null
) {
    // Uses the height from the last measure pass; if the view was never measured, this runs from 0
    // to 0 and the view is simply hidden.
    val animator = ValueAnimator.ofInt(v.measuredHeight, 0)

    animator.addUpdateListener {
        val height = it.animatedValue as Int
        val layoutParams = v.layoutParams
        layoutParams.height = height
        v.requestLayout()
    }
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // After this the layout height stays at 0 while the view is gone, and expand sets the
            // height itself when showing it again.
            v.makeGone()
            onEnd?.invoke()
        }
    })
    animator.duration = 150
    animator.interpolator = DecelerateInterpolator()
    animator.start()
}
