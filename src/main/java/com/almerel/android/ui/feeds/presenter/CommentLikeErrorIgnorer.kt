/*
 * Callback of type (Exception) -> Unit that discards every exception passed to it.
 */
package com.almerel.android.ui.feeds.presenter

internal object CommentLikeErrorIgnorer : (Exception) -> Unit {
    override fun invoke(p1: Exception) {
        // Ignore.
    }
}
