/*
 * Turns a delete failure into view model updates: it shows the failure message on the view model's
 * UI context and flags the exception.
 */
package com.almerel.android.ui.v2.community.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeleteErrorHandler(private val scope: CoroutineScope, private val viewModel: CommunityViewModel) : (Exception) -> Unit {
    /**
     * The exception itself is not read, so every failure is handled the same way.
     */
    override fun invoke(it: Exception) {
        scope.launch(viewModel.uiContext) { viewModel.showDeleteFailed() }
        // Set directly in invoke, without waiting for the launched coroutine.
        viewModel.isException = true
    }
}
