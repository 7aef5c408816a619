/*
 * Wraps a delete click as a no-argument callback that forwards the item position to the fragment's
 * presenter.
 */
package com.almerel.android.ui.sharedfeed.fragment

import com.almerel.android.ui.sharedfeed.mvp.SharedFeedMvp

internal class ShowMoreOptionDeleteAction(
    private val fragment: SharedFeedsFragment<*>,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        (fragment.presenter as SharedFeedMvp.Presenter).onClickDelete(position)
    }
}
