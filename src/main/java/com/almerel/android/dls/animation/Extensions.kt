/*
 * Adds a ProgressBar helper that animates progress between two values over 100 ms.
 */
package com.almerel.android.dls.animation

import android.widget.ProgressBar

fun ProgressBar.startAnimation(from: Int, to: Int) {
    val animation = ProgressBarAnimation(this, from.toFloat(), to.toFloat())
    animation.duration = 100
    // Calls View.startAnimation, not this extension, because a member function wins over an
    // extension with the same signature.
    this.startAnimation(animation)
}
