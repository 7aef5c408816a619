/*
 * Wraps a report click as a no-argument callback that dismisses the dialog first, then forwards
 * the item position to the fragment's presenter.
 */
package com.almerel.android.ui.sharedfeed.fragment

import androidx.appcompat.app.AlertDialog
import com.almerel.android.ui.sharedfeed.mvp.SharedFeedMvp

internal class ShowMoreOptionReportAction(
    private val alterDialog: AlertDialog,
    private val fragment: SharedFeedsFragment<*>,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        alterDialog.dismiss()
        (fragment.presenter as SharedFeedMvp.Presenter).onClickReport(position)
    }
}
