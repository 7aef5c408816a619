/*
 * Confirm action for the notify-deletion sheet. It closes the boxed sheet, when one is set, then
 * calls presenter.onConfirmDelete.
 */
package com.almerel.android.ui.discussions

import com.almerel.android.ui.common.bottomsheet.BottomSheet
import kotlin.jvm.internal.Ref

internal class DeleteNotificationConfirmAction(private val bottomSheet: Ref.ObjectRef<BottomSheet>,
		private val fragment: DiscussionsDetailFragment) : () -> Unit {
	override fun invoke() {
		bottomSheet.element?.dismiss()
		fragment.presenter.onConfirmDelete()
	}
}
