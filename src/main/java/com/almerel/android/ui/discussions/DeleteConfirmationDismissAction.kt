/*
 * Cancel action for the same boxed bottom sheet. It only closes the sheet and does nothing while
 * the box is still empty.
 */
package com.almerel.android.ui.discussions

import com.almerel.android.ui.common.bottomsheet.BottomSheet
import kotlin.jvm.internal.Ref

internal class DeleteConfirmationDismissAction(private val bottomSheet: Ref.ObjectRef<BottomSheet>) : () -> Unit {
	override fun invoke() {
		bottomSheet.element?.dismiss()
	}
}
