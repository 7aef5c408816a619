/*
 * Gives a view press feedback: it shrinks to scaleFactor when touched and grows back to full size
 * on release or cancel, each step a 100 ms linear animation. The touch listener drives two private
 * methods that share the single animator field, so a new press cancels the animation in flight,
 * while a release waits for it to end.
 */
package com.almerel.android.dls.motion

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import com.almerel.android.dls.util.ext.safeCancel

/**
 * Length in milliseconds of each scale step, used for both shrinking and growing.
 */
private const val ANIM_DURATION = 100L

class ScaleAnimator(view: View, private val scaleFactor: Float = 0.75f) {
    /**
     * Latest animation started in either direction; read to cancel it or to decide whether a
     * release must wait.
     */
    private var animator: Animator? = null

    init {
        // setOnTouchListener replaces any touch listener the view already had.
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    scaleDownAnimation(v)
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    scaleUpAnimation(v)
                }
            }

            // The event is not consumed so the view still handles it as usual
            false
        }
    }

    fun cancel() {
        animator?.safeCancel()
    }

    private fun scaleDownAnimation(view: View) {
        // Cancels the previous animation first so two animators do not write the scale at the same
        // time.
        animator?.safeCancel()

        val scaleAnimation = getScaleAnimation(view, scaleFactor)
        animator = scaleAnimation
        scaleAnimation.start()
    }

    private fun scaleUpAnimation(view: View) {
        // Wrapped so the same start code can run at once or later from the end listener.
        val runnable = Runnable {
            val scaleAnimation = getScaleAnimation(view, 1f)
            animator = scaleAnimation
            scaleAnimation.start()
        }

        // A running scale animation is allowed to finish before scaling back up
        animator?.let { animator ->
            if (animator.isRunning) {
                // Added to whichever animator is running, so a release during a scale-up also
                // queues another scale-up to 1 after it ends.
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        runnable.run()
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }
                })
            } else {
                runnable.run()
            }
        } ?: run {
            runnable.run()
        }
    }

    /**
     * Starts from the current scaleX rather than 1 or scaleFactor, so an interrupted scale
     * continues from where the view is: pressing again at 0.9 animates 0.9 to 0.75.
     */
    private fun getScaleAnimation(view: View, to: Float): Animator = ValueAnimator.ofFloat(view.scaleX, to).apply {
        duration = ANIM_DURATION
        interpolator = LinearInterpolator()
        addUpdateListener {
            // One value is written to both axes, so scaleY follows scaleX even if they differed
            // before.
            val animatedValue = it.animatedValue as Float
            view.scaleX = animatedValue
            view.scaleY = animatedValue
        }
    }
}
