/*
 * Closes the notification delete confirmation sheet held in the shared reference, and does nothing
 * while that reference is empty.
 */
package com.almerel.android.ui.feeds.fragment

import com.almerel.android.ui.common.bottomsheet.BottomSheet
import kotlin.jvm.internal.Ref

/**
 * Reads the shared reference when invoked, so a sheet stored later is the one dismissed.
 */
internal class DismissDeleteNotificationConfirmationAction(private val bottomsheet: Ref.ObjectRef<BottomSheet?>) : () -> Unit {
    override fun invoke() {
        bottomsheet.element?.dismiss()
    }
}
