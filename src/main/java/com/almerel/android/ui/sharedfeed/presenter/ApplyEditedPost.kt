/*
 * Writes an edited post back into the feed at the position stored in currentEditPostPosition.
 */
package com.almerel.android.ui.sharedfeed.presenter

import com.almerel.android.ui.home.model.MixedFeedPostData

fun SharedFeedsPresenter.applyEditedPost(newPostData: MixedFeedPostData) {
    updateFeedItem(feedData = newPostData, position = currentEditPostPosition)
}
