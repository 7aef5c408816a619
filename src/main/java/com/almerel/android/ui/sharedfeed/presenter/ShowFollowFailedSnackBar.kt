/*
 * Shows the same follow-failed snackbar that onFollowFailed uses for errors other than forbidden.
 */
package com.almerel.android.ui.sharedfeed.presenter

import com.almerel.android.R

fun SharedFeedsPresenter.showFollowFailedSnackBar() {
    presenterView?.showSnackBar(R.string.follow_failed)
}
