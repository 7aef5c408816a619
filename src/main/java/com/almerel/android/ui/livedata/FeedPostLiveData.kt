/*
 * A concrete BasePostLiveData with no added behaviour. Every cache map instantiates this type.
 */
package com.almerel.android.ui.livedata

import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.util.feed.InfiniteLoadFacilitator

class FeedPostLiveData(feedPosts: List<MixedFeedBase>, position: Int, loadFacilitator: InfiniteLoadFacilitator) :
    BasePostLiveData(feedPosts, position, loadFacilitator) {}
