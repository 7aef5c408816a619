/*
 * Shows the unmute-done string through the view's showErrorMessage call when a view is attached.
 */
package com.almerel.android.ui.discussions

import com.almerel.android.R

class OnClickUnMuteDone(private val presenter: DiscussionsDetailPresenter) {
    fun execute() {
        presenter.presenterView?.showErrorMessage(R.string.unmute_done)
    }
}
