/*
 * Cancels the animator only while it is both started and running, ignoring any exception the
 * cancel throws.
 */
package com.almerel.android.dls.util.ext

import android.animation.Animator

internal fun Animator.safeCancel() {
    try {
        if (isStarted && isRunning) {
            cancel()
        }
    } catch (exception: Exception) {
        // Do nothing
    }
}
