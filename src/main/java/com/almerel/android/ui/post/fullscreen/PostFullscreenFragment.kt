/*
 * Shows one post full screen: its images in a zoomable pager or a single video, the caption and
 * creator details, like, save, share and comment actions, a product list and a collapsible "more
 * like this" sheet. Clicks go to a view model shared with the host activity, and each LiveData it
 * exposes is rendered by one of the handle methods that initObservers registers. Video playback
 * pairs the injected player with a VideoSurfaceManager that keeps each player view's source and
 * saved position. playVideo reads that entry, pauseVideo writes the position back, and
 * onDestroyView releases the player only after the last surface is removed. initViews hands the
 * arguments to the view model, and the view model's emissions then drive the screen.
 */
package com.almerel.android.ui.post.fullscreen

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.google.android.exoplayer2.ui.PlayerControlView
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.getPostDetailsSource
import com.almerel.android.api.ApiServices
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.LayoutInvalidLinkErrorBinding
import com.almerel.android.databinding.PostDetailsShimmerBinding
import com.almerel.android.databinding.PostFullscreenLayoutBinding
import com.almerel.android.databinding.VideoPlayerLayoutBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.dls.imageview.KoloIconView
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.dls.util.getColorWithAlpha
import com.almerel.android.domain.model.save.SavedCollectionDetails
import com.almerel.android.eventbroker.Subscriber
import com.almerel.android.frc.FrcHelper
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.common.actions.user.MuteResult
import com.almerel.android.ui.common.badge.BadgeBottomSheet
import com.almerel.android.ui.common.bottomsheet.BottomSheetConfig
import com.almerel.android.ui.common.bottomsheet.BottomSheetState
import com.almerel.android.ui.common.bottomsheet.NotchBottomSheet
import com.almerel.android.ui.common.event.CommentEvent
import com.almerel.android.ui.common.event.data.CommentEventData
import com.almerel.android.ui.common.model.CustomShare
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.common.save.SaveActionListeners
import com.almerel.android.ui.common.save.SaveFlowHandler
import com.almerel.android.ui.customeviews.PriceButton
import com.almerel.android.ui.customeviews.PriceButtonState
import com.almerel.android.ui.feeds.fragment.CommentsListener
import com.almerel.android.ui.flow.post.ask.price.AskPriceFlow
import com.almerel.android.ui.flow.post.options.PostOptionCallback
import com.almerel.android.ui.flow.post.options.PostOptionsFlow
import com.almerel.android.ui.home.model.MixedFeedPostData
import com.almerel.android.ui.home.utility.BottomSheetBackHandling
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.home.v2.feed.component.ProductListingUiHandler
import com.almerel.android.ui.home.v2.feed.mixed.component.MixedFeedAnalyticsHelper
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowBadgeBottomSheet
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowEngagement
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowPostSaved
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowSignup
import com.almerel.android.ui.post.fullscreen.data.VideoPlayAction
import com.almerel.android.ui.common.model.ShareFeed
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.save.SaveFlowData
import com.almerel.android.ui.flow.post.PostOptionsData
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowOptions
import com.almerel.android.ui.post.fullscreen.data.MediaData
import com.almerel.android.ui.post.fullscreen.data.PostActionState
import com.almerel.android.ui.post.morelikethis.MoreLikeThisSheetView
import com.almerel.android.ui.sharedfeed.actions.ShareActionFlow
import com.almerel.android.ui.video.provider.SingleVideoPlayer
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getLocalBitmapUri
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.setBackgroundTintColor
import com.almerel.android.util.showSavedSnackBar
import com.almerel.android.util.coroutine.CoroutineConfig
import com.almerel.android.util.coroutine.CoroutineContextConfig
import com.almerel.android.util.extensions.setOnDoubleClickListener
import com.almerel.android.util.navigation.handleNavigation
import com.almerel.android.util.ui.toggleDivider
import com.almerel.android.util.ui.feed.getFormattedCaption
import com.almerel.android.util.ui.feed.setLikeAccessibilityText
import com.almerel.android.util.ui.feed.setLikeIconStatus
import com.almerel.android.util.ui.feed.setSaveAccessibilityText
import com.almerel.android.util.ui.feed.setSaveButtonStatus
import com.almerel.android.util.ui.user.bindCreatorData
import com.almerel.android.videoplayer.player.CustomPlayerView

import javax.inject.Inject
import javax.inject.Named

import kotlin.coroutines.CoroutineContext

/**
 * Fragment typed by its view model, activity listener and data-binding class, with the base class
 * supplying binding, viewModel, viewModelFactory and activityListener.
 */
class PostFullscreenFragment :
    KoloBaseFragment<PostFullScreenViewModel, BaseActivityListener, PostFullscreenLayoutBinding>() {

    companion object {
        /**
         * Builds the fragment with its arguments. The screen name is always the same fixed string.
         * The URL is stored only when it is non-null, while the source is stored even when null,
         * because getSource later falls back to a default for a missing or blank source.
         */
        fun newInstance(
            url: Url? = null,
            source: String? = null,
        ): PostFullscreenFragment {
            val args = Bundle()
            args.putString("BUNDLE_SCREEN_NAME", "mixed feed details screen")
            url?.let { args.putParcelable("bundle_url", it) }
            args.putString("bundle_source", source)
            val fragment = PostFullscreenFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * activityViewModels scopes the view model to the host activity. It therefore outlives this
     * fragment's view, and the activity and its other fragments get the same instance.
     */
    override fun initViewModel(): Lazy<PostFullScreenViewModel> = activityViewModels { viewModelFactory }

    override fun getLayoutId(): Int = R.layout.post_fullscreen_layout

    /**
     * The IO and UI contexts are used only to build the CoroutineConfig given to PostOptionsFlow.
     */
    @Inject
    @Named("IO")
    lateinit var ioContext: CoroutineContext

    @Inject
    @Named("UI")
    lateinit var uiContext: CoroutineContext

    @Inject
    lateinit var frcHelper: FrcHelper

    @Inject
    lateinit var apiServices: ApiServices

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * The single injected player is attached to whichever player view playVideo last set.
     * Releasing it therefore depends on the surface manager's bookkeeping in onDestroyView.
     */
    @Inject
    lateinit var videoPlayer: SingleVideoPlayer

    @Inject
    lateinit var urlResolver: UrlResolver

    @Inject
    lateinit var askPrice: AskPriceFlow

    /**
     * Filled in initDagger by casting the activity. It stays null when the activity does not
     * implement CommentsListener, and ShowEngagement options then do nothing.
     */
    private var commentsListener: CommentsListener? = null
    /**
     * Created in initViews, so share events received before that are dropped by the safe call.
     */
    private var shareAction: ShareActionFlow? = null
    /**
     * Created only when showMoreLikeThisSheet first emits true. Until then the expand, collapse
     * and animation calls that go through it are no-ops.
     */
    private var bottomsheet: NotchBottomSheet? = null
    private var shimmerBinding: PostDetailsShimmerBinding? = null
    /**
     * The sheet view reports a boolean: true expands the notch sheet and false collapses it. Both
     * go through the nullable bottomsheet, so they do nothing before the sheet exists.
     */
    private val moreLikeThisView =
        MoreLikeThisSheetView {
            if (it) {
                bottomsheet?.expand()
            } else {
                bottomsheet?.collapse()
            }
        }
    /**
     * Holds the last selected pager page, so that only a real move to a different page counts as a
     * swipe.
     */
    private var lastPagePosition = 0
    /**
     * This field and the next three are set only when the video stub inflates. For image posts
     * they stay null, which makes playVideo and pauseVideo return early.
     */
    private var videoView: CustomPlayerView? = null
    private var controlView: PlayerControlView? = null
    private var videoPriceButton: PriceButton? = null
    /**
     * Internal rather than private, so it is visible across the module.
     */
    internal var videoLoader: View? = null
    /**
     * First built for the image layout's product toggle in initViews. It is replaced when a video
     * layout inflates so that it drives the video layout's own toggle.
     */
    private var productUiHandler: ProductListingUiHandler? = null

    /**
     * Built on the first more-options request and reused for every later one.
     */
    private var postOptionsFlow: PostOptionsFlow? = null

    /**
     * playVideo is a no-op unless a video surface has been registered, so image posts only forward
     * the resume.
     */
    override fun onResume() {
        fragmentLifeCycleHandler.onResume()
        super.onResume()
        viewModel.onResume()
        playVideo()
    }

    /**
     * The player is not paused here. Pausing on this path happens only through the view model's
     * videoPlay events or when the sheet expands.
     */
    override fun onPause() {
        fragmentLifeCycleHandler.onPause()
        viewModel.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // release player only if videoSurfaceManager is empty
        videoSurfaceManager?.removeSurface(videoView ?: return)
        // The manager comes from VideoSurfaceManager.getInstance(), so other player views may
        // still be registered with it. The shared player is released only once this fragment's
        // surface was removed and none remain.
        videoSurfaceManager?.let {
            if (it.isEmpty()) {
                videoPlayer.release()
            }
        }
        super.onDestroyView()
    }

    /**
     * Assigned only when a video layout inflates, which keeps image-only posts from touching the
     * manager.
     */
    private var videoSurfaceManager: VideoSurfaceManager? = null

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
        commentsListener = activity as? CommentsListener
    }

    override fun initViews(binding: PostFullscreenLayoutBinding) {
        ConsoleLog.d("PostFullscreenFragment", "init view")

        // The URL may be absent when the fragment was built without one. The source is already
        // resolved to a non-blank value by getSource.
        viewModel.init(
            arguments?.getParcelable("bundle_url"),
            getSource(),
        )

        with(binding) {
            // Back closes the whole activity instead of popping this fragment.
            back.setOnClickListener { activity?.finish() }

            actionsLayout.likeBtn.setOnClickListener { viewModel.onClickLike() }

            actionsLayout.shareBtn.setOnClickListener { viewModel.onClickShare() }

            actionsLayout.saveBtn.setOnClickListener { viewModel.onClickSave() }

            actionsLayout.commentBtn.setOnClickListener { viewModel.onClickComment() }
            // The picture, name, location and profession views all lead to the same profile
            // action.
            creatorInfoContainer.profilePic.setOnClickListener {
                viewModel.onClickProfile()
            }
            creatorInfoContainer.postedBy.setOnClickListener {
                viewModel.onClickProfile()
            }
            creatorInfoContainer.location.setOnClickListener {
                viewModel.onClickProfile()
            }
            creatorInfoContainer.profession.setOnClickListener {
                viewModel.onClickProfile()
            }
            creatorInfoContainer.moreBadgeCount.setOnClickListener {
                viewModel.onClickProfileBadge()
            }
            options.setOnClickListener {
                viewModel.onClickMoreOptions()
            }
            // The video layout gets its own toggle with the same listener type once it inflates.
            viewProducts.setOnToggleListener(ViewProductsToggleListener(this@PostFullscreenFragment))
            productDismissView.setOnClickListener { viewModel.onClickOutsideProducts() }

            // adjustMediaHeight needs real sizes: screen width, root height, the post data
            // container's height and the sheet peek height. If the root is already laid out with
            // no pending request, the sizes are read now. Otherwise the call waits for the first
            // layout pass.
            view?.apply {
                if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                    viewModel.adjustMediaHeight(
                        resources.displayMetrics.widthPixels,
                        height,
                        postDataContainer.height,
                        resources.getDimensionPixelSize(R.dimen.more_like_this_sheet_peak),
                    )
                } else {
                    addOnLayoutChangeListener(
                        object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                view: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int,
                            ) {
                                // The listener removes itself first, so it runs only once. The
                                // media height change it triggers would otherwise relayout and
                                // call adjustMediaHeight again.
                                view.removeOnLayoutChangeListener(this)
                                viewModel.adjustMediaHeight(
                                    resources.displayMetrics.widthPixels,
                                    view.height,
                                    postDataContainer.height,
                                    resources.getDimensionPixelSize(R.dimen.more_like_this_sheet_peak),
                                )
                            }
                        },
                    )
                }
            }

            // Takes the permission launcher, which is registered as a property when the fragment
            // is constructed. The Activity Result API requires registration before the fragment is
            // started.
            shareAction =
                ShareActionFlow(
                    requireActivity(),
                    snackBarContainer,
                    viewModel.eventsHelper,
                    requestPermissionLauncher,
                )

            // This handler drives the image layout's product toggle, with the dismiss view closing
            // the list.
            productUiHandler =
                ProductListingUiHandler(
                    productList,
                    viewProducts,
                    listOf(productDismissView),
                    ViewedProductsHandler(viewModel),
                )
        }
    }

    /**
     * Every observer uses the fragment itself as lifecycle owner, so each is removed only when the
     * fragment is destroyed.
     */
    override fun initObservers() {
        with(viewModel) {
            mediaData.observe(this@PostFullscreenFragment) { handleMediaData(it) }
            postActionState.observe(this@PostFullscreenFragment) { handleActionsState(it) }
            showLikeAnimation.observe(this@PostFullscreenFragment) { handleLikeAction(it) }
            shareFeedItem.observe(this@PostFullscreenFragment) { handleShare(it) }
            showOptions.observe(this@PostFullscreenFragment) { handleOptions(it) }
            navigateTo.observe(this@PostFullscreenFragment) { handleNavigateTo(it) }
            savePost.observe(this@PostFullscreenFragment) { handleSave(it) }
            showPostData.observe(this@PostFullscreenFragment) { handlePostData(it) }
            setMediaHeight.observe(this@PostFullscreenFragment) { handleMediaHeight(it) }
            bottomSheetAnimation.observe(this@PostFullscreenFragment) { handleSheetAnimation(it) }
            showMoreLikeThisSheet.observe(this@PostFullscreenFragment) { handleBottomSheet(it) }
            showSimilarPosts.observe(this@PostFullscreenFragment) { showSimilarPosts(it) }
            videoSource.observe(this@PostFullscreenFragment) { handleVideoSource(it) }
            showMoreOptions.observe(this@PostFullscreenFragment) { handleMoreOptions(it) }
            showPriceInfo.observe(this@PostFullscreenFragment) { handlePriceInfo(it) }
            uiState.observe(this@PostFullscreenFragment) { handleUiState(it) }
            videoPlay.observe(this@PostFullscreenFragment) { handleVideoPlay(it) }
            commentCount.observe(this@PostFullscreenFragment) { handleCommentCount(it) }

            // A fresh select handler is passed with each emission. The state is ignored while
            // productUiHandler is null.
            productListState.observe(this@PostFullscreenFragment) {
                // Tapping a product opens it through the view model.
                productUiHandler?.setProductListState(it, ProductSelectHandler(viewModel))
            }
        }

        // Paired with the unsubscribe in onDestroy, so comment updates reach the view model for
        // the fragment's whole life.
        CommentEvent.getInstance()?.subscribe(commentsSubscription)
    }

    /**
     * A null value is ignored. The adapter forwards image taps with their position, double taps,
     * the first zoom-scale change and a background colour, which is applied as a tint on the
     * pager.
     */
    internal fun handleMediaData(mediaData: MediaData?) {
        mediaData?.also {
            binding?.run {
                images.adapter =
                    ImageListZoomAdapter(
                        it.medias,
                        { position -> viewModel.onClickImage(position) },
                        { viewModel.onDoubleClick() },
                        { viewModel.onScaleChangedOnce() },
                        { color -> binding?.images?.let { setBackgroundTintColor(it, color) } },
                    )

                // Keeps two pages built on each side of the current one.
                images.offscreenPageLimit = 2

                // Jumps straight to the starting image without a smooth scroll.
                images.setCurrentItem(it.initialPosition, false)

                // Set before the callback below is registered. For initialPosition 2, a later
                // onPageSelected(2) does not count as a swipe, while onPageSelected(3) calls
                // onSwipeImage and stores 3.
                lastPagePosition = it.initialPosition

                // The position indicator appears only when there are at least two media items.
                // With one item it is removed from layout.
                if (it.medias.size > 1) {
                    binding?.actionsLayout?.imagePosIndicator?.apply {
                        makeVisible()
                        setupWithViewPager(binding?.images ?: return@run)
                    }
                } else {
                    binding?.actionsLayout?.imagePosIndicator?.makeGone()
                }

                binding?.images?.apply {
                    registerOnPageChangeCallback(
                        object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(pagePosition: Int) {
                                if (lastPagePosition != pagePosition) {
                                    viewModel.onSwipeImage()
                                }
                                lastPagePosition = pagePosition
                            }
                        },
                    )
                }

                binding?.priceBanner?.makeVisible()
            }
        }
    }

    /**
     * Icon and accessibility text are set from the same flag, so the like and save buttons always
     * announce what they show.
     */
    internal fun handleActionsState(state: PostActionState) {
        binding?.actionsLayout?.apply {
            likeCount.text = state.likeCount
            setLikeIconStatus(likeBtn, state.isLiked)
            setLikeAccessibilityText(likeBtn, state.isLiked)

            setSaveButtonStatus(saveBtn, state.isSaved)
            setSaveAccessibilityText(saveBtn, state.isSaved)
        }
    }

    internal fun handleLikeAction(show: Boolean?) {
        if (show == true) {
            // The like view fades out once its animation ends. Only a true value starts
            // it.
            binding?.also {
                it.likeview.startAnimation {
                    it.likeview.fadeOut()
                }
            }
        }
    }

    /**
     * Only CustomShare values are handled, and any other ShareFeed is ignored. The URI comes from
     * the download link if there is one, otherwise from a screenshot of the image pager when
     * shareScreenshot is set, otherwise it is null.
     */
    internal fun handleShare(shareFeedItem: ShareFeed?) {
        (shareFeedItem as? CustomShare)?.also {
            val uri =
                if (it.downloadLink != null) {
                    it.downloadLink?.toUri()
                } else if (it.shareScreenshot) {
                    // take screenshot of image
                    getScreenshot()
                } else {
                    null
                }
            shareAction?.onClickShare(it, uri)
        }
    }

    /**
     * Each option type leads to one UI. Engagement opens the activity's comments sheet, a saved
     * post shows a snackbar whose action opens the saved URL, signup opens the signup sheet, and
     * badges open a sheet on the activity's content view. Any other value is ignored.
     */
    internal fun handleOptions(option: ShowOptions?) {
        if (option is ShowEngagement) {
            commentsListener?.openCommentsSheet(
                socialSummaryData = option.data,
                isSelf = option.isSelf,
                engagementType = option.type,
                commentSource = option.source,
                toShareUser = option.user,
            )
        } else if (option is ShowPostSaved) {
            val localActivity = requireActivity()
            binding?.snackBarContainer?.let { container ->
                showSavedSnackBar(
                    localActivity,
                    container,
                    backgroundColor = com.almerel.android.dls.R.attr.fill_bg_primary,
                    textColor = com.almerel.android.dls.R.attr.typography_title,
                ) {
                    viewModel.onClickViewSaved(option.url)
                }
            }
        } else if (option == ShowSignup) {
            Utils.showSignupBottomSheet(requireActivity())
        } else if (option is ShowBadgeBottomSheet) {
            // The badge sheet is attached to the activity's content root, not this fragment's
            // layout, so it covers the whole window.
            activity?.findViewById<ViewGroup>(android.R.id.content)?.also { parent ->

                BadgeBottomSheet.showBadgeBottomSheet(
                    container = parent,
                    activityListener = activityListener,
                    data =
                        Triple(
                            option.badges,
                            option.userName,
                            option.userId,
                        ),
                    isFromProfile = false,
                    analyticsHelper = analyticsHelper,
                ).also {
                    val callback = BottomSheetBackHandling()
                    // If the activity is already gone, back handling is not set up.
                    callback.setWindowCallback(activity ?: return, it)
                }
            }
        }
    }

    /**
     * A null destination is passed on unchanged to handleNavigation.
     */
    internal fun handleNavigateTo(to: NavigationTo?) {
        handleNavigation(
            requireActivity(),
            to,
            activityListener,
        )
    }

    /**
     * The collections sheet is 55% of the root height, so a 2000 px root gives (0.55 *
     * 2000).toInt() = 1100 px. Nothing is shown while the binding is null.
     */
    internal fun handleSave(saveFlowData: SaveFlowData?) {
        saveFlowData ?: return

        binding?.root?.height?.let {
            val bottomSheetHeight: Int =
                (0.55 * it).toInt()
            val saveBottomSheet =
                SaveFlowHandler(
                    saveFlowData,
                    bottomSheetHeight,
                    requireActivity(),
                    object : SaveActionListeners {
                        // The chosen collection is reported back to the view model.
                        override fun onActionDone(savedData: SavedCollectionDetails) {
                            viewModel.onSavePost(savedData)
                        }
                    },
                )
            saveBottomSheet.showCollectionsSheet()
        }
    }

    /**
     * A null post is ignored. The caption is built with click handlers for hashtags and web links.
     * An empty result hides the description instead of showing blank space.
     */
    internal fun handlePostData(data: MixedFeedData?) {
        if (data == null) return

        binding?.apply {
            val formattedCaption =
                getFormattedCaption(
                    context = requireContext(),
                    text = data.description.orEmpty(),
                    hashtags = data.hashTags,
                    onClickHashTag = CaptionHashTagHandler(viewModel),
                    onClickWebLink = CaptionWebLinkHandler(viewModel),
                )
            if (formattedCaption.isEmpty()) {
                this.postDesc.makeGone()
            } else {
                this.postDesc.setTextResizable(formattedCaption)
            }

            // The creator block's own options button is hidden. More options go through the
            // separate options view wired in initViews.
            creatorInfoContainer.moreOptions.makeGone()

            bindCreatorData(data.creator, creatorInfoContainer)

            postLocation.text = data.locationStr

            postViews.text = getString(R.string.mixed_feed_view_count, data.viewCount)

            // The divider is toggled from the location string.
            postLocationDivider.toggleDivider(data.locationStr)

            // The product entry is visible only for a MixedFeedPostData whose haveProducts flag is
            // set. Every other MixedFeedData type hides it.
            viewProductsRoot.visibility =
                if ((data is MixedFeedPostData) && data.haveProducts) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    /**
     * Reassigning layoutParams makes the media container relayout at the new height. A null height
     * returns before the params change.
     */
    internal fun handleMediaHeight(newHeight: Int?) {
        binding?.mediaContainer?.apply {
            val params = layoutParams
            params.height = newHeight ?: return
            layoutParams = params
        }

        ConsoleLog.d("PostFullscreenFragment", "new height = $newHeight")
    }

    /**
     * Needs the sheet's content container, so the animation is skipped until the sheet has been
     * created.
     */
    internal fun handleSheetAnimation(visible: Boolean?) {
        moreLikeThisView.startBottomSheetAnimation(
            visible,
            bottomsheet?.getContentViewContainer() ?: return,
        )
    }

    /**
     * Only a true value builds the sheet. It is non-modal and starts collapsed at the peek height.
     * Expanding loads similar posts and pauses the video, and collapsing logs the close, restores
     * the first header and resumes the video.
     */
    internal fun handleBottomSheet(show: Boolean?) {
        if (show != true) return
        val parent = binding?.bottomSheetContainer
        val view = moreLikeThisView.getBottomSheetView(this@PostFullscreenFragment)

        if (parent != null && view != null) {
            val peekHeight =
                resources.getDimensionPixelSize(
                    R.dimen.more_like_this_sheet_peak,
                )

            // Each true emission builds a new sheet and replaces the stored reference.
            bottomsheet =
                NotchBottomSheet(
                    parent,
                    view,
                    BottomSheetConfig.NotchBottomSheetConfig(
                        modal = false,
                        peekHeight = peekHeight,
                        initialState = BottomSheetState.COLLAPSED,
                    ),
                ).apply {
                    // Once shown, the first header is set up and the view model decides whether to
                    // animate the sheet.
                    show {
                        moreLikeThisView.handleFirstHeader()
                        viewModel.checkBottomSheetAnimation()
                    }
                    expandedListener = {
                        viewModel.getSimilarPosts()
                        pauseVideo()
                    }
                    collapsedListener = {
                        viewModel.logBottomSheetClosed()
                        moreLikeThisView.handleFirstHeader()
                        playVideo()
                    }
                }
        }

        // Back handling is installed with whatever bottomsheet holds. If the parent or the view
        // was missing, that is the earlier sheet or null.
        val callback = BottomSheetBackHandling()
        callback.setWindowCallback(requireActivity(), bottomsheet)
    }

    /**
     * The pair carries the post ID first and the user ID second. These are handed to the sheet
     * view together with an empty completion callback.
     */
    internal fun showSimilarPosts(data: Pair<String, String>?) {
        if (data == null) return

        val postId = data.first
        val userId = data.second

        moreLikeThisView.showData(
            childFragmentManager,
            postId,
            userId,
        ) { }
        moreLikeThisView.showSecondHeader()
    }

    /**
     * A null or blank source is ignored. For a real source the image pager is hidden and the video
     * layout is inflated from its stub.
     */
    internal fun handleVideoSource(source: String?) {
        if (source == null || source.isBlank()) return

        binding?.also { binding ->
            binding.images.makeGone()

            // The inflate listener is set before inflate() below so that it runs for this
            // inflation.
            binding.videoViewstub.setOnInflateListener { _, inflated ->

                // binding player view
                val videoPlayerBinding = VideoPlayerLayoutBinding.bind(inflated)

                // set video volume icon
                showVideoVolumeIcon(
                    videoPlayer.isMuted(),
                    videoPlayerBinding.videoVolume,
                )

                videoPlayerBinding.videoVolume.setOnClickListener {
                    videoPlayer.toggleVolume()
                }

                videoView = videoPlayerBinding.videoView
                controlView = videoPlayerBinding.playerControlView
                videoPriceButton = videoPlayerBinding.priceBanner
                videoLoader = videoPlayerBinding.loader
                // setup player
                videoSurfaceManager = VideoSurfaceManager.getInstance()
                // Registers the player view, its controls and the source URL. playVideo later
                // reads the source and saved position back from the manager by player view.
                videoSurfaceManager?.addSurface(
                    videoPlayerBinding.videoView,
                    videoPlayerBinding.playerControlView,
                    source,
                )

                // Of the two handlers, one clears the root's background resource and the other
                // forwards to the view model's double-tap handling.
                videoView?.getVideoSurfaceView()?.setOnDoubleClickListener(
                    {
                        this@PostFullscreenFragment.binding?.root?.setBackgroundResource(0)
                    },
                    { viewModel.onDoubleClick() },
                )

                // Keeps the mute icon in step with volume changes made anywhere on the shared
                // player.
                videoPlayer.doOnVolumeChange {
                    showVideoVolumeIcon(it, videoPlayerBinding.videoVolume)
                }

                // Buffering shows the loader and playback hides it, through the videoLoader field.
                videoPlayer.doOnStateChange(
                    doOnBuffer = ShowVideoLoaderAction(this@PostFullscreenFragment),
                    doOnPlayback = HideVideoLoaderAction(this@PostFullscreenFragment),
                )
                // Called after the surface is registered, so playVideo finds a source and starts
                // playback.
                playVideo()

                videoPlayerBinding.viewProducts.setOnToggleListener(ViewProductsToggleListener(this@PostFullscreenFragment))

                this@PostFullscreenFragment.binding?.productList?.let { productList ->
                    this@PostFullscreenFragment.binding?.productDismissView?.let { productDismissView ->

                        productUiHandler =
                            ProductListingUiHandler(
                                productList,
                                videoPlayerBinding.viewProducts,
                                listOf(productDismissView),
                                ViewedProductsHandler(viewModel),
                            )
                    }
                }
            }
            // The binding's ViewStubProxy drops its stub after inflating, so later calls do
            // nothing.
            binding.videoViewstub.viewStub?.inflate()

            // Hides the image layout's price banner and product entry. handlePriceInfo uses the
            // video layout's price button instead.
            binding.priceBanner.setPriceButtonState(PriceButtonState.HIDDEN)
            binding.viewProductsRoot.makeGone()
        }
    }

    /**
     * The flow is built only once, from the first request's source, mute handler and guest flag.
     * Later requests reuse it with only their post data.
     */
    internal fun handleMoreOptions(data: PostOptionsData?) {
        data ?: return

        if (postOptionsFlow == null) {
            val localActivity = requireActivity()
            val analyticsHelper =
                MixedFeedAnalyticsHelper(
                    analyticsHelper,
                    data.source,
                )

            // Coroutines run in the fragment's lifecycleScope, with the injected IO and UI
            // contexts for background and main work.
            postOptionsFlow =
                PostOptionsFlow(
                    activity = localActivity,
                    eventsHelper = analyticsHelper,
                    muteHandler = data.muteHandler,
                    isGuestUser = data.isGuestUser,
                    coroutineConfig =
                        CoroutineConfig(
                            lifecycleScope,
                            CoroutineContextConfig(
                                ioContext,
                                uiContext,
                            ),
                        ),
                )
        }

        postOptionsFlow?.showPostOptions(
            data.data,
            null,
            object : PostOptionCallback {
                override fun showLoading() {
                    binding?.fullscreenLoader?.let {
                        // The overlay alpha is 40 * 255 / 100 = 102 in integer math, roughly 40%
                        // opacity.
                        it.setBackgroundColor(
                            getColorWithAlpha(it.context, com.almerel.android.dls.R.attr.fill_overlay, 40 * 255 / 100),
                        )
                        it.makeVisible()
                    }
                }

                override fun hideLoading() {
                    binding?.fullscreenLoader?.makeGone()
                }

                override fun updateMuteStatus(result: MuteResult) {
                    viewModel.onUpdateMuteStatus(result)
                }

                override fun onSelectMsg() {
                    viewModel.onClickMsg()
                }
            },
        )
    }

    /**
     * A video post shows price info on the video layout's button. That button exists only after
     * the video stub inflated, so until then nothing is bound. Other posts use the image layout's
     * banner.
     */
    internal fun handlePriceInfo(data: MixedFeedPostData?) {
        data ?: return
        val priceInfoView =
            if (data.doesHaveVideo) {
                videoPriceButton
            } else {
                binding?.priceBanner
            }

        askPrice.bindAskPriceData(
            data,
            priceInfoView ?: return,
            lifecycleScope,
        )
    }

    /**
     * Loading inflates the shimmer placeholder, ContentLoaded stops and hides it, and Error
     * inflates the invalid-link page. Any other state is ignored.
     */
    internal fun handleUiState(state: ScreenUIState) {
        if (state == ScreenUIState.Loading) {
            binding?.shimmer?.setOnInflateListener { _, inflated ->
                shimmerBinding = PostDetailsShimmerBinding.bind(inflated)
            }
            binding?.shimmer?.viewStub?.inflate()
        } else if (state == ScreenUIState.ContentLoaded) {
            // shimmerBinding is set only by the Loading branch. If loading was never shown, this
            // branch does nothing.
            shimmerBinding?.shimmer?.stopShimmer()
            shimmerBinding?.root?.makeGone()
        } else if (state == ScreenUIState.Error) {
            binding?.invalidDeeplink?.setOnInflateListener { _, inflated ->
                with(LayoutInvalidLinkErrorBinding.bind(inflated)) {
                    // The error page's button closes the activity.
                    gotoFeed.setOnClickListener { activity?.finish() }
                }
            }
            binding?.invalidDeeplink?.viewStub?.inflate()
        }
    }

    /**
     * Play goes through playVideo, which reattaches the player view and seeks to the saved
     * position. Resume only restarts the player as it is.
     */
    internal fun handleVideoPlay(action: VideoPlayAction?) {
        ConsoleLog.d("VIDEOPLAY_TEST", "handleVideoPlay $action")
        if (action == VideoPlayAction.Play) {
            playVideo()
        } else if (action == VideoPlayAction.Pause) {
            pauseVideo()
        } else if (action == VideoPlayAction.Resume) {
            videoPlayer.play()
        }
    }

    /**
     * A null or blank count hides the label instead of showing an empty one.
     */
    internal fun handleCommentCount(count: String?) {
        if (count.isNullOrBlank()) {
            binding?.actionsLayout?.commentCount?.makeGone()
        } else {
            binding?.actionsLayout?.commentCount?.apply {
                makeVisible()
                text = count
            }
        }
    }

    internal fun showVideoVolumeIcon(
        isMuted: Boolean,
        iconView: KoloIconView,
    ) = iconView.setIcon(
        if (isMuted) {
            KoloIcon.IC_MUTE
        } else {
            KoloIcon.IC_UNMUTE
        },
    )

    /**
     * Captures the image pager as a local bitmap URI for screenshot shares.
     */
    private fun getScreenshot(): Uri? = binding?.images?.let { getLocalBitmapUri(it) }

    /**
     * Returns early when there is no player view or the manager has no entry for it. Otherwise the
     * shared player is attached to this view and plays the stored URL from the stored position.
     * The image layout's product entry is then hidden.
     */
    private fun playVideo() {
        val sourceInfo = videoSurfaceManager?.getSource(videoView ?: return)
        ConsoleLog.d("VIDEOPLAY_TEST", "fs fragment playVideo $sourceInfo")
        if (sourceInfo != null) {
            videoPlayer.apply {
                setPlayerView(videoView ?: return, controlView ?: return)
                playVideo(url = sourceInfo.first, seekTo = sourceInfo.second)
            }
            binding?.run {
                viewProductsRoot.makeGone()
            }
        }
    }

    /**
     * The current position is handed to the manager only when it is above zero, so pausing before
     * playback starts stores nothing for this view. playVideo later seeks using the manager's
     * stored value.
     */
    private fun pauseVideo() {
        videoPlayer.pause()
        val currentPlaybackTime = videoPlayer.getCurrentPlaybackTime()
        if (currentPlaybackTime > 0) {
            videoSurfaceManager?.addPlaybackTime(videoView ?: return, currentPlaybackTime)
        }
    }

    /**
     * Deselects the image layout's product toggle.
     */
    private fun handleProductListError() {
        binding?.viewProducts?.isSelected = false
    }

    /**
     * Stops the sheet view's timers and ends the comment-event subscription made in initObservers.
     */
    override fun onDestroy() {
        super.onDestroy()
        moreLikeThisView.cancelTimers()
        CommentEvent.getInstance()?.unsubscribe(commentsSubscription)
    }

    /**
     * A missing or blank source falls back to "mixed feed details screen". Any other value is
     * mapped through getPostDetailsSource.
     */
    private fun getSource(): String =
        arguments?.getString("bundle_source")
            ?.takeIf { it.isNotBlank() }
            ?.let { getPostDetailsSource(it) }
            ?: "mixed feed details screen"

    /**
     * The permission result is passed to the share flow. It is dropped if that flow has not been
     * created yet.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            shareAction?.onPermissionResult(isGranted)
        }

    /**
     * Comment updates from the event broker go to the view model, which keeps the comment count in
     * sync.
     */
    private val commentsSubscription =
        object : Subscriber<CommentEventData> {
            override fun onPublish(message: CommentEventData) {
                viewModel.onCommentUpdated(message)
            }
        }
}
