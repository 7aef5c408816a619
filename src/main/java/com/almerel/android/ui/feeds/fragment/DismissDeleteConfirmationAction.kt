/*
 * Closes the delete confirmation sheet held in the shared reference, and does nothing when no
 * sheet has been stored.
 */
package com.almerel.android.ui.feeds.fragment

import com.almerel.android.ui.common.bottomsheet.BottomSheet
import kotlin.jvm.internal.Ref

/**
 * Reads the shared reference only when invoked, so a sheet stored after this is built still gets
 * dismissed.
 */
internal class DismissDeleteConfirmationAction(private val bottomsheet: Ref.ObjectRef<BottomSheet?>) : () -> Unit {
    override fun invoke() {
        bottomsheet.element?.dismiss()
    }
}
