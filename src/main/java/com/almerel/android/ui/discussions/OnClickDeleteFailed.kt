/*
 * Reports a failed delete on the attached view, using the generic delete-failed string.
 */
package com.almerel.android.ui.discussions

import com.almerel.android.R

class OnClickDeleteFailed(private val presenter: DiscussionsDetailPresenter) {
    fun execute() {
        presenter.presenterView?.showErrorMessage(R.string.delete_failed)
    }
}
