/*
 * Shows the delete-failed snackbar when a view is attached.
 */
package com.almerel.android.ui.sharedfeed.presenter

import com.almerel.android.R

internal suspend fun SharedFeedsPresenter.showDeleteFailed(){
    presenterView?.showSnackBar(R.string.delete_failed)
}
