/*
 * Shows a feed whose settings arrive as a parcelable CommonFeedData in the fragment arguments, and
 * injects itself through the activity component. Loading starts from that data's startPosition,
 * and an invalid deeplink falls back to the presenter's next-page load.
 */
package com.almerel.android.ui.sharedfeed.fragment

import android.os.Bundle
import com.almerel.android.network.model.CommonFeedData
import com.almerel.android.ui.sharedfeed.mvp.SharedFeedMvp
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getArgs

class SharedCommonFeedFragment : SharedFeedsFragment<SharedFeedMvp.CommonPresenter>() {

    companion object {
        fun newInstance(): SharedCommonFeedFragment {
            return SharedCommonFeedFragment()
        }

        /**
         * Packs the feed data and stores the screen name under both the screen-name key and the
         * source key, marking the screen as not a tab screen.
         */
        fun newInstance(commonFeedData: CommonFeedData): SharedCommonFeedFragment {
            return SharedCommonFeedFragment().apply {
                val screenNameStr = getScreenName(commonFeedData)

                val args = Bundle().apply {
                    putParcelable("COMMON_FEED_DATA", commonFeedData)
                    putString("BUNDLE_SCREEN_NAME", screenNameStr)
                    putString("bundle_source", screenNameStr)
                    putBoolean("is_tab_screen", false)
                }
                arguments = args
            }
        }

        /**
         * Returns the same name whatever feed data is passed.
         */
        private fun getScreenName(commonFeedData: CommonFeedData): String {
            return "discover_feed"
        }
    }

    override fun isSinglePost() = false

    /**
     * Initialize Dagger
     */
    override fun initDagger() {
        getActivity()?.let { activity ->
            activity.getActivityComponent()?.inject(this)
        }
        super.initDagger()
    }

    override fun getCommonFeedData(): CommonFeedData? {
        return getArgs()?.getParcelable("COMMON_FEED_DATA")
    }

    /**
     * Method For load data from presenter
     */
    override fun loadFeed(forceLoad: Boolean) {
        // forceLoad is ignored; loading resumes at the feed data's start position, or at 0 when
        // there are no arguments.
        loadMorePost(getStartPosition())
    }

    override fun getStartPosition(): Int {
        return getCommonFeedData()?.startPosition ?: 0
    }

    override fun loadFeedForInvalidDeeplink() {
        presenter.loadNextPage(true)
    }
}
