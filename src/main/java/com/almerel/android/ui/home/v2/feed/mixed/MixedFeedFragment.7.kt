package com.almerel.android.ui.home.v2.feed.mixed

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cafe.adriel.broker.GlobalBroker
import com.almerel.android.R
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.MixedFeedLayoutBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.domain.model.save.SavedCollectionDetails
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.common.contacts.mutual.showMutualContactFeatureSignup
import com.almerel.android.ui.common.save.SaveActionListeners
import com.almerel.android.ui.common.save.SaveFlowData
import com.almerel.android.ui.common.save.SaveFlowHandler
import com.almerel.android.ui.common.video.VideoLifeCycleHandlerImpl
import com.almerel.android.ui.customeviews.like.LikeView
import com.almerel.android.ui.home.listener.HomeActivityListener
import com.almerel.android.ui.home.listener.ScreenLifeCycle
import com.almerel.android.ui.home.utility.BottomSheetBackHandling
import com.almerel.android.ui.home.v2.feed.mixed.adapter.MixedFeedGenericVideoNudgeViewHolder
import com.almerel.android.ui.home.v2.feed.mixed.adapter.MixedFeedVideoPostViewHolder
import com.almerel.android.ui.home.v2.feed.mixed.data.MixedFeedConfig
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowConfirmMute
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowLikeAnimation
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowMutualConnectionSignUp
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowPostOption
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowPostSaved
import com.almerel.android.util.getLocalBitmapUri
import com.almerel.android.util.getScreenshotBitmap
import com.almerel.android.util.getVideoScreenshot
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.isUnknownContentType
import com.almerel.android.util.showSavedSnackBar
import com.almerel.android.util.ui.getWhatsAppNotInstalledBottomSheet
import com.almerel.android.util.ui.showConfirmMuteSheet
import com.almerel.android.util.ui.showOptionsSheet
import com.almerel.android.videoplayer.player.CustomPlayerView
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.min

class MixedFeedFragment :
    KoloBaseFragment<MixedFeedViewModel, HomeActivityListener, MixedFeedLayoutBinding>(), ScreenLifeCycle,
    GlobalBroker.Publisher {

    // Boolean to check if fragment is hidden
    var isFragmentHidden = false
    /**
     * Bottom clip bound for the visibility maths. While it stays 0, bottom-clipped items measure
     * as not visible.
     */
    var recyclerviewHeight = 0
    var linearLayoutManager: LinearLayoutManager? = null
    private lateinit var videoLifeCycleHandler: VideoLifeCycleHandlerImpl

    private fun handleSave(data: SaveFlowData?) {
        data ?: return
        binding?.root?.let {
            // The collections sheet takes 55% of the root height. For example, a root of 2000 px
            // gives 1100.
            val collectionsHeight = (it.height * 0.55).toInt()

            val listeners = object : SaveActionListeners {

                override fun onActionDone(savedData: SavedCollectionDetails) {
                    // A save without a post id is dropped and never reaches the view model.
                    val postId = data.saveBottomSheetData.postId ?: return
                    viewModel.onSavePost(
                        postId,
                        data.saveBottomSheetData.position,
                        savedData
                    )
                }
            }

            SaveFlowHandler(
                data,
                collectionsHeight,
                requireActivity(),
                listeners
            ).showCollectionsSheet()
        }
    }

    fun handleVideoPositions(positions: List<Int>?) {
        // The measurement needs final child bounds. If the list is not laid out yet or a layout is
        // pending, the work is deferred to a one-shot layout listener, which calls this method
        // again.
        if (binding?.mixedFeed?.let { ViewCompat.isLaidOut(it) } == true && !binding?.mixedFeed!!.isLayoutRequested) {
            positions?.let { list ->
                val result = mutableListOf<Pair<Int, Float>>()
                list.forEach {
                    // Positions without an attached view, or whose item has none of the ids below,
                    // are left out of the result.
                    val view = linearLayoutManager?.findViewByPosition(it)
                    // first of these views found in the item is measured
                    listOf(R.id.video_view_container, R.id.video_view, R.id.posts_list, R.id.items_list).fold(null, { acc: View?, id: Int -> acc ?: view?.findViewById<View>(id) })?.let { video ->
                        val screenLocation = Rect()
                        video.getGlobalVisibleRect(screenLocation)
                        // The visible rect is clamped to the range 0..recyclerviewHeight, so parts
                        // past either list edge do not count.
                        val topVisible = screenLocation.top.coerceAtLeast(0)
                        val bottomVisible = screenLocation.bottom.coerceAtMost(recyclerviewHeight)
                        val visibleHeight = bottomVisible - topVisible
                        // Ratio of the on-screen height to the full height. For example, a rect
                        // from -100 to 300 with recyclerviewHeight 1000 gives 300 visible, and
                        // with a height of 400 that is 0.75.
                        result.add(Pair(it, visibleHeight * 1F / video.height))
                    }
                }
                viewModel.onFindVideosInWindow(result)
            }
        } else {
            binding?.mixedFeed?.addOnLayoutChangeListener(HandleVideoPositionsLayoutListener(positions, this))
        }
    }

    private fun handleImagePositionsInWindow(positions: List<Int>?) {
        positions ?: return
        val result = mutableListOf<Int>()
        positions.forEach { position ->
            linearLayoutManager?.findViewByPosition(position)?.let { view ->
                if (isViewVisibleInList(view, view.height, recyclerviewHeight, 0.9F, 0.1F)) {
                    result.add(position)
                }
            }
        }
        viewModel.onImagesVisibleInWindow(result)
    }

    /**
     * A cell below the top edge counts as visible when its shown part is taller than viewHeight or
     * more than percentRight of it. For example, with a list of 1000 and a cell of 500 at top 950,
     * 50/500 = 0.1 is not above 0.1. A cell clipped at the top counts when its hidden fraction is
     * below percentLeft. For example, top -400 on 500 gives 0.8 < 0.9, so it is visible.
     */
    private fun isViewVisibleInList(view: View, viewHeight: Int, recyclerviewHeight: Int, percentLeft: Float, percentRight: Float): Boolean {
        return if (view.top > 0) {
            val cellVisibleHeight = recyclerviewHeight - view.top
            cellVisibleHeight > viewHeight || abs(cellVisibleHeight / viewHeight.toFloat()) > percentRight
        } else {
            abs(view.top) / viewHeight.toFloat() < percentLeft
        }
    }

    private fun handleVisibleItems(items: List<Int>?) {
        if (items != null) {
            // Visibility events are reported only while the fragment is visible.
            if (isVisible) {
                ConsoleLog.d("CONTENT_VISIBLE", "handle visible $items")
                viewModel.handleContentVisibleEvents(items.map { Pair(it, findVisiblePercentage(it)) })
            }
        }
    }

    private fun handleVideoVolume(isMute: Boolean?) {
        isMute ?: return
        linearLayoutManager?.let {
            val firstVisibleItem = it.findFirstVisibleItemPosition()
            val lastVisibleItem = it.findLastVisibleItemPosition()
            // Only view holders bound at these layout positions are updated. Positions without one
            // are skipped.
            for (i in firstVisibleItem..lastVisibleItem) {
                val viewHolder = binding?.mixedFeed?.findViewHolderForLayoutPosition(i) ?: continue
                if (viewHolder is MixedFeedVideoPostViewHolder) {
                    viewHolder.setVideoVolumeIcon(isMute)
                }
                if (viewHolder is MixedFeedGenericVideoNudgeViewHolder) {
                    viewHolder.setVideoVolumeIcon(isMute)
                }
            }
        }
    }

    /**
     * Returns 0 when the position has no attached view. For a cell clipped at the top, the visible
     * part is its bottom. For example, top -200, bottom 300 and height 500 give 0.6.
     */
    private fun findVisiblePercentage(viewPosition: Int): Float {
        linearLayoutManager?.findViewByPosition(viewPosition)?.let { view ->
            val topVisible = if (view.top >= 0) {
                min(view.bottom, recyclerviewHeight) - view.top
            } else {
                view.bottom
            }
            return topVisible * 1F / view.height
        }
        return 0F
    }

    private fun showLikeAnimation(showLikeAnimation: ShowLikeAnimation) {
        linearLayoutManager?.findViewByPosition(showLikeAnimation.position)?.let { view ->
            view.findViewById<LikeView>(R.id.like_view)?.let {
                it.startAnimation()
            }
        }
    }

    private fun showPostOptions(option: ShowPostOption) {
        showOptionsSheet(activity = activity, event = option.option) { optionEvent ->
            viewModel.onSelectOption(optionEvent)
        }
    }

    private fun showConfirmMute(option: ShowConfirmMute) {
        showConfirmMuteSheet(activity = activity) {
            viewModel.onConfirmMute(option.position)
        }
    }

    private fun showPostSaved(option: ShowPostSaved) {
        if (option.showAnimation) {
            // The capture runs inside lifecycleScope, so it is tied to this fragment's lifecycle.
            lifecycleScope.launch {
                getScreenshot(
                    position = option.position,
                    type = option.type,
                    isVideo = option.isVideo,
                    screenshotResult = PostSavedScreenshotHandler(this@MixedFeedFragment, option)
                )
            }
        } else {
            showPostSavedMessage(option.url)
        }
    }

    fun showPostSavedMessage(url: Url?) {
        setSnackbarPadding()
        activity?.let { activity ->
            binding?.snackBarContainer?.let { viewGroup ->
                showSavedSnackBar(
                    activity = activity,
                    viewGroup,
                    iconColorAttr = com.almerel.android.dls.R.attr.icon_default,
                    textColorAttr = com.almerel.android.dls.R.attr.typography_inverted
                ) {
                    viewModel.onClickViewSaved(url)
                }
            }
        }
    }

    private fun getScreenshot(position: Int): Uri? {
        return linearLayoutManager?.findViewByPosition(position)?.let { view ->
            view.findViewById<View>(R.id.images_container).let { needToBeScreenShot ->
                getLocalBitmapUri(needToBeScreenShot)
            }
        }
    }

    private fun getScreenshot(
        position: Int,
        type: Int,
        isVideo: Boolean,
        screenshotResult: (Bitmap) -> Unit
    ) {
        val view = linearLayoutManager?.findViewByPosition(position)
        view?.let {
            // The content type decides which part of the item is captured: the discussion content,
            // the current video frame, or the image container.
            when {
                type == 1 || type.isUnknownContentType() -> {
                    view.findViewById<View>(R.id.discussion_content)?.let { view ->
                        getScreenshotBitmap(view, screenshotResult)
                    }
                }
                isVideo -> {
                    view.findViewById<CustomPlayerView>(R.id.video_view)
                        ?.getVideoScreenshot(screenshotResult)
                }
                else -> {
                    view.findViewById<View>(R.id.images_container)
                        ?.let { needToBeScreenShot ->
                            getScreenshotBitmap(needToBeScreenShot, screenshotResult)
                        }
                }
            }
        }
    }

    private fun getScreenshotBitmap(view: View, screenshotResult: (Bitmap) -> Unit) {
        screenshotResult(view.getScreenshotBitmap())
    }

    private fun scrollToTop() {
        linearLayoutManager?.let {
            // Jumps close to the top first, so the smooth scroll animates only a few items instead
            // of the whole distance.
            if (it.findFirstVisibleItemPosition() > 5) {
                linearLayoutManager?.scrollToPosition(4)
            }
            binding?.mixedFeed?.smoothScrollToPosition(0)
        }
    }

    private fun onChangeVisibleItems() {
        // No scroll-settle events are sent while the fragment is hidden.
        if (isFragmentHidden) {
            return
        }
        linearLayoutManager?.let {
            val lastVisibleItem = it.findLastVisibleItemPosition()
            val firstVisibleItem = it.findFirstVisibleItemPosition()
            // Tells the view model whether more content lies below. It is false when there is no
            // binding.
            val isScrollable = binding?.mixedFeed?.canScrollVertically(1) ?: false
            viewModel.onScrollSettle(firstVisibleItem, lastVisibleItem, isScrollable)
        }
    }

    private fun handleVideoLifeCycle() {
        ConsoleLog.d(
            "MixedFeedFragment",
            "handleVideoLifeCycle ${getSource()} --> $isFragmentHidden"
        )
        // Video playback follows fragment visibility: it is visible exactly when not hidden.
        videoLifeCycleHandler.updateFeedVisibility(!isFragmentHidden)
    }

    private fun showWANotInstalled() {
        activity?.findViewById<ViewGroup>(android.R.id.content)?.let { view ->
            val bottomSheet = view.getWhatsAppNotInstalledBottomSheet()
            bottomSheet.show()
            // Registered after show() on the same activity, with the sheet just shown.
            BottomSheetBackHandling().setWindowCallback(requireActivity(), bottomSheet)
        }
    }

    private fun showMutualContactSignUp(option: ShowMutualConnectionSignUp) {
        val activity = activity ?: return
        showMutualContactFeatureSignup(activity = activity, option.askPermissionAfterSignup) {
            viewModel.onClickMutualContactSignUp()
        }
    }

    private fun handlePageConfig(config: MixedFeedConfig?) {
        config ?: return
        // A blank title leaves the existing toolbar title unchanged.
        if (config.title.isNotNullOrBlank()) {
            binding?.toolbar?.let {
                it.title = config.title
            }
        }
        binding?.share?.let {
            // Sharing is offered only when the config carries a link.
            it.visibility = if (config.link != null) View.VISIBLE else View.GONE
            it.setOnClickListener {
                viewModel.onClickShareFeed()
            }
        }
        binding?.resultsCount?.let {
            // The count view is hidden and left without text when totalCount is blank.
            it.visibility = if (config.totalCount.isNotNullOrBlank()) View.VISIBLE else View.GONE
            if (config.totalCount.isNotNullOrBlank()) {
                it.text = getString(R.string.n_results, config.totalCount)
            }
        }
    }

}

private class HandleVideoPositionsLayoutListener(private val positions: List<Int>?, private val fragment: MixedFeedFragment) : View.OnLayoutChangeListener {
    /**
     * Removes itself after the first callback. If the list still is not laid out,
     * handleVideoPositions registers a fresh listener.
     */
    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        fragment.handleVideoPositions(positions)
        fragment.binding?.mixedFeed?.removeOnLayoutChangeListener(this)
    }

}

private class PostSavedScreenshotHandler(private val fragment: MixedFeedFragment, private val option: ShowPostSaved,) :
    (Bitmap) -> Unit {
    /**
     * The bitmap is written to the cache dir to feed the entry animation. The saved snackbar is
     * shown only once that animation completes.
     */
    override fun invoke(bitmap: Bitmap) {
        applyEntryAnimation(
            fragment.requireActivity(),
            getLocalBitmapUri(bitmap, fragment.requireContext().cacheDir),
            option.imageCoordinates
        ) {
            fragment.showPostSavedMessage(option.url)
        }
    }

}
