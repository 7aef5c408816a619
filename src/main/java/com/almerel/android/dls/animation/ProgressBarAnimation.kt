/*
 * Animation that moves a ProgressBar's progress in a straight line from one value to another as
 * the animation clock advances.
 */
package com.almerel.android.dls.animation

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

class ProgressBarAnimation(
    private val progressBar: ProgressBar,
    private val from: Float,
    private val to: Float
) : Animation() {

    init {
        // Sets the start value when the object is built, so the bar already shows it before the
        // first frame runs.
        progressBar.progress = from.toInt()
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        super.applyTransformation(interpolatedTime, t)
        // Linear interpolation, then truncated by toInt: for example, from 20 to 80 at time 0.5
        // gives 50.
        val value = from + (to - from) * interpolatedTime
        progressBar.progress = value.toInt()
    }

}
