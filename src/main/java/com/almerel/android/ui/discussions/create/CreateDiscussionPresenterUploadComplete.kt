/*
 * Hides loading and signals completion to the attached view; does nothing without one.
 */
package com.almerel.android.ui.discussions.create

internal suspend fun CreateDiscussionPresenter.showUploadComplete() =
    presenterView?.apply {
        hideLoading()
        onComplete()
    }
