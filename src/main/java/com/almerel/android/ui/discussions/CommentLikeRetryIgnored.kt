package com.almerel.android.ui.discussions

// Failed attempts are ignored; retry decides what happens next.
internal object CommentLikeRetryIgnored : (Exception) -> Unit {
    /**
     * Nothing is logged or rethrown from a failed attempt.
     */
    override fun invoke(exception: Exception) {
    }
}
