/*
 * Shows a feed that is configured entirely through the argument keys set by newInstance, with the
 * presenter initialised from the url, video flag and tab id. Loading opens a single post when a
 * post_id argument is present and otherwise asks the presenter for the next page. A forced load
 * first discards the video players and adapter, then rebuilds the pager. Setting a post id writes
 * it back into the arguments so the following load picks it up.
 */
package com.almerel.android.ui.sharedfeed.fragment

import android.os.Bundle
import com.almerel.android.network.model.CommonFeedData
import com.almerel.android.ui.sharedfeed.mvp.SharedFeedMvp
import com.almerel.android.util.getActivityComponent

class SharedHomeFeedFragment : SharedFeedsFragment<SharedFeedMvp.HomePresenter>() {
    companion object {
        fun newInstance(
            isTabScreen: Boolean = false,
            isVideos: Boolean = false,
            url: String? = null,
            tabId: Int = 0,
            postId: String? = null,
            source: String? = "feed",
            videoStartPosition: Long = 0,
            showVideoControls: Boolean = false
        ): SharedHomeFeedFragment {
            val fragment = SharedHomeFeedFragment()
            // The source value is stored under both the source key and the screen_name key.
            val bundle = Bundle().apply {
                putBoolean("is_tab_screen", isTabScreen)
                putBoolean("is_video", isVideos)
                putString("source", source)
                putString("url", url)
                putString("post_id", postId)
                putString("screen_name", source)
                putLong("video_start_position", videoStartPosition)
                putBoolean("show_video_controls", showVideoControls)
                putInt("tab_id", tabId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun isSinglePost() = false

    /**
     * Initialize Dagger
     */
    override fun initDagger() {
        activity?.let { activity ->
            activity.getActivityComponent()?.inject(this)
        }
        // Missing arguments fall back to a null url, false and tab 0.
        presenter.init(
            url = arguments?.getString("url"),
            arguments?.getBoolean("is_video") ?: false,
            arguments?.getInt(
                "tab_id", 0
            ) ?: 0
        )
        super.initDagger()
    }

    override fun getCommonFeedData(): CommonFeedData? {
        return null
    }

    /**
     * Method For load data from presenter
     */
    override fun loadFeed(forceLoad: Boolean) {
        showProgress()
        if (forceLoad) {
            // The old player is cleaned up and all references are dropped before initFeedsPager
            // runs.
            videoPlayer?.cleanup()
            videoPlayer = null
            listVideoPlayer = null
            feedsAdapter = null
            initFeedsPager()
        }
        val postId = arguments?.getString("post_id")
        if (postId != null) {
            presenter.getPost(
                postId, arguments?.getLong("video_start_position", 0) ?: 0
            )
            // The requested post is shown at the top, and its video starts at the stored start
            // position, or 0 when none is given.
            binding.feedsPager.scrollToPosition(0)
        } else {
            presenter.loadNextPage(true)
        }
    }

    override fun loadFeedForInvalidDeeplink() {
        showProgress()
        presenter.loadNextPage(true)
    }

    override fun setPostId(id: String) {
        super.setPostId(id)
        arguments?.putString("post_id", id)
        loadFeed(false)

    }

    override fun getStartPosition(): Int {
        return 0
    }


}
