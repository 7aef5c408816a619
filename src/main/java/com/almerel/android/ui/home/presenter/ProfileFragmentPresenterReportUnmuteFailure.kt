/*
 * Shows the unmute error message on the attached view, if one exists.
 */
package com.almerel.android.ui.home.presenter

import com.almerel.android.R

fun ProfileFragmentPresenter.reportUnmuteFailure() {
    presenterView?.showMessage(R.string.unmute_user_error)
}
