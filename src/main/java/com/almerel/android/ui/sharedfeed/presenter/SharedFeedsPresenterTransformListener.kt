/*
 * A callback taking a string and an exception that ignores both.
 */
package com.almerel.android.ui.sharedfeed.presenter

internal object SharedFeedsPresenterTransformListener : (String, Exception) -> Unit {
    override fun invoke(p1: String, p2: Exception) {
        // NOOP
    }
}
