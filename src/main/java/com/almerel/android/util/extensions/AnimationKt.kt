/*
 * Runs a lambda when an Animation ends by setting a listener that overrides only onAnimationEnd;
 * this replaces any listener already set.
 */
package com.almerel.android.util.extensions

import android.view.animation.Animation
import com.almerel.android.ui.common.adapter.AnimationListenerAdapter

fun Animation.doOnEnd(action: () -> Unit) {
    setAnimationListener(object : AnimationListenerAdapter() {
        override fun onAnimationEnd(animation: Animation?) {
            action()
        }
    })
}
