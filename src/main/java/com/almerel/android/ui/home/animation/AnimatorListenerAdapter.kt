/*
 * Lets listeners override only the Animator callbacks they need; every method here is an empty
 * default.
 */
package com.almerel.android.ui.home.animation

import android.animation.Animator

abstract class AnimatorListenerAdapter : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

}
