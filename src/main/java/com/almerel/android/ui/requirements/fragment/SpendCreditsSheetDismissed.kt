/*
 * Callback that empties the shared bottom-sheet holder, then records a sheet-closed event on the
 * fragment's view model.
 */
package com.almerel.android.ui.requirements.fragment

import com.almerel.android.ui.common.bottomsheet.BottomSheet
import kotlin.jvm.internal.Ref

internal class SpendCreditsSheetDismissed(
    private val bottomSheet: Ref.ObjectRef<BottomSheet>,
    private val fragment: RequirementDetailFragment,
): () -> Unit {
    override fun invoke() {
        bottomSheet.element = null
        // The view model receives this fixed string as the label of the closed sheet.
        fragment.viewModel.trackSheetClosed("unlock client number")
    }
}
