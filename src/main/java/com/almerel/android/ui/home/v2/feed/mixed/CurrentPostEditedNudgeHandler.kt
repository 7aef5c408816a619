/*
 * Forwards a nudge failure's message and exception unchanged to the view model's
 * handleNudgeException, adding no handling of its own.
 */
package com.almerel.android.ui.home.v2.feed.mixed

internal class CurrentPostEditedNudgeHandler(
    private val viewModel: MixedFeedViewModel
) : (String, Exception) -> Unit {
    override fun invoke(message: String, exception: Exception) {
        viewModel.handleNudgeException(message, exception)
    }
}
