/*
 * Handles the cancel choice of a remove-client sheet: it closes the sheet, then reports the cancel
 * to the fragment's view model.
 */
package com.almerel.android.ui.home.v2.create.fragment

import com.almerel.android.ui.common.bottomsheet.BottomSheet
import kotlin.jvm.internal.Ref

internal class CancelRemoveClientAction(private val bottomsheet: Ref.ObjectRef<BottomSheet?>,
                               private val fragment: CreatePostPreviewFragment): () -> Unit {
    override fun invoke() {
        // The sheet is read from the shared ref only when this runs, and a null element simply
        // skips the dismiss.
        bottomsheet.element?.dismiss()
        fragment.viewModel.onCancelRemoveClient()

    }
}
