/*
 * Reports a failed unmute on the attached view with the generic something-went-wrong string.
 */
package com.almerel.android.ui.discussions

import com.almerel.android.R

class OnClickUnMuteFailed(private val presenter: DiscussionsDetailPresenter) {
    fun execute() {
        presenter.presenterView?.showErrorMessage(R.string.something_went_wrong)
    }
}
