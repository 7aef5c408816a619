/*
 * Handles a failed unmute by reporting the exception as non-fatal, queueing a generic error
 * message on uiContext, and setting isException.
 */
package com.almerel.android.ui.v2.community.viewmodels

import com.almerel.android.R
import com.almerel.android.tools.log.L
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UnmuteErrorHandler(
    private val scope: CoroutineScope,
    private val viewModel: CommunityViewModel
) : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        L.nonFatal(it)
        scope.launch(viewModel.uiContext) {
            viewModel.showOptions.value = ShowMessage(R.string.something_went_wrong)
        }
        // Set at once, possibly before the launched message coroutine runs.
        viewModel.isException = true
    }
}
