/*
 * Callback that empties the shared bottom-sheet holder by setting its element to null, so the
 * holder no longer refers to any sheet.
 */
package com.almerel.android.ui.requirements.fragment

import com.almerel.android.ui.common.bottomsheet.BottomSheet
import kotlin.jvm.internal.Ref

internal class ShareInterestSheetDismissed(
    private val bottomSheet: Ref.ObjectRef<BottomSheet>,
): () -> Unit {
    override fun invoke() {
        bottomSheet.element = null
    }
}
