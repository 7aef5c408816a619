/*
 * Confirm action for a bottom sheet kept in a Ref box, which lets the sheet be stored after this
 * action is built. It closes the sheet, if one is set, then calls onConfirmDelete.
 */
package com.almerel.android.ui.discussions

import com.almerel.android.ui.common.bottomsheet.BottomSheet
import kotlin.jvm.internal.Ref

internal class DeleteConfirmationConfirmAction(private val bottomSheet: Ref.ObjectRef<BottomSheet>,
		private val fragment: DiscussionsDetailFragment) : () -> Unit {
	override fun invoke() {
		bottomSheet.element?.dismiss()
		fragment.presenter.onConfirmDelete()
	}
}
