/*
 * Closes the delete sheet and asks the presenter to confirm. The sheet is read through its holder
 * only when the action runs, so it can be stored after this action is built.
 */
package com.almerel.android.ui.feeds.fragment

import com.almerel.android.ui.common.bottomsheet.BottomSheet
import kotlin.jvm.internal.Ref

internal class ConfirmDeleteAction(private val bottomsheet: Ref.ObjectRef<BottomSheet?>,private val fragment: CommentFragment) : () -> Unit {
    override fun invoke() {
        // The sheet closes first, then the presenter is told. A null sheet only skips the dismiss,
        // not the delete.
        bottomsheet.element?.dismiss()
        fragment.presenter.onConfirmDelete()
    }
}
