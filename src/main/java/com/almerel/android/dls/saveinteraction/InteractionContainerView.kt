/*
 * A full-size overlay layer that holds one 40 dp image at a time, places it above a target
 * rectangle and then drops it into that target while shrinking and fading it. setImage stores the
 * target and start height and requests layout. onLayout computes the image bounds and the distance
 * it has to fall, which startAnimation reads, so startAnimation needs a layout pass after
 * setImage. hide removes the image and clears the reference.
 */
package com.almerel.android.dls.saveinteraction

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Rect
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import com.almerel.android.dls.util.dpToPx

class InteractionContainerView(context: Context) : ViewGroup(context) {
    var imageView: ImageView? = null
    /**
     * Vertical translation for the fall, set in onLayout; it stays 0 until the first layout.
     */
    private var distanceToTravel = 0f
    /**
     * Distance above the target's top at which the image starts; 80 dp until setImage supplies a
     * value.
     */
    private var startAnimationFromHeight = dpToPx(80f, resources).toInt()
    private val imageWidth = dpToPx(40f, resources).toInt()
    private val imageHeight = dpToPx(40f, resources).toInt()
    private var targetPosition: Rect = Rect()

    fun setImage(view: ImageView, startAnimationFromHeight: Int, targetPosition: Rect) {
        // Removes an image still on screen so a new one replaces it instead of stacking.
        if (imageView != null) hide()
        this.targetPosition = targetPosition
        this.startAnimationFromHeight = startAnimationFromHeight
        imageView = view
        addView(view)
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The image is forced to exactly 40 by 40 dp whatever its bitmap size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        imageView?.measure(
            MeasureSpec.makeMeasureSpec(imageWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(imageHeight, MeasureSpec.EXACTLY)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val centerY = targetPosition.centerY()
        val centerX = targetPosition.centerX()
        // Example: target left 100, right 300, top 500, bottom 560, image 40 px, start height 80.
        // centerX 200 gives left 180 and right 220; top 420 and bottom 460; centerY 530 gives a
        // distance of 110.
        val left = centerX - (imageView?.measuredWidth ?: 0) / 2
        val right = left + (imageView?.measuredWidth ?: 0)
        val top = targetPosition.top - startAnimationFromHeight
        val bottom = top + (imageView?.measuredHeight ?: 0)

        // The image's top edge travels down to the target's vertical center.
        distanceToTravel = (centerY - top).toFloat()

        imageView?.layout(
            left,
            top,
            right,
            bottom
        )
    }

    fun startAnimation(doOnEnd: () -> Unit) {
        val animatedView = imageView
        // After a 500 ms delay and over 500 ms, accelerating, the image moves down by
        // distanceToTravel while scale and alpha go to zero.
        animatedView?.animate()
            ?.translationY(distanceToTravel)
            ?.scaleX(0f)
            ?.scaleY(0f)
            ?.alpha(0f)
            ?.setStartDelay(500L)
            ?.setDuration(500L)
            ?.setInterpolator(AccelerateInterpolator())
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // If setImage replaced the image before this animation ended, the old
                    // animation must not remove the new image or run its callback.
                    if (imageView !== animatedView) return
                    hide()
                    doOnEnd()
                }
            })
    }

    fun hide() {
        removeView(imageView)
        imageView = null
    }
}
