/*
 * Tells the attached view a post was deleted; does nothing without a view.
 */
package com.almerel.android.ui.sharedfeed.presenter

internal suspend fun SharedFeedsPresenter.notifyPostDeleted(){
    presenterView?.onPostDeleted()
}
