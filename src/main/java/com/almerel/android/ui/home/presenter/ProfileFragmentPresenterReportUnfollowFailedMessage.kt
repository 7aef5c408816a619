/*
 * Shows the follow-failed message string on the attached view, if any.
 */
package com.almerel.android.ui.home.presenter

import com.almerel.android.R

fun ProfileFragmentPresenter.reportUnfollowFailedMessage() {
    presenterView?.showMessage(R.string.follow_failed)
}
