/*
 * Contract for liking a post: a click handler reporting through an ActionListener, and a
 * suspending request carrying position, source and tab details.
 */
package com.almerel.android.ui.sharedfeed.actions

import com.almerel.android.ui.home.model.MixedFeedData

interface LikeAction {

    fun onClickLike(feedBase: MixedFeedData, position: Int, source: String?, actionListener: ActionListener, tabId: Int)

    suspend fun reactionsApi(isLiked: Boolean, id: String?, source: String?, postType: Int?, position: Int, distributionId: String?, tabId: Int)
}
