/*
 * Holds a post list, a current position and a load facilitator as three LiveData values. Screens
 * observe these together, and they are seeded once at construction.
 */
package com.almerel.android.ui.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.util.feed.InfiniteLoadFacilitator

abstract class BasePostLiveData(posts: List<MixedFeedBase>, position: Int, loadFacilitator: InfiniteLoadFacilitator) {
    /**
     * Each value starts set, so an observer receives the initial data as soon as it becomes
     * active.
     */
    var feeds = MutableLiveData<List<MixedFeedBase>>(posts)
    var currentPosition = MutableLiveData(position)
    var loadFacilitator = MutableLiveData<InfiniteLoadFacilitator>(loadFacilitator)
    /**
     * Drops the owner's observers from all three LiveData values. LiveData requires this on the
     * main thread, and cached instances outlive their screen.
     */
    fun onDestroy(owner: LifecycleOwner) {
        feeds.removeObservers(owner)
        currentPosition.removeObservers(owner)
        loadFacilitator.removeObservers(owner)
    }
}
