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

class PostFullscreenFragment :
    KoloBaseFragment<PostFullScreenViewModel, BaseActivityListener, PostFullscreenLayoutBinding>() {

    /**
     * A null url is left out of the arguments. A null or blank source falls back to the default in
     * getSource().
     */
    companion object {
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
     * The view model is scoped to the activity, so it is shared with the activity's other
     * fragments and outlives this fragment's view.
     */
    override fun initViewModel(): Lazy<PostFullScreenViewModel> = activityViewModels { viewModelFactory }

    override fun getLayoutId(): Int = R.layout.post_fullscreen_layout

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

    @Inject
    lateinit var videoPlayer: SingleVideoPlayer

    @Inject
    lateinit var urlResolver: UrlResolver

    @Inject
    lateinit var askPrice: AskPriceFlow

    private var commentsListener: CommentsListener? = null
    private var shareAction: ShareActionFlow? = null
    private var bottomsheet: NotchBottomSheet? = null
    private var shimmerBinding: PostDetailsShimmerBinding? = null
    /**
     * true expands the sheet and false collapses it. Both do nothing until the sheet exists.
     */
    private val moreLikeThisView =
        MoreLikeThisSheetView {
            if (it) {
                bottomsheet?.expand()
            } else {
                bottomsheet?.collapse()
            }
        }
    private var lastPagePosition = 0
    private var videoView: CustomPlayerView? = null
    private var controlView: PlayerControlView? = null
    private var videoPriceButton: PriceButton? = null
    internal var videoLoader: View? = null
    private var productUiHandler: ProductListingUiHandler? = null

    private var postOptionsFlow: PostOptionsFlow? = null

    /**
     * playVideo() runs after the view model resumes and returns early for posts without a video.
     */
    override fun onResume() {
        getFragmentLifeCycleHandler().onResume()
        super.onResume()
        viewModel.onResume()
        playVideo()
    }

    override fun onPause() {
        getFragmentLifeCycleHandler().onPause()
        viewModel.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // release player only if videoSurfaceManager is empty
        videoSurfaceManager?.removeSurface(videoView ?: return)
        // The player is released only once no surface is left registered in the manager.
        videoSurfaceManager?.let {
            if (it.isEmpty()) {
                videoPlayer.release()
            }
        }
        super.onDestroyView()
    }

    private var videoSurfaceManager: VideoSurfaceManager? = null

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
        // If the activity does not implement CommentsListener, this stays null and engagement
        // events open no comments sheet.
        commentsListener = activity as? CommentsListener
    }

    override fun initViews(binding: PostFullscreenLayoutBinding) {
        ConsoleLog.d("PostFullscreenFragment", "init view")

        viewModel.init(
            arguments?.getParcelable("bundle_url"),
            getSource(),
        )

        with(binding) {
            // Back finishes the whole activity rather than popping this fragment.
            back.setOnClickListener { activity?.finish() }

            actionsLayout.likeBtn.setOnClickListener { viewModel.onClickLike() }

            actionsLayout.shareBtn.setOnClickListener { viewModel.onClickShare() }

            actionsLayout.saveBtn.setOnClickListener { viewModel.onClickSave() }

            actionsLayout.commentBtn.setOnClickListener { viewModel.onClickComment() }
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
            viewProducts.setOnToggleListener { viewModel.onToggleViewProducts(it) }
            productDismissView.setOnClickListener { viewModel.onClickOutsideProducts() }

            view?.apply {
                // Heights read before the first layout pass are 0. The media height is computed
                // now only if the view is already laid out; otherwise it waits for the next
                // layout.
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
                                // The listener removes itself before resizing, so it runs for one
                                // layout pass only. The resize changes layout params and starts a
                                // new layout, which would otherwise call this listener again.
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

            shareAction =
                ShareActionFlow(
                    requireActivity(),
                    snackBarContainer,
                    viewModel.eventsHelper,
                    requestPermissionLauncher,
                )

            productUiHandler =
                ProductListingUiHandler(
                    productList,
                    viewProducts,
                    listOf(productDismissView),
                ) { state ->
                    viewModel.onProductListStateChanged(state)
                }
        }
    }

    override fun initObservers() {
        with(viewModel) {
            mediaData.observe(this@PostFullscreenFragment) { mediaData ->
                mediaData?.also {
                    binding?.run {
                        images.adapter =
                            ImageListZoomAdapter(
                                mediaList = it.medias,
                                onTap = {
                                    viewModel.onClickImage(it)
                                },
                                onDoubleTap = {
                                    viewModel.onDoubleClick()
                                },
                                onScaleChangeOnce = { viewModel.onScaleChangedOnce() },
                                onUpdateBgcolor = {
                                    binding?.images?.setBackgroundTintColor(it)
                                },
                            )

                        // Two pages on each side stay bound, so neighbouring zoomable images are
                        // ready before the user swipes to them.
                        images.offscreenPageLimit = 2

                        // Jumps to the start page without a scroll animation.
                        images.setCurrentItem(it.initialPosition, false)

                        // Set before the callback is registered, so selecting the initial page
                        // does not count as a swipe.
                        lastPagePosition = it.initialPosition

                        if (it.medias.size > 1) {
                            binding?.actionsLayout?.imagePosIndicator?.apply {
                                makeVisible()
                                // If the pager binding is gone, the rest of this block is skipped,
                                // including the page callback and the price banner.
                                setupWithViewPager(binding?.images ?: return@run)
                            }
                        } else {
                            binding?.actionsLayout?.imagePosIndicator?.makeGone()
                        }

                        binding?.images?.apply {
                            registerOnPageChangeCallback(
                                object : ViewPager2.OnPageChangeCallback() {
                                    override fun onPageSelected(pagePosition: Int) {
                                        // Only a real change of page is reported as a swipe.
                                        // Reselecting the same page is ignored.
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

            postActionState.observe(this@PostFullscreenFragment) { state ->
                binding?.actionsLayout?.apply {
                    likeCount.text = state.likeCount
                    likeBtn.setLikeIconStatus(state.isLiked)
                    likeBtn.setLikeAccessibilityText(state.isLiked)

                    saveBtn.setSaveButtonStatus(state.isSaved)
                    saveBtn.setSaveAccessibilityText(state.isSaved)
                }
            }

            showLikeAnimation.observe(this@PostFullscreenFragment) { show ->
                if (show == true) {
                    // The like view hides itself once its animation ends. Only a true value starts
                    // it.
                    binding?.also {
                        it.likeview.startAnimation {
                            it.likeview.hide()
                        }
                    }
                }
            }

            shareFeedItem.observe(this@PostFullscreenFragment) { shareFeedItem ->
                (shareFeedItem as? CustomShare)?.also {
                    // A download link takes precedence over a screenshot. With neither, the share
                    // goes ahead with a null uri.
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

            showOptions.observe(this@PostFullscreenFragment) { option ->
                if (option is ShowEngagement) {
                    commentsListener?.openCommentsSheet(
                        postData = option.data,
                        isSelf = option.isSelf,
                        type = option.type,
                        source = option.source,
                        currentUserId = option.user,
                    )
                } else if (option is ShowPostSaved) {
                    val localActivity = requireActivity()
                    binding?.snackBarContainer?.let { container ->
                        showSavedSnackBar(
                            localActivity,
                            container,
                            backgroundColorAttr = com.almerel.android.dls.R.attr.fill_bg_primary,
                            textAppearanceAttr = com.almerel.android.dls.R.attr.typography_title,
                        ) {
                            viewModel.onClickViewSaved(option.url)
                        }
                    }
                } else if (option == ShowSignup) {
                    Utils.showSignupBottomSheet(requireActivity())
                } else if (option is ShowBadgeBottomSheet) {
                    activity?.findViewById<ViewGroup>(android.R.id.content)?.also { parent ->

                        BadgeBottomSheet.showBadgeBottomSheet(
                            container = parent,
                            activityListener = activityListener,
                            userData =
                                Triple(
                                    option.badges,
                                    option.userName,
                                    option.userId,
                                ),
                            isFullscreen = false,
                            analyticsHelper = analyticsHelper,
                        ).also {
                            val callback = BottomSheetBackHandling()
                            // If the activity is already gone, the whole observer returns without
                            // back handling.
                            callback.setWindowCallback(activity ?: return@observe, it)
                        }
                    }
                }
            }
            navigateTo.observe(this@PostFullscreenFragment) {
                handleNavigation(
                    requireActivity(),
                    it,
                    activityListener,
                )
            }

            savePost.observe(this@PostFullscreenFragment) { saveFlowData ->

                saveFlowData ?: return@observe

                binding?.root?.height?.let {
                    val bottomSheetHeight: Int =
                        (0.55 * it).toInt()
                    val saveBottomSheet =
                        SaveFlowHandler(
                            saveFlowData,
                            bottomSheetHeight,
                            requireActivity(),
                            object : SaveActionListeners {
                                override fun onActionDone(savedData: SavedCollectionDetails) {
                                    viewModel.onSavePost(savedData)
                                }
                            },
                        )
                    saveBottomSheet.showCollectionsSheet()
                }
            }

            showPostData.observe(this@PostFullscreenFragment) { data ->
                if (data == null) return@observe

                binding?.apply {
                    val formattedCaption =
                        getFormattedCaption(
                            context = requireContext(),
                            caption = data.description.orEmpty(),
                            hashtags = data.hashTags,
                            onClickUrl = { viewModel.onClickCaption(it) },
                            onClickHashTag = { viewModel.onClickCaptionHashTag(it) },
                        )
                    // An empty caption hides the description view instead of showing blank text.
                    if (formattedCaption.isEmpty()) {
                        this.postDesc.makeGone()
                    } else {
                        this.postDesc.setTextResizable(formattedCaption)
                    }

                    creatorInfoContainer.moreOptions.makeGone()

                    data.creator.bindCreatorData(creatorInfoContainer)

                    postLocation.text = data.locationStr

                    postViews.text = getString(R.string.mixed_feed_view_count, data.viewCount)

                    postLocationDivider.toggleDivider(data.locationStr)

                    // The products entry shows only for mixed-feed posts that have products.
                    viewProductsRoot.visibility =
                        if ((data is MixedFeedPostData) && data.haveProducts) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
            }

            setMediaHeight.observe(this@PostFullscreenFragment) { newHeight ->

                binding?.mediaContainer?.apply {
                    val params = layoutParams
                    // A null height returns before layoutParams is touched, and the log below is
                    // skipped too.
                    params.height = newHeight ?: return@observe
                    // The params are assigned back so the view requests a new layout. Changing the
                    // height field alone would not take effect.
                    layoutParams = params
                }

                ConsoleLog.d("PostFullscreenFragment", "new height = $newHeight")
            }

            bottomSheetAnimation.observe(this@PostFullscreenFragment) { visible ->
                moreLikeThisView.startBottomSheetAnimation(
                    visible,
                    bottomsheet?.contentViewContainer ?: return@observe,
                )
            }

            showMoreLikeThisSheet.observe(this@PostFullscreenFragment) { show ->
                if (show != true) return@observe
                val parent = binding?.bottomSheetContainer
                val view = moreLikeThisView.getBottomSheetView(this@PostFullscreenFragment)

                // A new sheet is built only when both the container and the sheet view exist.
                if (parent != null && view != null) {
                    val peekHeight =
                        resources.getDimensionPixelSize(
                            R.dimen.more_like_this_sheet_peak,
                        )

                    bottomsheet =
                        NotchBottomSheet(
                            container = parent,
                            view = view,
                            config =
                                BottomSheetConfig.NotchBottomSheetConfig(
                                    peekHeight = peekHeight,
                                    cornerRadius =
                                        KoloThemeManager.getInstance()
                                            .getDimension(
                                                requireContext(),
                                                com.almerel.android.dls.R.attr.spacing_8x,
                                            )
                                            .toInt(),
                                    defaultState = BottomSheetState.COLLAPSED,
                                ),
                        ).apply {
                            show {
                                moreLikeThisView.handleFirstHeader()
                                viewModel.checkBottomSheetAnimation()
                            }
                            // Expanding loads similar posts and pauses the video. Collapsing logs
                            // the close and resumes playback.
                            setExpandedListener {
                                viewModel.getSimilarPosts()
                                pauseVideo()
                            }
                            setCollapsedListener {
                                viewModel.logBottomSheetClosed()
                                moreLikeThisView.handleFirstHeader()
                                playVideo()
                            }
                        }
                }

                // Back presses are routed to the sheet held in bottomsheet.
                val callback = BottomSheetBackHandling()
                callback.setWindowCallback(requireActivity(), bottomsheet)
            }

            showSimilarPosts.observe(this@PostFullscreenFragment) { data ->
                if (data == null) return@observe

                val postId = data.first
                val userId = data.second

                moreLikeThisView.showData(
                    childFragmentManager,
                    postId,
                    userId,
                ) { }
                moreLikeThisView.showSecondHeader()
            }

            videoSource.observe(this@PostFullscreenFragment) { source ->
                if (source == null || source.isBlank()) return@observe

                binding?.also { binding ->
                    binding.images.makeGone()

                    // The inflate listener must be set before inflate() below. After the stub has
                    // inflated, viewStub is null, so a later source skips this block but still
                    // hides the images and the banner.
                    binding.videoViewstub.viewStub?.setOnInflateListener { _, inflated ->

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
                        videoSurfaceManager?.addSurface(
                            videoPlayerBinding.videoView,
                            videoPlayerBinding.playerControlView,
                            source,
                        )

                        // The second handler forwards a double tap to the view model, as image
                        // double taps are.
                        videoView?.getVideoSurfaceView()?.setOnDoubleClickListener(
                            {
                                // The first handler clears the root background.
                                this@PostFullscreenFragment.binding?.root?.setBackgroundResource(0)
                            },
                            { viewModel.onDoubleClick() },
                        )

                        videoPlayer.doOnVolumeChange {
                            showVideoVolumeIcon(it, videoPlayerBinding.videoVolume)
                        }

                        videoPlayer.doOnStateChange(
                            loadingCallBack = {
                                videoLoader?.makeVisible()
                            },
                            readyCallBack = {
                                videoLoader?.makeGone()
                            },
                        )
                        // Called here because videoView and its source only exist from this point
                        // on.
                        playVideo()

                        videoPlayerBinding.viewProducts.setOnToggleListener {
                            viewModel.onToggleViewProducts(it)
                        }

                        this@PostFullscreenFragment.binding?.productList?.let { productList ->
                            this@PostFullscreenFragment.binding?.productDismissView?.let { productDismissView ->

                                productUiHandler =
                                    ProductListingUiHandler(
                                        productList,
                                        videoPlayerBinding.viewProducts,
                                        listOf(productDismissView),
                                    ) { state ->
                                        viewModel.onProductListStateChanged(state)
                                    }
                            }
                        }
                    }
                    binding.videoViewstub.viewStub?.inflate()

                    // The price banner and product toggle outside the player are hidden for video.
                    // The video layout carries its own.
                    binding.priceBanner.setPriceButtonState(PriceButtonState.HIDDEN)
                    binding.viewProductsRoot.makeGone()
                }
            }

            showMoreOptions.observe(this@PostFullscreenFragment) { data ->
                data ?: return@observe

                // The flow is built once and reused. The source, mute handler and guest flag from
                // later emissions are not applied to it.
                if (postOptionsFlow == null) {
                    val localActivity = requireActivity()
                    // This local shadows the injected field. The initializer still refers to the
                    // field, because the local is not in scope until it is declared.
                    val analyticsHelper =
                        MixedFeedAnalyticsHelper(
                            analyticsHelper,
                            data.source,
                        )

                    postOptionsFlow =
                        PostOptionsFlow(
                            activity = localActivity,
                            analyticsHelper = analyticsHelper,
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
                    postData = data.data,
                    img = null,
                    object : PostOptionCallback {
                        override fun showLoading() {
                            binding?.fullscreenLoader?.let {
                                it.setBackgroundColor(
                                    it.context.getColorWithAlpha(com.almerel.android.dls.R.attr.fill_overlay, 40 * 255 / 100),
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

            showPriceInfo.observe(this@PostFullscreenFragment) { data ->
                data ?: return@observe
                val priceInfoView =
                    if (data.doesHaveVideo) {
                        videoPriceButton
                    } else {
                        binding?.priceBanner
                    }

                askPrice.bindAskPriceData(
                    askPriceResponse = data,
                    priceBtn = priceInfoView ?: return@observe,
                    lifecycleScope,
                )
            }

            uiState.observe(this@PostFullscreenFragment) { state ->
                if (state == ScreenUIState.Loading) {
                    // As with the video stub, the listener is set before inflate(). A repeated
                    // Loading state after inflation does nothing, because viewStub is then null.
                    binding?.shimmer?.setOnInflateListener { _, inflated ->
                        shimmerBinding = PostDetailsShimmerBinding.bind(inflated)
                    }
                    binding?.shimmer?.viewStub?.inflate()
                } else if (state == ScreenUIState.ContentLoaded) {
                    // If content arrives without a prior Loading state, shimmerBinding is null and
                    // this does nothing.
                    shimmerBinding?.shimmer?.stopShimmer()
                    shimmerBinding?.root?.makeGone()
                } else if (state == ScreenUIState.Error) {
                    binding?.invalidDeeplink?.setOnInflateListener { _, inflated ->
                        with(LayoutInvalidLinkErrorBinding.bind(inflated)) {
                            gotoFeed.setOnClickListener { activity?.finish() }
                        }
                    }
                    binding?.invalidDeeplink?.viewStub?.inflate()
                }
            }

            videoPlay.observe(this@PostFullscreenFragment) { action ->
                ConsoleLog.d("VIDEOPLAY_TEST", "handleVideoPlay $action")
                if (action == VideoPlayAction.Play) {
                    playVideo()
                } else if (action == VideoPlayAction.Pause) {
                    pauseVideo()
                } else if (action == VideoPlayAction.Resume) {
                    // Resume only restarts the player. Unlike Play, it neither reattaches the view
                    // nor seeks to a saved position.
                    videoPlayer.play()
                }
            }

            commentCount.observe(this@PostFullscreenFragment) { count ->
                if (count.isNullOrBlank()) {
                    binding?.actionsLayout?.commentCount?.makeGone()
                } else {
                    binding?.actionsLayout?.commentCount?.apply {
                        makeVisible()
                        text = count
                    }
                }
            }

            productListState.observe(this@PostFullscreenFragment) {
                // Product list errors are passed to viewModel.onError.
                productUiHandler?.setProductListState(it, viewModel::onError)
            }
        }

        CommentEvent.getInstance()?.subscribe(commentsSubscription)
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
     * Returns null when the pager binding is gone.
     */
    private fun getScreenshot(): Uri? = binding?.images?.getLocalBitmapUri()

    private fun playVideo() {
        // Does nothing on image-only posts, because videoView is only set when the video stub
        // inflates. It also does nothing if the view has no source in the manager.
        val sourceInfo = videoSurfaceManager?.getSource(videoView ?: return)
        ConsoleLog.d("VIDEOPLAY_TEST", "fs fragment playVideo $sourceInfo")
        if (sourceInfo != null) {
            videoPlayer.apply {
                setPlayerView(videoView ?: return, controlView ?: return)
                // sourceInfo.second is the position saved by pauseVideo(), so playback goes on
                // from where the sheet interrupted it.
                playVideo(url = sourceInfo.first, startPosition = sourceInfo.second)
            }
            binding?.run {
                viewProductsRoot.makeGone()
            }
        }
    }

    private fun pauseVideo() {
        videoPlayer.pause()
        val currentPlaybackTime = videoPlayer.getCurrentPlaybackTime()
        // A zero position is not stored, so an earlier saved position is kept rather than reset to
        // the start.
        if (currentPlaybackTime > 0) {
            videoSurfaceManager?.addPlaybackTime(videoView ?: return, currentPlaybackTime)
        }
    }

    private fun handleProductListError() {
        binding?.viewProducts?.isSelected = false
    }

    override fun onDestroy() {
        super.onDestroy()
        moreLikeThisView.cancelTimers()
        CommentEvent.getInstance()?.unsubscribe(commentsSubscription)
    }

    /**
     * A missing or blank source falls back to the same name newInstance() puts in the screen-name
     * argument.
     */
    private fun getSource(): String =
        arguments?.getString("bundle_source")
            ?.takeIf { it.isNotBlank() }
            ?.getPostDetailsSource()
            ?: "mixed feed details screen"

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * created, as the Activity Result API requires.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            shareAction?.onPermissionResult(isGranted)
        }

    /**
     * Subscribed in initObservers() and unsubscribed in onDestroy(). Each comment update is
     * forwarded to the view model.
     */
    private val commentsSubscription =
        object : Subscriber<CommentEventData> {
            override fun onPublish(message: CommentEventData) {
                viewModel.onCommentUpdated(message)
            }
        }
}
