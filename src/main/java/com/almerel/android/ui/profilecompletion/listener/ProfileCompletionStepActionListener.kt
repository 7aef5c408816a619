/*
 * Callbacks a profile-completion step screen fires when the user acts on its items. The select and
 * edit methods pass the tapped item with its position. The review-image callback instead passes a
 * media list and a position, and onCompleteActionClicked takes no arguments.
 */
package com.almerel.android.ui.profilecompletion.listener

import com.almerel.android.network.model.review.MediaLink
import com.almerel.android.ui.profilecompletion.data.BaseContentMissingPostItem
import com.almerel.android.ui.profilecompletion.data.PostItem
import com.almerel.android.ui.profilecompletion.data.RatesItem
import com.almerel.android.ui.profilecompletion.data.ReviewItem

interface ProfileCompletionStepActionListener {
    fun onCompleteActionClicked()
    fun onSelectReviewImage(media: List<MediaLink>, position: Int)
    fun onSelectPost(item: PostItem, position: Int)
    fun onSelectRate(item: RatesItem, position: Int)
    fun onSelectProfile(item: ReviewItem, position: Int)
    fun onSelectMoreOption(item: ReviewItem, position: Int)
    fun onEditPost(item: BaseContentMissingPostItem, position: Int)
  }
