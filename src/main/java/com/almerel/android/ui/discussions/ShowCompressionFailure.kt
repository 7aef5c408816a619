/*
 * Shows a generic error through the presenter's view, if one is attached, and then clears the
 * selected image.
 */
package com.almerel.android.ui.discussions

import com.almerel.android.R

private fun showCompressionFailure(presenter: DiscussionsDetailPresenter) {
    presenter.presenterView?.showError(R.string.error_generic_message)
    presenter.removeSelectedImage()
}
