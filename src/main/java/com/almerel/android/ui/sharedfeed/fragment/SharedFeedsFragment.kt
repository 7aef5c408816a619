/*
 * Abstract base fragment that shows a feed of posts in a vertically paging RecyclerView with video
 * playback. initViews creates the playback stats reporter and the share flow, then initFeedsPager
 * builds the video managers, the adapter and the layout manager before the subclass's loadFeed
 * runs. Most item interactions go straight to the presenter, which calls back through the view
 * methods to show snackbars, sheets, dialogs and share flows or to navigate. The shared flag
 * isFragmentHidden gates playback and page handling: item and page changes that arrive while
 * hidden are stored in ItemChangedListener and replayed by onHiddenChanged. The lifecycle,
 * window-focus and screen callbacks all lead into handleResume and handlePause, which start or
 * stop the player and report visibility and page time to the presenter.
 */
package com.almerel.android.ui.sharedfeed.fragment

import android.animation.AnimatorSet
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cafe.adriel.broker.GlobalBroker
import cafe.adriel.broker.publish
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.R
import com.almerel.android.analytics.AggregatedEventsHelper
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.VideoPlaybackStatsReporter
import com.almerel.android.analytics.store.AggregatorStore
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.BaseFragment
import com.almerel.android.databinding.FragmentFeedsBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.handler.UrlParam
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.domain.model.SnackBarData
import com.almerel.android.domain.model.feed.FeedToolTip
import com.almerel.android.domain.model.feed.PostTag
import com.almerel.android.domain.model.save.SaveAnimationTrigger
import com.almerel.android.domain.model.save.SavedCollectionDetails
import com.almerel.android.eventbroker.EventType
import com.almerel.android.eventbroker.MessageEvent
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User
import com.almerel.android.network.model.UserBadge
import com.almerel.android.network.model.common.PostData
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.senbird.ui.SendBirdActionListener
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.badge.BadgeBottomSheet
import com.almerel.android.ui.common.bottomsheet.DialogBottomSheet
import com.almerel.android.ui.common.engagment.model.EngagementData
import com.almerel.android.ui.common.engagment.ui.EngagementType
import com.almerel.android.ui.common.event.PostUpdatedEvent
import com.almerel.android.ui.common.message.ConnectWithUserData
import com.almerel.android.ui.common.model.CustomShare
import com.almerel.android.ui.common.model.navigation.GotoGenericWebView
import com.almerel.android.ui.common.outreach.OutReachNavigation
import com.almerel.android.ui.common.recyclerView.CustomPagerSnapHelper
import com.almerel.android.ui.common.save.SaveActionListeners
import com.almerel.android.ui.common.save.SaveFlowData
import com.almerel.android.ui.common.save.SaveFlowHandler
import com.almerel.android.ui.customeviews.recycler.layoutmanager.AgileLinearLayoutManager
import com.almerel.android.ui.customeviews.recycler.listener.AgileRecyclerItemChangedListener
import com.almerel.android.ui.feeds.adapter.FeedsAdapter
import com.almerel.android.ui.feeds.dialog.UnverifiedErrorDialog
import com.almerel.android.ui.feeds.fragment.CommentsListener
import com.almerel.android.ui.home.activity.CaptionEditActivity
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.home.animation.getObjectAnimator
import com.almerel.android.ui.home.listener.CommentUpdateListener
import com.almerel.android.ui.home.listener.FeedsInteraction
import com.almerel.android.ui.home.listener.HomeActivityListener
import com.almerel.android.ui.home.listener.PostActivityListener
import com.almerel.android.ui.home.listener.ScreenLifeCycle
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.model.MixedFeedPromotedPostData
import com.almerel.android.ui.home.utility.BottomSheetBackHandling
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.sharedfeed.actions.ShareActionFlow
import com.almerel.android.ui.sharedfeed.mvp.SharedFeedMvp
import com.almerel.android.ui.v2.community.ShowMoreConfig
import com.almerel.android.ui.video.list.AgileRecyclerVideoManager
import com.almerel.android.ui.video.provider.VideoPlayerPool
import com.almerel.android.url.UrlResolver
import com.almerel.android.url.addProfileVisitInfo
import com.almerel.android.url.addSource
import com.almerel.android.util.DialogOption
import com.almerel.android.util.getContentListView
import com.almerel.android.util.getImageBitmapFromRemote
import com.almerel.android.util.getLocalBitmapUri
import com.almerel.android.util.getScreenshotBitmap
import com.almerel.android.util.getSnackBar
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.getVideoScreenshot
import com.almerel.android.util.getWhatsAppIntent
import com.almerel.android.util.getWhatsAppIntentfromUrl
import com.almerel.android.util.goToHome
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.name
import com.almerel.android.util.openUrl
import com.almerel.android.util.showCustomDialog
import com.almerel.android.util.extensions.enforceSingleScrollDirection
import com.almerel.android.util.extensions.safeAttachToRecyclerView
import com.almerel.android.util.navigation.handleNavigation
import com.almerel.android.util.ui.getEditDeleteActionDialogBottomSheet
import com.almerel.android.videoplayer.manager.KoloVideoManagerImpl
import com.almerel.android.videoplayer.player.CustomPlayerView
import java.util.ArrayList
import javax.inject.Inject

/**
 * Subclasses supply loadFeed and loadFeedForInvalidDeeplink. The fragment implements the view side
 * of SharedFeedMvp and also receives ScreenLifeCycle callbacks, so a parent container can tell it
 * when it is shown or hidden.
 */
abstract class SharedFeedsFragment<PT : SharedFeedMvp.Presenter> :
    BaseFragment<SharedFeedMvp.View, PT, BaseActivityListener, FragmentFeedsBinding>(),
    SharedFeedMvp.View, LifecycleOwner, GlobalBroker.Publisher, ScreenLifeCycle,
    CommentUpdateListener {

    @Inject
    lateinit var videoPlayerPool: VideoPlayerPool

    @Inject
    lateinit var aggregatedEventsHelper: AggregatedEventsHelper

    @Inject
    lateinit var urlResolver: UrlResolver

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var frcHelper: FrcHelper

    /**
     * These stay null until initFeedsPager creates them. For that reason lifecycle callbacks that
     * run before initViews reach them only through safe calls.
     */
    protected var listVideoPlayer: AgileRecyclerVideoManager? = null
    protected var feedsAdapter: FeedsAdapter? = null
    protected var videoPlayer: KoloVideoManagerImpl? = null

    private var imageUri: Uri? = null
    private var shareAction: ShareActionFlow? = null
    private var videoPlaybackStatsReporter: VideoPlaybackStatsReporter? = null
    private val itemChangedListener: ItemChangedListener = ItemChangedListener()
    /**
     * It starts as true, so item and page changes reported before the first resume are deferred
     * rather than handled. onResume, onScreenEntered, onScreenExited, onScreenHiddenChanged and
     * onHiddenChanged each reassign it.
     */
    private var isFragmentHidden = true
    /**
     * This lets onResume work out visibility and enter the screen only on the first resume. Later
     * resumes rely on the window-focus and screen callbacks instead.
     */
    private var isFirstResume = true

    /**
     * Only RESULT_OK from the caption editor counts as an edit. A cancelled or null result leaves
     * the current post untouched.
     */
    private fun handleEditPostResult(result: ActivityResult?) {
        if (result?.resultCode == Activity.RESULT_OK) {
            presenter.onCurrentPostEdited()
        }
    }

    /**
     * It is registered as a field initializer because registerForActivityResult must be called
     * before the fragment is created. openCaptionFragment launches it, and its result returns
     * through handleEditPostResult.
     */
    private val editIntentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        handleEditPostResult(result)
    }

    /**
     * It is assigned in initDagger by casting the host activity. The host must therefore implement
     * CommentsListener, or that cast fails.
     */
    private var commentsListener: CommentsListener? = null

    /**
     * Holds the self-post options sheet opened by showMoreOptionSelf. handlePageChanged and the
     * sheet's own option callbacks can then dismiss it and clear the reference.
     */
    private var bottomSheet: DialogBottomSheet? = null

    /**
     * Receives visible-item and page-change callbacks from the pager. While the fragment is hidden
     * it keeps only the latest position of each kind, because each new position overwrites the
     * earlier one. onHiddenChanged hands these on once the fragment is shown.
     */
    inner class ItemChangedListener : AgileRecyclerItemChangedListener {
        var pendingItemChanged: Int? = null
        var pendingPageChanged: Int? = null
        /**
         * Holds the last position that was handled. A value of -1 means none yet, and it blocks
         * the swipe milestone events until a first position is recorded.
         */
        var startPosition: Int = -1
        override fun onVisibleItemChanged(
            currentItemHolder: RecyclerView.ViewHolder?,
            adapterPosition: Int
        ) {
            // The check reads the outer fragment's flag. A hidden fragment stores the position
            // instead of updating the adapter or paging.
            if (isFragmentHidden) {
                pendingItemChanged = adapterPosition
                return
            }
            handleItemChanged(this, adapterPosition)
        }

        override fun onPageChanged(
            currentItemHolder: RecyclerView.ViewHolder?,
            adapterPosition: Int
        ) {
            if (isFragmentHidden) {
                pendingPageChanged = adapterPosition
                return
            }
            handlePageChanged(this, adapterPosition)
        }
    }

    /**
     * Marks the adapter's current item, publishes swipe milestone events and may fetch the next
     * page. Positions are zero-based, so position 2 is the third post. Example: startPosition 1
     * moving to 2 fires FeedSwipedAt3Event, while moving back from 3 to 2 fires nothing because
     * startPosition must be smaller.
     */
    fun handleItemChanged(
        listener: ItemChangedListener,
        adapterPosition: Int
    ) {
        feedsAdapter?.currentPosition = adapterPosition
        if (listener.startPosition > -1 && listener.startPosition < adapterPosition
            && adapterPosition == 2
        ) {
            // Fire event
            publish(MessageEvent(EventType.FeedSwipedAt3Event))
        }
        if (listener.startPosition > -1 && listener.startPosition < adapterPosition
            && adapterPosition == 9
        ) {
            // Fire event
            publish(MessageEvent(EventType.FeedSwipedAt10Event))
        }
        // It is updated after both checks so that the comparisons use the previous position.
        listener.startPosition = adapterPosition

        // Pagination is driven by the visible item rather than by the page-change callback.
        loadMorePost(adapterPosition)
    }

    /**
     * Reports the viewed item and the pager's current position to the presenter. It then rebinds
     * the neighbouring items with partial payloads so their follow and page-change state refreshes
     * without a full bind.
     */
    fun handlePageChanged(
        listener: ItemChangedListener,
        adapterPosition: Int
    ) {
        presenter.updateItemViewed(adapterPosition)
        presenter.updatePageChanged(adapterPosition, binding.feedsPager.currentPosition)

        val prevPosition = adapterPosition - 1
        // At position 0 there is no previous item to refresh.
        if (prevPosition >= 0) {
            updateItemAt(prevPosition, "FollowPayload")
            updateItemAt(prevPosition, "PageChangePayload")
        }

        val nextPosition = adapterPosition + 1
        // Example: with 5 posts and position 4, nextPosition is 5, which is not below the size, so
        // nothing is refreshed.
        if (nextPosition < presenter.getFeedSize()) {
            updateItemAt(nextPosition, "FollowPayload")
            updateItemAt(nextPosition, "PageChangePayload")
        }
        // A page change closes any open edit/delete sheet, because that sheet's callbacks act on
        // the position of the post it was opened for.
        if (bottomSheet?.isShowing() == true) {
            bottomSheet?.dismiss()
            bottomSheet = null
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFeedsBinding {
        return FragmentFeedsBinding.inflate(inflater, container, false)
    }

    override fun initDagger() {
        commentsListener = activity as CommentsListener
    }

    /**
     * Subclasses fetch their feed here. initViews and the retry handler both call it without
     * forcing.
     */
    abstract fun loadFeed(forceLoad: Boolean = false)

    /**
     * The permission result goes back to shareAction, which made the request. It is registered as
     * a field for the same reason as editIntentLauncher.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            shareAction?.onPermissionResult(isGranted)
        }

    /**
     * The order matters here. The stats reporter must exist before initFeedsPager passes it to the
     * video manager, and the pager must exist before loadFeed so that data updates have an adapter
     * to reach.
     */
    override fun initViews() {
        videoPlaybackStatsReporter = VideoPlaybackStatsReporter(AggregatorStore(aggregatedEventsHelper), lifecycleScope)

        shareAction = ShareActionFlow(
            requireActivity(),
            binding.snackBarWrapper,
            presenter.eventDispatcher,
            requestPermissionLauncher
        ).apply {
            // With no arguments the tab id is 0, and Bundle.getInt also returns 0 for a missing
            // key.
            setCurrentTabId(arguments?.getInt("tab_id") ?: 0)
        }

        initFeedsPager()
        loadFeed()
    }

    /**
     * Builds the player, the list video manager, the interaction callbacks and the adapter, then
     * configures the pager. Each call replaces all of them with new instances, and the retry
     * handler relies on this.
     */
    fun initFeedsPager() {
        videoPlayer = KoloVideoManagerImpl(videoPlayerPool, true, this, videoPlaybackStatsReporter)
        // requireNotNull throws IllegalStateException if the binding or its pager is missing.
        listVideoPlayer = AgileRecyclerVideoManager(videoPlayer!!, requireNotNull(binding?.feedsPager))
        // Most callbacks pass the adapter position on to the presenter. Back, the image toast and
        // external links are handled locally in the fragment.
        val feedsInteraction: FeedsInteraction = object : FeedsInteraction {
            override fun onClickLike(position: Int) {
                presenter.onClickLike(position)
            }

            override fun onDoubleTapLike(position: Int) {
                presenter.onDoubleTapLike(position)
            }

            override fun onClickChip(position: Int) {
                presenter.onClickProfileChip(position)
            }

            override fun onClickContactNow() {
                presenter.onClickVerifyUsingWhatsApp()
            }

            override fun onClickComment(postPosition: Int, engagementType: EngagementType) {
                presenter.onClickComment(postPosition, engagementType)
            }

            override fun onClickShare(postPosition: Int) {
                presenter.onClickShare(postPosition)
            }


            override fun onClickFollow(position: Int) {
                presenter.onClickFollow(position)
            }

            override fun onClickBack() {
                activity?.onBackPressed()
            }


            override fun onClickMore(position: Int) {
                presenter.onClickShowMore(position)
            }

            override fun onClickChatMessage(position: Int) {
                presenter.onClickContact(position)
            }

            override fun onClickHashTag(position: Int, hashTag: String) {
                presenter.onHashTagClicked(hashTag)
            }

            // Reloads the feed, resets the presenter's feed data and rebuilds the pager with a
            // fresh player and adapter.
            override fun onClickRetry() {
                loadFeed()
                presenter.initFeedData()
                initFeedsPager()
            }

            override fun onClickCaptionMore(position: Int) {
                presenter.onClickCaptionMore(position)
            }

            override fun onClickCaptionLess(position: Int) {
                presenter.onClickCaptionLess(position)
            }

            // A broken deeplink cannot be retried in place, so the user is sent home.
            override fun onInvalidDeeplinkRetry() {
                goToHome()
            }

            override fun handleFeedImageFailed(position: Int) {
                presenter.onImageLoadFailed(position)
            }

            override fun handleFeedImageLoaded(position: Int, startTime: Long) {
                presenter.onImageLoaded(position, startTime)
            }

            override fun showImageToast() {
                Toast.makeText(context, R.string.please_wait_for_image_to_load, Toast.LENGTH_LONG)
                    .show()
            }

            override fun onClickLink(position: Int, deepLink: String?, url: Url?) {
                presenter.handleLinkClick(position, deepLink, url)
            }

            override fun onClickImageNudgeLink(position: Int, deepLink: String?, url: Url?) {
                presenter.handleImageNudgeClicked(position, deepLink, url)
            }

            override fun onTagClicked(tag: PostTag, position: Int) {
                presenter.onTagClicked(tag, position)
            }

            override fun updateImageBackgroundState(postPosition: Int, backgroundColor: Int?) {
                presenter.updateImageBackgroundState(postPosition, backgroundColor)
            }

            // Saving is gated. Guests get the signup sheet, and users who have not onboarded get
            // the complete-profile sheet from HomeActivity or PostActivity. In any other host the
            // onboarding check is skipped and the save goes ahead.
            override fun onClickSave(position: Int) {
                if (presenter.isGuestUser()) {
                    presenter.logCompleteOnboard("signup sheet", "save")
                    showCompleteSignup()
                } else if (requireActivity() is HomeActivity && !presenter.getUserOnboarded()) {
                    presenter.logCompleteOnboard("onboard sheet", "save")
                    (activityListener as HomeActivityListener).showCompleteYourProfile(
                        false
                    )
                } else if (requireActivity() is PostActivity && !presenter.getUserOnboarded()) {
                    presenter.logCompleteOnboard("onboard sheet", "save")
                    (requireActivity() as PostActivity).showCompleteYourProfile(
                        false
                    )
                } else {
                    presenter.onSaveClicked(position)
                }
            }

            override fun onPlaybackEnd() {
                this@SharedFeedsFragment.onPlaybackEnd()
            }

            override fun onPlaybackError() {
                this@SharedFeedsFragment.onPlaybackError()
            }

            // The link is opened by whatever app handles ACTION_VIEW for that URI.
            override fun onClickExternalLink(position: Int, externalLink: String?) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(externalLink))
                requireActivity().startActivity(intent)
            }

            override fun onFeedToolTipShown(feedToolTip: FeedToolTip) {
                presenter.onFeedToolTipShown(feedToolTip)
            }

            override fun updateControls(feed: MixedFeedData?, layoutPos: Int, increment: Boolean) {
                // A null feed returns early, and the presenter is not called.
                presenter.updateControls(feed ?: return, layoutPos, increment)
            }

            override fun onClickAskPrice(position: Int) {
                presenter.onClickAskPrice(position)
            }

            override fun onClickEditPost(position: Int) {
                presenter.openCaptionFragment(position, true)
            }

            override fun onSwipeImage(position: Int) {
                presenter.trackImageSwipe(position)
            }
            override fun onSeekBarUsed(position: Int) {
                presenter.onSeekBarUsed(position)
            }

            override fun onScaleChangedOnce(position: Int) {
                presenter.onScaleChangedOnce(position)
            }

            override fun onClickUserBadge(position: Int) {
                presenter.onClickUserBadge(position)
            }

            override fun onClickProduct(deeplink: String) {
                presenter.onClickProduct(deeplink)
            }

            override fun onToggleItems(isItemInView: Boolean, position: Int) {
                presenter.onToggleItems(isItemInView, position)
            }

            override fun onClickPromotedPostBtn(item: MixedFeedPromotedPostData, position: Int) {
                presenter.onPromotedPostBtnClick(item, position)
            }

            override fun onClickCard(position: Int) {
            }

            override fun onProductsViewed(productIds: List<String>) {
                presenter.onViewProducts(productIds)
            }
        }

        // This is the inverse of is_tab_screen, so it is true when the argument is absent or
        // false. Example: is_tab_screen=true gives the adapter false.
        val tabScreen: Boolean = (arguments?.getBoolean("is_tab_screen") ?: false).not()
        // Returns before the adapter is built if there is no video manager. Since it was just
        // assigned, this path does not normally run.
        val videoManager = listVideoPlayer ?: return
        feedsAdapter = FeedsAdapter(
            feedsInteraction,
            tabScreen,
            videoManager,
            urlResolver,
            presenter.isPostViewCountEnable(),
            arguments?.getBoolean("show_video_controls") ?: false,
            frcHelper.getBoolean("SHOW_PRODUCTS_IN_VIDEO")
        )

        // Seeds the new adapter with the presenter's current data. Posts loaded before a rebuild
        // then appear at once, without waiting for the next update.
        notifyDataUpdate(presenter.getFeedsData().value)
        binding.feedsPager.apply {
            adapter = feedsAdapter
            val manager = AgileLinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false,
                this
            )
            manager.setOffscreenPageLimit(1)
            layoutManager = manager
            // The shared listener instance keeps its deferred positions across pager rebuilds.
            addOnItemChangeListener(itemChangedListener)

            CustomPagerSnapHelper(requireContext()).safeAttachToRecyclerView(this)
            // The listener returns false, so it never consumes touches. It only lets the parent of
            // an expandableTextView under the touched view intercept events again.
            setOnTouchListener { view: View?, _: MotionEvent? ->
                val childView =
                    view?.findViewById<View>(R.id.expandableTextView)
                childView?.parent?.requestDisallowInterceptTouchEvent(false)

                false
            }
            // A null item animator turns off change animations, so payload updates from
            // updateItemAt apply without a crossfade.
            itemAnimator = null
            scrollToPosition(getStartPosition())
            enforceSingleScrollDirection()
        }
    }

    override fun setPostId(postId: String) {

    }

    /**
     * Defaults to "feed" when the argument is absent. The value is used in logs and attached to
     * profile and deeplink URLs.
     */
    override fun getSource(): String {
        return arguments?.getString("source") ?: "feed"
    }

    override fun getIsVideo(): Boolean {
        return arguments?.getBoolean("is_video") ?: false
    }

    /**
     * Does nothing once the view is gone, because view is null then.
     */
    override fun showServerError() {
        view?.let {
            getSnackbarCenterText(it, R.string.something_went_wrong, Snackbar.LENGTH_LONG).show()
        }
    }

    private fun showError() {
        view?.let {
            getSnackbarCenterText(it, R.string.error_generic_message, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Shown on the activity's content view rather than the fragment's view. The Okay action only
     * dismisses it, and the 3500 ms duration replaces LENGTH_LONG.
     */
    override fun showNoInternetError() {
        activity?.let {
            val contentView = it.findViewById<View>(android.R.id.content)
            getSnackbarCenterText(
                contentView,
                R.string.unable_to_connect_to_internet,
                Snackbar.LENGTH_LONG
            )
                .setAction(R.string.okay) {

                }
                .setDuration(3500)
                .show()
        }
    }

    override fun showBadgeBottomSheet(
        userBadges: List<UserBadge>,
        userName: String,
        userId: String
    ) {
        // Returns silently when the fragment is not attached to an activity.
        val root = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
        val dialog = BadgeBottomSheet.showBadgeBottomSheet(root, activityListener,
            Triple(userBadges, userName, userId), false, analyticsHelper
        )
        // Connects the badge sheet to the host activity's window through BottomSheetBackHandling.
        val bottomSheetBackHandling = BottomSheetBackHandling()
        activity?.let { activity ->
            bottomSheetBackHandling.setWindowCallback(activity, dialog)
        }
    }

    override fun updateCommentCount(postCommentCount: Int) {
        // Counts that arrive before the presenter is ready are dropped.
        if (isPresenterReady()) {
            presenter.updateCommentCount(postCommentCount)
        }
    }

    /**
     * Passing a payload lets the adapter do a partial bind. handlePageChanged uses the string
     * payloads "FollowPayload" and "PageChangePayload".
     */
    override fun updateItemAt(index: Int, payload: Any) {
        feedsAdapter?.notifyItemChanged(index, payload)
    }

    override fun notifyDataUpdate(newFeed: List<MixedFeedBase>?) {
        // Null becomes an empty list. toList hands ListAdapter a separate list instance, because
        // submitting the same instance again is ignored and would skip the diff.
        feedsAdapter?.submitList(newFeed.orEmpty().toList())
    }

    private fun onPlaybackEnd() {
        // The presenter decides what follows the end of a video, for example goToNextPage.
        presenter.onVideoPlaybackEnd()
    }

    private fun onPlaybackError() {
        // The error is not shown when the fragment is detached, hidden or past saving its state,
        // so requireView is only reached while attached.
        if (isAdded && !isHidden && !isStateSaved) {
            getSnackbarCenterText(
                requireView(),
                R.string.video_playing_error,
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Plays a heart animation. It fades in, shrinks to 0.8 scale over 250 ms, grows back to 1.0
     * over another 250 ms, then fades out, and each step starts only after the previous one ends.
     */
    override fun showLikeAnimation() {
        val animatorExpand = AnimatorSet().apply {
            play(
                getObjectAnimator(
                    binding.doubleTapLike,
                    View.SCALE_X,
                    1.0f,
                    0.8f
                )
            )
                .with(
                    getObjectAnimator(
                        binding.doubleTapLike,
                        View.SCALE_Y,
                        1.0f,
                        0.8f
                    )
                )
            duration = 250L
        }

        val animatorRetract = AnimatorSet().apply {
            play(
                getObjectAnimator(
                    binding.doubleTapLike,
                    View.SCALE_X,
                    0.8f,
                    1.0f
                )
            )
                .with(
                    getObjectAnimator(
                        binding.doubleTapLike,
                        View.SCALE_Y,
                        0.8f,
                        1.0f
                    )
                )
            duration = 250L
        }

        AnimatorSet().apply {
            playSequentially(
                getObjectAnimator(
                    binding.doubleTapLike,
                    View.ALPHA,
                    0.0f,
                    1.0f,
                    100L
                ),
                animatorExpand,
                animatorRetract,
                getObjectAnimator(
                    binding.doubleTapLike,
                    View.ALPHA,
                    1.0f,
                    0.0f,
                    400L
                )
            )
            start()
        }
    }

    /**
     * Picks the image to share. A download link wins; otherwise a bitmap of the post image is used
     * when shareScreenshot is set; otherwise no image is sent.
     */
    override fun handleShare(shareFeedItem: CustomShare, user: User) {
        val imageUri = if (shareFeedItem.downloadLink != null) {
            Uri.parse(shareFeedItem.downloadLink)
        } else if (shareFeedItem.shareScreenshot) {
            getPostImageUri(user.name(), user.mobile.toString(), user.area.toString())
        } else {
            null
        }

        shareAction?.onClickShare(shareFeedItem, imageUri)
    }


    override fun openWhatsappWithLink(link: String) {
        try {
            startActivity(getWhatsAppIntentfromUrl(link, requireContext()))
        } catch (e: Exception) {
            getSnackbarCenterText(
                requireView(), R.string.please_install_whatsapp_to_invite_friends,
                Snackbar.LENGTH_LONG
            ).show()
        }

    }

    /**
     * Briefly hides the chat group, captures the fragment's view as a local bitmap URI, then
     * restores the earlier visibilities. If a saved visibility is null, the chat group falls back
     * to GONE and the follow text to VISIBLE. The loading group is made visible afterwards
     * whatever its earlier state.
     */
    override fun getPostScreenShotUri(userName: String, userMob: String, userArea: String): Uri? {
        val video = this.view?.findViewById<TextView>(R.id.followTextView)
        val visibility = video?.visibility

        val group = this.view?.findViewById<Group>(R.id.chatGroup)
        val loadingGroup = this.view?.findViewById<Group>(R.id.group)
        val followVisibility = group?.visibility
        view?.let {
            group?.makeGone()
            it.findViewById<Group>(R.id.chatGroup)?.makeGone()
        }
        val uri: Uri? = getLocalBitmapUri(requireView(), userName, userMob, userArea)
        view?.let {
            loadingGroup?.makeVisible()
            group?.visibility = followVisibility ?: View.GONE
            video?.visibility = visibility ?: View.VISIBLE
        }
        return uri
    }

    /**
     * Captures only the post image view rather than the whole screen.
     */
    private fun getPostImageUri(userName: String, userMob: String, userArea: String): Uri? {
        val view = requireView().findViewById<View>(R.id.img_list)
        return getLocalBitmapUri(view, userName, userMob, userArea)
    }

    override fun getPostRemoteImageUri(
        remoteImageUri: Bitmap,
        userName: String,
        userMob: String,
        userArea: String
    ): Uri? {
        return getImageBitmapFromRemote(remoteImageUri, requireContext())
    }

    /**
     * Any exception from building or starting the intent, such as WhatsApp not being installed, is
     * passed to the presenter, which chooses the message to show.
     */
    override fun openWhatsApp(whatsAppNumber: String) {
        try {
            val intent = getWhatsAppIntent(whatsAppNumber)
            startActivity(intent)
        } catch (e: Exception) {
            presenter.onWhatsAppNotFound()
        }
    }

    /**
     * The post link is appended after the report text, separated by one space.
     */
    override fun openReportWhatsApp(whatsAppNumber: String, messageLink: String) {
        try {
            val message = resources.getString(R.string.report_post_content) + " $messageLink"
            val intent = getWhatsAppIntent(whatsAppNumber, message)
            startActivity(intent)
        } catch (e: Exception) {
            presenter.onWhatsAppNotFound()
        }
    }

    /**
     * messageLink may be null, and it is formatted into the help string as it is.
     */
    override fun openSupportWhatsApp(messageLink: String?) {
        try {
            val message = resources.getString(R.string.get_help_message, messageLink)
            val supportPhoneNumber = "910000000000"
            val intent = getWhatsAppIntent(supportPhoneNumber, message)
            startActivity(intent)
        } catch (e: Exception) {
            presenter.onWhatsAppNotFound()
        }
    }


    override fun showUnableToShareError() {
        getSnackbarCenterText(
            requireView(), R.string.unable_to_share_post,
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun showInstallWAError() {
        getSnackbarCenterText(
            requireView(), R.string.please_install_whatsapp_to_share_posts,
            Snackbar.LENGTH_LONG
        ).show()
    }

    /**
     * This and the overloads around it use requireView, so they need the fragment's view to exist.
     */
    override fun showSnackBar(msgResourceId: Int) {
        getSnackbarCenterText(
            requireView(), msgResourceId,
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun showSnackBar(msg: String) {
        getSnackbarCenterText(
            requireView(), msg,
            Snackbar.LENGTH_LONG
        ).show()

    }

    override fun showProgress() {
        binding.genericProgress.root.makeVisible()
    }

    override fun hideProgress() {
        binding.genericProgress.root.makeGone()
    }

    /**
     * Builds a user-profile URL tagged with this screen's source and the post it was opened from,
     * if any.
     */
    override fun openUserProfileActivity(userId: String, postId: String?) {
        activity?.let {
            it.openUrl(
                activityListener, Url(userId, UrlType.USER_PROFILE).addProfileVisitInfo(
                    getSource(), postId
                )
            )
        }
    }

    override fun showWhatsAppNotFoundError() {
        getSnackbarCenterText(
            requireView(),
            R.string.please_install_whatsapp_to_share_posts,
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun onFollowed(toUserName: String) {
        getSnackbarCenterText(
            requireView(),
            resources.getString(R.string.follow_from_feed, toUserName),
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun showCommentsSheet(
        communityPost: EngagementData,
        isSelfPost: Boolean,
        engagementType: EngagementType,
        source: String?,
        user: User
    ) {
        commentsListener?.openCommentsSheet(communityPost, isSelfPost, engagementType, source.orEmpty(), user)
    }

    /**
     * The presenter decides from the visible index whether another page is needed.
     */
    fun loadMorePost(index: Int) {
        if (presenter.shouldLoadNextPage(index)) {
            presenter.loadNextPage(false)
        }
    }

    abstract fun loadFeedForInvalidDeeplink()

    /**
     * Waits 500 ms, then smooth-scrolls one page forward if a next item exists. The position is
     * read when the delayed block runs, so a manual scroll in the meantime is respected. Example:
     * at page 4 of 6 items it scrolls to 5; at page 5, 6 is not below 6, so nothing happens.
     */
    override fun goToNextPage() {
        L.trace("Feed goToNextPage")
        feedsAdapter?.let {
            binding.feedsPager.postDelayed({
                val current = binding.feedsPager.pagePosition
                if (current >= 0 && current + 1 < feedsAdapter!!.itemCount) {
                    binding.feedsPager.smoothScrollToPosition(current + 1)
                }
            }, 500)

        }
    }

    /**
     * Offers a single report option. Opening the dialog calls onScreenExited, which marks the
     * fragment hidden and pauses playback.
     */
    override fun showMoreOptionUser(postPosition: Int) {
        val builder = MaterialAlertDialogBuilder(
            requireActivity(),
            R.style.MaterialAlertDialog_App
        )
        val dialog = builder.create()
        dialog.setView(
            getContentListView(
                requireActivity(), listOf(
                    DialogOption(
                        getString(R.string.report_post), R.drawable.ic_flag_report
                    ) {
                        dialog.dismiss()
                        presenter.onClickReport(postPosition)
                    },
                )
            )
        )
        dialog.show()
        onScreenExited()
    }

    /**
     * The sheet offers edit, delete behind a confirmation dialog, and get help. Each option
     * dismisses the sheet and clears the reference. The reference is stored after show so that a
     * page change can dismiss the sheet.
     */
    override fun showMoreOptionSelf(postPosition: Int, showMoreConfig: ShowMoreConfig) {
        val dialog = getEditDeleteActionDialogBottomSheet(
                requireActivity(),
                showMoreConfig,
                {
                    bottomSheet?.dismiss()
                    presenter.openCaptionFragment(postPosition)
                    bottomSheet = null
                },
                {
                    bottomSheet?.dismiss()
                    showCustomDialog(
                        requireActivity(), getString(R.string.delete_post_confirmation)
                    ) {
                        presenter.onClickDelete(postPosition)
                    }
                    bottomSheet = null
                },
                {
                    bottomSheet?.dismiss()
                    presenter.onClickGetHelp(postPosition)
                    bottomSheet = null
                })
        dialog.show()
        onScreenExited()
        bottomSheet = dialog
    }

    /**
     * Opens the caption editor with the post passed as a Parcelable. A RESULT_OK result makes the
     * presenter reload the edited post through handleEditPostResult.
     */
    override fun openCaptionFragment(
        data: PostData,
        image: String?,
        mediaType: Int,
        postId: String,
        fromPost: Boolean
    ) {
        val intent = Intent(context, CaptionEditActivity::class.java)
        intent.putExtra("POST_MODEL", data as Parcelable)
        intent.putExtra("LOCAL_FILE_PATH", image)
        intent.putExtra("MEDIA_TYPE", mediaType)
        intent.putExtra("POST_ID", postId)
        intent.putExtra("IS_FROM_POST", fromPost)
        editIntentLauncher.launch(intent)

    }

    /**
     * Publishes a post-updated event and confirms the deletion. Outside HomeActivity, after one
     * second it sets RESULT_OK and goes back, so the caller learns that the post is gone.
     */
    override fun onPostDeleted() {
        PostUpdatedEvent.getInstance()?.publish(Any())
        if (activity is HomeActivity) {
            showSnackBar(R.string.delete_success)
        } else {
            showSnackBar(R.string.delete_success)
            requireView().postDelayed({
                activity?.setResult(Activity.RESULT_OK)
                activity?.onBackPressed()
            }, 1000)
        }
    }

    override fun displayUnverifiedErrorDialog() {
        val unverifiedErrorFragment = UnverifiedErrorDialog()
        unverifiedErrorFragment.show(
            activity?.supportFragmentManager!!,
            "Unverified Exception"
        )
    }

    /**
     * The presenter's timer is cancelled whether or not the nudge is shown.
     */
    override fun showNudgeAnimation(showNudge: Boolean) {
        if (showNudge) {
            val adapter = binding.feedsPager.adapter
            if (adapter is FeedsAdapter) {
                adapter.showNudgeAnimation()
            }
        }
        presenter.cancelTimer()
    }

    override fun onTagClicked(url: Url?) {
        requireActivity().openUrl(activityListener, url)
    }

    override fun gotoWebLink(link: String) {
        activity?.let {
            handleNavigation(it, GotoGenericWebView(link), activityListener)
        }
    }

    override fun onLinkClicked(url: Url?) {
        activity?.let {
            it.openUrl(activityListener, url)
        }
    }

    override fun openDeeplink(url: Url?) {
        url?.let {
            requireActivity().openUrl(
                activityListener,
                it.addSource(getSource())
            )
        }
    }


    /**
     * Hosts whose listener is neither home nor post type ignore the hashtag.
     */
    override fun onHashTagClicked(hashTag: String) {
        if (activityListener is HomeActivityListener) {
            (activityListener as HomeActivityListener).gotoGlobalSearchWithHashTags(hashTag)
        } else if (activityListener is PostActivityListener) {
            (activityListener as PostActivityListener).gotoGlobalSearchWithHashTags(hashTag, 0)
        }
    }

    override fun connectWithUserAction(
        source: String,
        data: ConnectWithUserData,
        postId: String,
        distributionId: String?,
    ) {

    }

    /**
     * Hides the progress shown while the channel was being set up, then passes it to the host if
     * the host implements SendBirdActionListener. A null other-user id is sent as an empty string.
     */
    override fun onChannelInitialised(
        channelLink: String,
        userBlocked: Boolean,
        otherUserId: String?,
        name: String,
        initialMessage: PreviewMessage
    ) {
        hideProgress()
        if (activity is SendBirdActionListener) {
            (activity as SendBirdActionListener).onClickOnChannel(
                channelLink,
                userBlocked,
                otherUserId ?: "",
                name,
                initialMessage
            )
        }
    }

    /**
     * Always resubmits the presenter's data. On the first resume it decides visibility: a fragment
     * inside a parent is hidden unless it is visible. A top-level fragment counts as shown and
     * enters the screen; a hidden child waits for the screen callbacks.
     */
    override fun onResume() {
        super.onResume()
        notifyDataUpdate(presenter.getFeedsData().value)
        ConsoleLog.d(
            "VIDEO_LIFECYCLE",
            "onResume lifecycle of ${getSource()} $parentFragment $isVisible"
        )
        if (isFirstResume) {
            isFragmentHidden = parentFragment != null && !isVisible
            isFirstResume = false
            if (!isFragmentHidden) {
                onScreenEntered()
                fragmentLifeCycleHandler.onResume()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        handlePause()
    }

    /**
     * Focus changes matter only while the fragment is shown and resumed. Losing focus, for example
     * to a dialog, pauses playback, and regaining it resumes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (!isFragmentHidden && isResumed) {
            ConsoleLog.d("VIDEO_LIFECYCLE", "onWindowFocusChanged of ${getSource()} $hasFocus")
            if (hasFocus) {
                handleResume()
            } else {
                handlePause()
            }
        }
    }

    override fun onScreenEntered() {
        ConsoleLog.d("TEST_NAV", "onScreenEntered of ${getSource()}")
        isFragmentHidden = false
        handleResume()
        fragmentLifeCycleHandler.onResume()
    }

    override fun onScreenExited() {
        ConsoleLog.d("TEST_NAV", "onScreenExited of ${getSource()}")
        isFragmentHidden = true
        fragmentLifeCycleHandler.onPause()
        handlePause()
    }

    /**
     * handleResume runs for both values. When hidden it only marks the player not visible, because
     * its presenter branch needs a shown fragment.
     */
    override fun onScreenHiddenChanged(hidden: Boolean) {
        ConsoleLog.d("TEST_NAV", "onScreenHiddenChanged of ${getSource()}: $hidden")
        isFragmentHidden = hidden
        handleResume()
        fragmentLifeCycleHandler.onHiddenChanged(hidden)
    }

    /**
     * The player's visibility flag always mirrors isFragmentHidden. Playback resumes and page
     * tracking restarts only when the fragment is shown and the presenter is ready.
     */
    private fun handleResume() {
        ConsoleLog.d("VIDEO_LIFECYCLE", "onResume of ${getSource()}: $isFragmentHidden")
        videoPlayer?.isVisible = !isFragmentHidden
        if (!isFragmentHidden && isPresenterReady()) {
            videoPlayer?.onResume()
            presenter.onBecomeVisible()
            presenter.setPageTrack(-1, System.currentTimeMillis())
        }
    }

    /**
     * The player and the stats reporter pause every time. The presenter side runs only when it is
     * ready. A current position of -1 leaves the adapter with no current item, and page time is
     * recorded before the presenter is told the page was exited.
     */
    private fun handlePause() {
        ConsoleLog.d("VIDEO_LIFECYCLE", "onPause of ${getSource()}: $isFragmentHidden")
        videoPlayer?.onPause()
        videoPlaybackStatsReporter?.pause()
        if (isPresenterReady()) {
            feedsAdapter?.currentPosition = -1
            presenter.onBecomeHidden()
            presenter.checkAndTrackPage(-1, System.currentTimeMillis())
            presenter.onPageExit()
        }
    }

    /**
     * Page time is recorded before the reporter and player are torn down, and all of this happens
     * before super.onDestroy.
     */
    override fun onDestroy() {
        presenter.checkAndTrackPage(-1, System.currentTimeMillis())
        videoPlaybackStatsReporter?.destroy()
        videoPlayer?.onDestroy()
        super.onDestroy()
    }

    /**
     * Showing the fragment again replays the deferred item change before the deferred page change.
     * Each is then cleared so it cannot be handled twice.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isFragmentHidden = hidden
        fragmentLifeCycleHandler.onHiddenChanged(hidden)
        if (!hidden) {
            itemChangedListener.pendingItemChanged?.let {
                handleItemChanged(itemChangedListener, it)
                itemChangedListener.pendingItemChanged = null
            }

            itemChangedListener.pendingPageChanged?.let {
                handlePageChanged(itemChangedListener, it)
                itemChangedListener.pendingPageChanged = null
            }
        }
    }

    /**
     * Only HomeActivity and PostActivity hosts show the complete-profile prompt; other hosts do
     * nothing.
     */
    override fun showCompleteOnboarding() {

        if (activity is HomeActivity) {
            activity?.let {
                (activityListener as HomeActivityListener).showCompleteYourProfile(false)
            }
        } else if (activity is PostActivity) {
            activity?.let {
                (it as PostActivity).showCompleteYourProfile(false)
            }
        }

    }

    /**
     * Opens the signup sheet, then acts as if window focus were lost so that playback pauses. The
     * pause only takes effect if the fragment is shown and resumed.
     */
    override fun showCompleteSignup() {
        activity?.let {
            activity?.let { hostActivity -> Utils.showSignupBottomSheet(hostActivity) }
            onWindowFocusChanged(false)
        }
    }

    fun onEvent(event: MessageEvent) {
        // Events are ignored while fragmentLifeCycleHandler reports the fragment hidden, and only
        // ScreenShotEvent is acted on.
        if (fragmentLifeCycleHandler.isFragmentHidden()) return
        when (event.type) {
            EventType.ScreenShotEvent -> {
                if (isPresenterReady()) {
                    presenter.onScreenShotEvent()
                }
            }

            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Pauses video and shows progress while the collections sheet is open. Each outcome hides
     * progress and resumes playback, but only onActionDone saves.
     */
    override fun showSaveBottomSheet(position: Int, data: SaveFlowData) {
        videoPlayer?.onPause()
        showProgress()
        // The sheet's height is 55% of the root view. Example: a 2000 px root gives 1100 px.
        val height = (binding.root.height * 0.55).toInt()
        SaveFlowHandler(data, height, requireActivity(), object : SaveActionListeners {
            override fun onActionDone(data: SavedCollectionDetails) {
                hideProgress()
                videoPlayer?.onResume()
                presenter.handleSave(position, data)
            }

            override fun onError() {
                hideProgress()
                videoPlayer?.onResume()
            }

            override fun onDismiss() {
                hideProgress()
                videoPlayer?.onResume()
            }
        }).showCollectionsSheet()
    }

    /**
     * The save animation runs only in HomeActivity and only when a screenshot is captured. There,
     * the bookmark snackbar waits for the animation's callback; otherwise it is shown at once.
     */
    override fun showSaveAnimation(
        postType: String,
        userId: String?,
        data: SavedCollectionDetails
    ) {
        val screenShot = getScreenShot(postType)
        if (screenShot != null && activity is HomeActivity) {
            publish(
                MessageEvent(
                    EventType.SaveAnimationEvent,
                    SaveAnimationTrigger(screenShot) {
                        onBookmarkSaved(userId, data)
                    }
                )
            )
        } else {
            onBookmarkSaved(userId, data)
        }
    }

    /**
     * Picks the view to capture by post type: the player view for video, the image view for image,
     * and the whole root otherwise. It returns null when that view is not found. A null bitmap
     * from the video callback leaves the result unchanged.
     */
    private fun getScreenShot(postType: String): Bitmap? {
        var screenShot: Bitmap? = null
        when(postType) {
            "video" -> {
                val playerView = requireView().findViewById<CustomPlayerView>(R.id.video_view) ?: return null
                getVideoScreenshot(playerView) {
                    screenShot = it ?: return@getVideoScreenshot
                }
            }
            "image" -> {
                val imageView = requireView().findViewById<View>(R.id.img_list) ?: return null
                screenShot = getScreenshotBitmap(imageView)
            }
            else -> {
                val rootView = requireView().findViewById<View>(R.id.root) ?: return null
                screenShot = getScreenshotBitmap(rootView)
            }
        }
        return screenShot
    }

    /**
     * Builds a collections URL that carries the collection's details as parameters. It then shows
     * a save snackbar whose View action tracks the click and opens that URL with this screen's
     * source added.
     */
    override fun onBookmarkSaved(userId: String?, data: SavedCollectionDetails) {
        val params = ArrayList<UrlParam>().apply {
            add(UrlParam("collection_id", data.id))
            add(UrlParam("collection name", data.collectionName))
            add(UrlParam("creator_name", data.creatorName))
            add(UrlParam("post_count", data.postCount))
            add(UrlParam("source", "bookmark_saved"))
        }
        val url = Url(userId, UrlType.COLLECTIONS, params)
        val snackBarData = SnackBarData(
            getString(R.string.save_toast),
            getString(R.string.view),
            com.almerel.android.dls.R.attr.fill_bg_primary,
            com.almerel.android.dls.R.attr.typography_secondary,
            com.almerel.android.dls.R.attr.typography_title,
            com.almerel.android.dls.R.style.typography_body_moderate
        )
        // Brought to the front so the snackbar draws over the pager.
        binding.snackBarWrapper.bringToFront()
        getSnackBar(snackBarData, binding.snackBarWrapper, requireContext()) {
            presenter.trackSaveToastClick()
            openDeeplink(url)
        }.show()
    }

    override fun openOutReachFlow(url: String, source: String) {
        // Does nothing when the fragment is not attached to an activity.
        activity?.let {
            OutReachNavigation.goToOutReachWebView(it, url, source)
        }
    }
}
