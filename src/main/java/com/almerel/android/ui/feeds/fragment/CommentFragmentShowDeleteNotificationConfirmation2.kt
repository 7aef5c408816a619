package com.almerel.android.ui.feeds.fragment

import com.almerel.android.ui.common.bottomsheet.BottomSheet
import kotlin.jvm.internal.Ref

internal class CommentFragmentShowDeleteNotificationConfirmation2(bottomsheet: Ref.ObjectRef<BottomSheet?>,fragment: CommentFragment) : () -> Unit {
    private val bottomsheet = bottomsheet
    private val fragment = fragment
    override fun invoke() {
        // The sheet closes before the presenter confirms the delete. A null sheet skips only the
        // dismiss.
        bottomsheet.element?.dismiss()
        fragment.presenter.onConfirmDelete()
    }
}
