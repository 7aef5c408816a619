/*
 * Runs when a bottom sheet is dismissed: it empties the shared sheet holder so the code that owns
 * it sees no open sheet, then reports the close to the view model.
 */
package com.almerel.android.ui.requirements.fragment

import com.almerel.android.ui.common.bottomsheet.BottomSheet
import kotlin.jvm.internal.Ref

internal class CallClientSheetDismissAction(
    private val bottomSheet: Ref.ObjectRef<BottomSheet?>,
    private val fragment: RequirementDetailFragment
) : () -> Unit {
    override fun invoke() {
        bottomSheet.element = null
        fragment.viewModel.trackSheetClosed("client number unlocked")
    }
}
