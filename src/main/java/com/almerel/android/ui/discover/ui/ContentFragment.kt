/*
 * Shows a paged staggered grid of mixed feed items through GridPostsWidget and forwards every user
 * action on it to the presenter. initViews builds the widget with a video playback handler, the
 * player pool and the screen observer, then wires scroll listeners that request more pages and
 * report the visible range. onResume and onPause keep isFragmentHidden and the screen observers in
 * step with whether the screen is really shown. The presenter drives the view back through
 * notifyDataUpdate, the error methods and the navigation methods.
 */
package com.almerel.android.ui.discover.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.R
import com.almerel.android.base.BaseFragment
import com.almerel.android.databinding.FragmentContentBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.ui.common.model.feed.NudgeCategoryTag
import com.almerel.android.ui.common.model.navigation.GotoGlobalSearch
import com.almerel.android.ui.common.video.VideoLifeCycleHandlerImpl
import com.almerel.android.ui.common.video.VideoPlaybackHandler
import com.almerel.android.ui.common.video.VideoPlaybackHandlerImpl
import com.almerel.android.ui.discover.mvp.ContentMvp
import com.almerel.android.ui.home.listener.ExploreFeedInteractionListeners
import com.almerel.android.ui.home.listener.HomeActivityListener
import com.almerel.android.ui.home.listener.ScreenLifeCycle
import com.almerel.android.ui.home.listener.observer.ScreenLifeCycleObserver
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.widget.GridPostsWidget
import com.almerel.android.ui.video.provider.VideoPlayerPool
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.openUrl
import com.almerel.android.util.extensions.setOnInitialItemsLayoutCompleteListener
import com.almerel.android.util.navigation.handleNavigation
import javax.inject.Inject
import javax.inject.Named

/**
 * Subclasses choose the concrete view and presenter types, while the binding type is fixed, so
 * every subclass uses the same content layout.
 */
abstract class ContentFragment<V : ContentMvp.View, P : ContentMvp.Presenter<V>> :
    BaseFragment<V, P, HomeActivityListener, FragmentContentBinding>(), ContentMvp.View, ScreenLifeCycle {

    /**
     * Stays null until initViews runs, so earlier calls through it, such as notifyDataUpdate, are
     * skipped.
     */
    private var gridPostsWidget: GridPostsWidget? = null

    @Inject
    @Named("SCREEN_LEVEL_LIFE_CYCLE_OBSERVER")
    lateinit var lifeCycleObserver: ScreenLifeCycleObserver

    private var videoPlaybackHandler: VideoPlaybackHandler? = null

    @Inject
    lateinit var videoPlayerPool: VideoPlayerPool

    /**
     * Gets feed visibility from onResume (isVisible) and onPause (false) and is passed into the
     * playback handler built in initViews.
     */
    private val videoLifeCycleHandler = VideoLifeCycleHandlerImpl()

    /**
     * Starts true and is rewritten by onResume, onScreenEntered, onScreenExited and
     * onScreenHiddenChanged.
     */
    internal var isFragmentHidden = true

    private var isFirstResume = true
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentContentBinding {
        return FragmentContentBinding.inflate(inflater, container, false)
    }

    /**
     * The scroll is dropped rather than retried when the activity is gone or finishing, or while
     * the RecyclerView is computing a layout.
     */
    private fun updateScrollPosition(position: Int) {
        if (activity != null && !requireActivity().isFinishing) {
            if (!binding!!.contentRecyclerView.isComputingLayout) {
                binding!!.contentRecyclerView.scrollToPosition(position)
            }
        }
    }

    /**
     * A null feed is submitted as an empty list, so the grid is cleared rather than left
     * unchanged.
     */
    override fun notifyDataUpdate(newFeed: List<MixedFeedBase>?) {
        binding!!.swipeToRefreshView.isRefreshing = false
        gridPostsWidget?.submitList(newFeed?.toList().orEmpty())
    }

    override fun initViews() {
        // This observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        // updateScrollPosition is what guards against a missing or finishing activity.
        presenter.getFeedData()?.currentPosition?.observe(viewLifecycleOwner) { scrollPosition ->
            updateScrollPosition(scrollPosition)
        }
        // A snapshot of the presenter's list, with null read as empty, taken before the widget
        // exists and submitted at the end of initViews.
        val contentList = (presenter.getContentList() ?: arrayListOf()).toList()

        videoPlaybackHandler = VideoPlaybackHandlerImpl(null, videoLifeCycleHandler)

        gridPostsWidget = GridPostsWidget(
            presenter.isPostViewCountEnable(),
            object : ExploreFeedInteractionListeners {
                override fun onClickPost(position: Int) {
                    presenter.onPostClicked(position)
                }

                override fun onClickRelatedTag(nudgeId: String, position: Int, data: NudgeCategoryTag) {
                    presenter.onClickRelatedPage(nudgeId, position, data)
                }

                override fun onNudgeShown(id: String, position: Int) {
                    presenter.logNudgeShown(id, position)
                }

                override fun onClickNudgeItem(position: Int, itemPosition: Int) {
                    presenter.onClickNudgeItem(position, itemPosition)
                }

                // A null item ends the callback here and never reaches the presenter.
                override fun onAdTimeSpent(data: MixedFeedBase?, position: Int, timeInMS: Long) {
                    presenter.onAdTimeSpent(data ?: return, position, timeInMS)
                }

                override fun onClickPostMedia(position: Int) {
                    presenter.onSinglePostClicked(position)
                }
            },
            videoPlaybackHandler,
            videoPlayerPool,
            lifeCycleObserver,
        )
        val contentRecyclerView = binding!!.contentRecyclerView
        gridPostsWidget?.initListView(contentRecyclerView)
        // onScrolled fires on every scroll step, so pagination is checked continuously, while the
        // visible range is reported only once scrolling settles to idle.
        contentRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                performPagination()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onScrollChanged()
                }
            }
        })
        // Reports the first visible range as soon as the initial items are laid out, because no
        // scroll event happens until the user scrolls.
        contentRecyclerView.setOnInitialItemsLayoutCompleteListener {
            onScrollChanged()
        }
        // Must come after the widget is created, since notifyDataUpdate submits through
        // gridPostsWidget.
        notifyDataUpdate(contentList)
    }

    // Requests the next page once the last fully visible item of either of the first two spans is within 3 items of the end.
    private fun performPagination() {
        if (presenter.getContentSize() == 0)
            return
        val layoutManager = binding!!.contentRecyclerView.layoutManager as StaggeredGridLayoutManager?
        val visibleItemPosition = presenter.getContentSize()
        val threshold = presenter.getContentSize() - 3
        val lastCompletelyVisibleItemPositions = layoutManager?.findLastCompletelyVisibleItemPositions(null)
        if (lastCompletelyVisibleItemPositions != null && lastCompletelyVisibleItemPositions.isNotEmpty() && layoutManager != null) {
            // The early return applies only when both of the first two spans fall outside
            // [threshold, size]; with size 20 the threshold is 17, so [10, 12] returns, while [17,
            // 9] passes because span 0 lies in 17..20.
            if ((threshold > lastCompletelyVisibleItemPositions[0] || lastCompletelyVisibleItemPositions[0] > visibleItemPosition) &&
                (threshold > lastCompletelyVisibleItemPositions[1] || lastCompletelyVisibleItemPositions[1] > visibleItemPosition)
            ) {
                return
            }
            // Runs again on each further scroll step for as long as a span stays inside that
            // window.
            presenter.getContents(true, false, false)
        }
    }

    override fun onResume() {
        super.onResume()
        videoLifeCycleHandler.updateFeedVisibility(isVisible)
        // A null window token means the view is not yet in a window; if ViewCompat still reports
        // it attached, visibility is decided now, otherwise only once attachment happens.
        if (view?.windowToken == null) {
            view?.let { view ->
                if (ViewCompat.isAttachedToWindow(view)) {
                    // Counts as hidden only when nested in a parent fragment and not visible, so a
                    // top-level fragment always enters the screen here.
                    isFragmentHidden = parentFragment != null && !isVisible
                    if (!isFragmentHidden) {
                        onScreenEntered()
                    }
                } else {
                    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            // The listener removes itself first, so the entry logic runs once per
                            // resume and listeners do not pile up across resumes.
                            view.removeOnAttachStateChangeListener(this)
                            isFragmentHidden = parentFragment != null && !isVisible
                            if (!isFragmentHidden) {
                                onScreenEntered()
                            }
                        }

                        override fun onViewDetachedFromWindow(v: View) {
                        }
                    })
                }
            }
        } else {
            isFragmentHidden = parentFragment != null && !isVisible
            if (!isFragmentHidden) {
                onScreenEntered()
            }
        }
        // Every resume resubmits the presenter's current list, so changes made while paused reach
        // the grid.
        notifyDataUpdate(presenter.getContentList())
    }

    /**
     * Pausing always reports the feed invisible and exits the screen, whatever isFragmentHidden
     * held before.
     */
    override fun onPause() {
        super.onPause()
        videoLifeCycleHandler.updateFeedVisibility(false)
        presenter.onPause()
        onScreenExited()
    }

    /**
     * The no-internet layout is always hidden; the error then shows either as a short snackbar or
     * as the full generic error layout.
     */
    override fun showError(showSnackBar: Boolean) {
        makeGone(binding!!.layoutNoInternetError.root)
        if (showSnackBar) {
            view?.getSnackbarCenterText(R.string.something_went_wrong, Snackbar.LENGTH_SHORT)
                ?.show()
        } else {
            makeVisible(binding!!.layoutFeedGenericError.root)
        }
    }

    /**
     * Swaps the generic error layout for the no-internet layout, so at most one of the two is
     * shown.
     */
    override fun showNoInternetScreen() {
        makeGone(binding!!.layoutFeedGenericError.root)
        makeVisible(binding!!.layoutNoInternetError.root)
    }

    /**
     * Does nothing when the fragment has no activity.
     */
    override fun onSearchClick() {
        activity?.handleNavigation(
            GotoGlobalSearch(0),
            activityListener,
        )?:return
    }

    override fun goToCategoryPage(url: Url) {
        // requireActivity throws when the fragment is detached, unlike goToPostFullScreenDetail,
        // which then does nothing.
        requireActivity().openUrl(activityListener, url)
    }

    override fun goToPostFullScreenDetail(url: Url) {
        activity?.openUrl(activityListener, url)
    }

    /**
     * Keeps the base fragmentLifeCycleHandler and the injected observer in step with
     * isFragmentHidden; onScreenExited and onScreenHiddenChanged do the same.
     */
    override fun onScreenEntered() {
        isFragmentHidden = false
        fragmentLifeCycleHandler.onResume()
        lifeCycleObserver.onScreenEntered()
    }

    override fun onScreenExited() {
        isFragmentHidden = true
        fragmentLifeCycleHandler.onPause()
        lifeCycleObserver.onScreenExited()
    }

    override fun onScreenHiddenChanged(hidden: Boolean) {
        isFragmentHidden = hidden
        fragmentLifeCycleHandler.onHiddenChanged(hidden)
        lifeCycleObserver.onScreenHiddenChanged(hidden)
    }

    /**
     * Sends the first and last completely visible position of each span to the presenter, and
     * sends nothing when the layout manager is missing.
     */
    private fun onScrollChanged() {
        val layoutManager = binding!!.contentRecyclerView.layoutManager as StaggeredGridLayoutManager?
        val lastVisibleItemPosition = layoutManager?.findLastCompletelyVisibleItemPositions(null)
        val firstVisibleItemPosition = layoutManager?.findFirstCompletelyVisibleItemPositions(null)
        presenter.onVisibleItemsChanged(firstVisibleItemPosition ?: return, lastVisibleItemPosition ?: return)
    }
}
