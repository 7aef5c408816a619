/*
 * Declares the discover fragment's view-layer work: initView receives the view binding, the
 * view-count flag, video playback and player pool, a lifecycle observer and a
 * DiscoverFragmentUICallback for user events; notifyDataUpdate takes a possibly null feed list,
 * and onSearchClick acts on the given activity.
 */
package com.almerel.android.ui.discover.v2.interfaces

import android.app.Activity
import com.almerel.android.databinding.FragmentContentBinding
import com.almerel.android.ui.common.video.VideoPlaybackHandler
import com.almerel.android.ui.home.listener.observer.ScreenLifeCycleObserver
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.video.provider.VideoPlayerPool

interface DiscoverFragmentUIActions {
  fun initView(
      binding: FragmentContentBinding,
      isPostViewCountEnabled: Boolean,
      callback: DiscoverFragmentUICallback,
      videoPlaybackHandler: VideoPlaybackHandler?,
      videoPlayerPool: VideoPlayerPool,
      lifeCycleObserver: ScreenLifeCycleObserver
  )

  fun notifyDataUpdate(newFeed: List<MixedFeedBase>?)
  fun onSearchClick(activity: Activity)
}
