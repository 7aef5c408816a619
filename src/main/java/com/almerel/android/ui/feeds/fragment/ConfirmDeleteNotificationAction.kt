/*
 * The same close-then-confirm step as ConfirmDeleteAction, for the notification path. The sheet
 * holder is read when the action runs, so it can be filled later.
 */
package com.almerel.android.ui.feeds.fragment

import com.almerel.android.ui.common.bottomsheet.BottomSheet
import kotlin.jvm.internal.Ref

internal class ConfirmDeleteNotificationAction(private val bottomsheet: Ref.ObjectRef<BottomSheet?>,private val fragment: CommentFragment) : () -> Unit {
    override fun invoke() {
        // The sheet closes before the presenter confirms the delete. A null sheet skips only the
        // dismiss.
        bottomsheet.element?.dismiss()
        fragment.presenter.onConfirmDelete()
    }
}
