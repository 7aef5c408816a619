/*
 * Renders a single-post nudge card of the mixed home feed, for regular and promoted posts, inside
 * an asynchronously inflated cell. Once inflation finishes, the init block builds baseViews from
 * the layout. bind then sets visibility by post type and fills either an image pager or a lazily
 * inflated video section. It also binds the creator, caption, tags, location, actions, comments,
 * price and products, and sends taps to the PostsWidgetClickListener. update rebinds only the
 * actions, comments, follow button and price. Video playback borrows a player from
 * VideoPlayerPool, registers it with VideoPlaybackHandler and gives it up in handleViewRecycled.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.almerel.android.R
import com.almerel.android.databinding.MixedFeedActionsLayoutV3Binding
import com.almerel.android.databinding.MixedFeedPostNudgeLayoutBinding
import com.almerel.android.databinding.MixedFeedVideoViewLayoutBinding
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.dls.indicator.PageIndicator
import com.almerel.android.domain.model.feed.PostTag
import com.almerel.android.ui.common.adapter.ImageListAdapter
import com.almerel.android.ui.common.adapter.diff.MediaContentDiffCallback
import com.almerel.android.ui.common.configurations.FeatureConfigurations
import com.almerel.android.ui.common.model.feed.HashTagInfo
import com.almerel.android.ui.common.model.feed.MediaContent
import com.almerel.android.ui.common.model.product.ProductItemLoaded
import com.almerel.android.ui.common.model.product.ProductItemState
import com.almerel.android.ui.common.video.VideoData
import com.almerel.android.ui.common.video.VideoPlaybackHandler
import com.almerel.android.ui.common.video.VideoPlayerData
import com.almerel.android.ui.customeviews.PriceButtonState
import com.almerel.android.ui.customeviews.TruncatingTextView
import com.almerel.android.ui.home.model.MixedFeedPostData
import com.almerel.android.ui.home.model.MixedFeedPromotedPostData
import com.almerel.android.ui.home.model.MixedFeedSinglePostNudgeData
import com.almerel.android.ui.home.v2.feed.component.ProductListingUiHandler
import com.almerel.android.ui.home.v2.feed.mixed.adapter.BaseMixedFeedViews
import com.almerel.android.ui.home.v2.feed.mixed.adapter.MixedFeedRootViews
import com.almerel.android.ui.home.v2.feed.mixed.adapter.PostImageViews
import com.almerel.android.ui.home.v2.feed.mixed.adapter.PostInfoViews
import com.almerel.android.ui.home.v2.feed.mixed.adapter.PostNudgeAsyncUiCell
import com.almerel.android.ui.feeds.adapter.TagsAdapter
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.PostsWidgetClickListener
import com.almerel.android.ui.video.provider.VideoPlayerPool
import com.almerel.android.util.formatToPlaybackTime
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.loadMixedFeedImage
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeInvisible
import com.almerel.android.util.makeVisible
import com.almerel.android.util.extensions.enforceSingleScrollDirection
import com.almerel.android.util.extensions.getRecyclerView
import com.almerel.android.util.extensions.setOnDoubleClickListener
import com.almerel.android.util.text.setTruncatingText
import com.almerel.android.util.ui.toggleDivider
import com.almerel.android.util.ui.feed.bindActionsData
import com.almerel.android.util.ui.feed.bindFollowBtn
import com.almerel.android.util.ui.feed.getFormattedCaption
import com.almerel.android.util.ui.feed.showCommentsCount
import com.almerel.android.util.ui.user.bindCreatorData
import com.almerel.android.util.ui.viewpager.ViewPagerLinkedViewHandler
import com.almerel.android.videoplayer.extensions.setVideoPlayer
import com.almerel.android.videoplayer.player.VideoPlayer
import com.almerel.android.widget.ViewStubHelper

/**
 * placeholder is drawn while a video thumbnail loads. When videoPlaybackHandler is null, players
 * are not registered anywhere and the volume icon is not synced with the handler's mute state.
 */
class SinglePostWidgetNormalView(
    context: Context,
    private val videoPlaybackHandler: VideoPlaybackHandler?,
    private val videoPlayerPool: VideoPlayerPool,
    private val placeholder: Drawable,
    internal val maxVideoHeight: Int
) : SinglePostWidgetView {

    /**
     * Set back to true whenever attachVideo finds a position different from the one stored in the
     * root view's tag.
     */
    private var isFirstTimeLoad = true
    override fun getView(): View = uiCell
    /**
     * Inflation starts at construction and getView returns this same cell, so the cell exists
     * before the first bind.
     */
    val uiCell = PostNudgeAsyncUiCell(context).apply {
        inflate()
    }

    /**
     * Stays null until the video ViewStub is inflated. After that, later video binds reuse this
     * binding instead of inflating again.
     */
    internal var videoBinding: MixedFeedVideoViewLayoutBinding? = null
    /**
     * Stays null until the inflation listener runs. Every helper that reaches views through it
     * does nothing before then.
     */
    internal var baseViews: BaseMixedFeedViews? = null
    private var imageListAdapter: ImageListAdapter? = null
    /**
     * Created on the first bindProducts and reused for all later binds of this view.
     */
    private var productUiHandler: ProductListingUiHandler? = null
    /**
     * Recreated on each attachVideo over the playback-failed layout; prepareVideo hides it before
     * each prepare.
     */
    internal var viewStubHelper: ViewStubHelper? = null
    /**
     * Kept so the next bindImages can unregister the previous bind's callback before registering a
     * new one; otherwise callbacks from earlier binds would pile up on the same pager.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Detached at the start of each bindImages for the same reason as pageChangeCallback.
     */
    private var viewPagerLinkedView: ViewPagerLinkedViewHandler? = null

    /**
     * Tap handlers set in bindActionData, setUserClickListener, bindTags, getDescription and
     * bindCommentData read this field when the tap happens. They therefore reach whichever
     * listener the latest bind stored.
     */
    internal var interactionListener: PostsWidgetClickListener? = null

    /**
     * Borrowed from videoPlayerPool and null whenever this view holds no player. Both attachVideo
     * and ensureBindVideo take a new one only while it is null.
     */
    internal var videoPlayer: VideoPlayer? = null

    internal var lastPagePosition = 0

    /**
     * The one analytics listener currently added to videoPlayer, kept so it can be removed before
     * a replacement is added or when the view is recycled.
     */
    private var analyticsListener: AnalyticsListener? = null

    init {
        // Runs once the async layout is ready; until then baseViews is null.
        uiCell.setInflationListener { _, binding ->
            binding.commentLayout.root.visibility = if (FeatureConfigurations.shouldShowComments) View.VISIBLE else View.GONE
            binding.postInfoLayout.apply {
                // The views count stays hidden, so the text that showViewsCount writes is not
                // visible unless other code shows it.
                viewsCount.makeGone()
                dotDivider2.makeGone()
            }
            baseViews = BaseMixedFeedViews(
                MixedFeedRootViews(binding.root),
                PostInfoViews(
                    binding.postInfoLayout.title,
                    binding.postInfoLayout.subtitle,
                    binding.postInfoLayout.viewsCount,
                    binding.postInfoLayout.locationInfo,
                    tagsView = binding.postInfoLayout.tagList
                ),
                PostImageViews(binding.imagesContainer, binding.images, binding.imagesCountContainer, binding.imagesCount),
                binding.videoViewStub
            )
            binding.images.getRecyclerView().enforceSingleScrollDirection()
        }
    }

    override fun bind(
        data: MixedFeedSinglePostNudgeData,
        position: Int,
        listener: PostsWidgetClickListener
    ) {
        // Stored before bindView so listeners attached during this bind, and later ones from
        // update, reach this listener.
        this.interactionListener = listener
        uiCell.bindView {
            val postItem = data.item
            // Runs first because it decides which image position indicator is visible, and the
            // branch below passes the matching one to bindImages.
            handleViewsVisibility(binding, data, position, listener)

            if (postItem.doesHaveVideo) {
                bindVideoView(data, position, placeholder)
            } else {
                // Promoted posts with products use the indicator outside the actions bar. Every
                // other image post uses the one in the actions layout, matching the visibility set
                // in handleViewsVisibility.
                val imagesPositionIndicator = if (data.item is MixedFeedPromotedPostData && data.item.haveProducts) {
                    // promoted posts with products
                    binding?.imagePosIndicatorWithProducts
                }
                else { binding?.actionsLayout?.imagePosIndicator }
                bindImages(data.item.mediaList, position, imagesPositionIndicator)
            }
            bindCommonProperties(data, position, listener)
            // Called after bindCommonProperties, so the title is always hidden on this card.
            hideTitle()
            bindPriceButtonInfo(data)
            bindProducts(data, position, listener)
            // hiding mutual contact badge
            binding?.creatorInfoContainer?.mutualContactBadge?.makeGone()
        }
    }

    /**
     * Lighter rebind for state changes on an already bound item. The image pager, video, caption,
     * tags, location and products are left untouched.
     */
    override fun update(data: MixedFeedSinglePostNudgeData, position: Int) {
        uiCell.binding?.apply {
            bindActionData(actionsLayout, data, position)

            bindCommentData(commentLayout.commentsCount, commentLayout.commentText, commentLayout.commentBtn, data, position)

            // Unlike bindCommonProperties, this handler reads the stored interactionListener at
            // tap time rather than a passed-in listener.
            bindFollowBtn(creatorInfoContainer.followBtn, data.item.creator) {
                interactionListener?.onClickFollow(data, position)
            }

            bindPriceButtonInfo(data)
        }
    }

    private fun bindCommonProperties(
        data: MixedFeedSinglePostNudgeData,
        position: Int,
        interactionListener: PostsWidgetClickListener
    ) {
        uiCell.binding?.apply {
            // The views count view is hidden at inflation, so this only keeps its text current.
            showViewsCount(data.item.viewCount)

            bindActionData(actionsLayout, data, position)

            bindCommentData(commentLayout.commentsCount, commentLayout.commentText, commentLayout.commentBtn, data, position)

            bindFollowBtn(creatorInfoContainer.followBtn, data.item.creator) {
                interactionListener.onClickFollow(data, position)
            }

            // attaching click listeners for the creator info views
            setUserClickListener(listOf(creatorInfoContainer.profilePic, creatorInfoContainer.postedBy, creatorInfoContainer.location, creatorInfoContainer.profession), creatorInfoContainer.badge, creatorInfoContainer.moreBadgeCount, creatorInfoContainer.mutualContactBadge, data, position)

            creatorInfoContainer.moreOptions.setOnClickListener {
                interactionListener.onClickOptions(data, position)
            }
            bindCreatorData(data.item.creator, creatorInfoContainer)

            bindTags(postInfoLayout.tagList, data.item.tags)

            showSubtitle(data.item.description, data.item.hashTags, position = position)

            showLocationInfo(data.item.locationStr)

            // Rebuilt on every bind so subtitle callbacks carry the current data and position.
            postInfoLayout.subtitle.listener = BindCommonPropertiesListener(interactionListener, data, position, this)
        }
    }

    private fun handleViewsVisibility(binding: MixedFeedPostNudgeLayoutBinding?, data: MixedFeedSinglePostNudgeData, position: Int, interactionListener: PostsWidgetClickListener) {
        val postItem = data.item
        // Reset on every bind so a recycled view does not keep a promoted post's CTA bar; only a
        // promoted post with adDeeplink shows it again below.
        binding?.tapOnBar?.makeGone()
        // Handling visibility for promoted posts
        if (postItem is MixedFeedPromotedPostData) {
            // hide see similar button
            binding?.actionsLayout?.seeSimilarBtn?.makeInvisible()

            // shows the matching image position indicator depending on products and video
            binding?.actionsLayout?.imagePosIndicator?.visibility = if ((!postItem.haveProducts) && (!postItem.doesHaveVideo)) View.VISIBLE else View.GONE
            binding?.imagePosIndicatorWithProducts?.visibility = if (postItem.haveProducts && !postItem.doesHaveVideo) View.VISIBLE else View.GONE

            // shows tapOnBar if deeplink is present and attaches click listeners
            postItem.adDeeplink?.let {
                binding?.tapOnBar?.apply {
                    makeVisible()
                    text = postItem.adCtaText
                    setOnClickListener {
                        interactionListener.onClickPromotedPosts(data, position)
                    }
                }
            }
        } else {
            // Regular posts show the see-similar button and use only the actions-layout indicator,
            // hidden for video posts.
            binding?.actionsLayout?.seeSimilarBtn?.makeVisible()
            binding?.actionsLayout?.imagePosIndicator?.visibility = if (!postItem.doesHaveVideo) View.VISIBLE else View.GONE
            binding?.imagePosIndicatorWithProducts?.makeGone()
        }
    }

    private fun bindPriceButtonInfo(data: MixedFeedSinglePostNudgeData) {
        uiCell.binding?.apply {
            priceButton?.let { btn ->
                val item = data.item
                // Both post types carry their own askPriceState and priceDetails, so each is
                // checked separately. Details are set only when the price is available and the
                // details are non-null.
                if(item is MixedFeedPostData && item.askPriceState == PriceButtonState.PRICE_AVAILABLE && item.priceDetails != null) {
                    btn.setPriceDetails(item.priceDetails)
                } else if (item is MixedFeedPromotedPostData && item.askPriceState == PriceButtonState.PRICE_AVAILABLE && item.priceDetails != null) {
                    btn.setPriceDetails(item.priceDetails)
                } else btn.makeGone()
            }
        }
    }

    private fun bindProducts(data: MixedFeedSinglePostNudgeData, position: Int, interactionListener: PostsWidgetClickListener) {
        uiCell.binding?.apply {
            // Lazily created once. The ProductsViewedHandler keeps the listener and position
            // passed on that first bind.
            if(productUiHandler == null) {
                productUiHandler = ProductListingUiHandler(
                    this.products,
                    null,
                    null,
                    ProductsViewedHandler(interactionListener, position)
                )
            }
            val item = data.item
            // For Posts
            if(item is MixedFeedPostData && item.haveProducts) {
                showProducts(item.products, position, interactionListener)
            }
            // For Promoted Posts
            else if(item is MixedFeedPromotedPostData && item.haveProducts) {
                showProducts(item.products, position, interactionListener)
            }
            else {
                // Posts without products hide both the container and the list, so a recycled view
                // does not show another post's products.
                productsContainer?.makeGone()
                products?.makeGone()
            }
        }
    }

    private fun showProducts(productsList: ProductItemState?, position: Int, interactionListener: PostsWidgetClickListener) {
        // Only a loaded product state changes the views; any other state leaves the container as
        // the previous bind left it.
        if (productsList is ProductItemLoaded) {
            uiCell.binding?.apply {
                productsContainer.makeVisible()
                productUiHandler?.setProductListState(productsList, ProductClickHandler(interactionListener, position))
            }
        }
    }

    fun bindActionData(actionsLayout: MixedFeedActionsLayoutV3Binding, data: MixedFeedSinglePostNudgeData, position: Int) {
        // bindActionsData fills the action views from the post; the lines below only attach
        // handlers.
        bindActionsData(actionsLayout, data.item)
        actionsLayout.apply {
            likeBtn.setOnClickListener {
                interactionListener?.onClickLike(data, position)
            }
            likeCount.setOnClickListener {
                interactionListener?.onClickLike(data, position)
            }
            likeBtn.setOnLongClickListener {
                interactionListener?.onLongClickLike(data, position)
                // Returning true consumes the long press, so the plain click handler does not also
                // fire.
                return@setOnLongClickListener true
            }
            likeCount.setOnLongClickListener {
                interactionListener?.onLongClickLike(data, position)
                return@setOnLongClickListener true
            }
            saveBtn.setOnClickListener {
                interactionListener?.onClickSave(data, position)
            }
            shareBtn.setOnClickListener {
                interactionListener?.onClickShare(data, position)
            }
        }
    }

    /**
     * All profile views open the user; the badge and the more-badge count share one handler, and
     * the mutual contact badge has its own.
     */
    fun setUserClickListener(
        profileClickViews: List<View>,
        badgeView: View,
        moreBadgeView: View,
        mutualBadge: View,
        data: MixedFeedSinglePostNudgeData,
        position: Int
    ) {
        for (view in profileClickViews) {
            view.setOnClickListener {
                interactionListener?.onClickUser(data, position)
            }
        }
        badgeView.setOnClickListener {
            interactionListener?.onClickUserBadge(data, position)
        }
        moreBadgeView.setOnClickListener {
            interactionListener?.onClickUserBadge(data, position)
        }
        mutualBadge.setOnClickListener {
            interactionListener?.onMutualContactBadgeClicked(data, position)
        }
    }

    fun bindTags(tagList: RecyclerView, tags: List<PostTag>) {
        // An empty list removes the tag list. Otherwise a new TagsAdapter is set on every call, so
        // tag taps use the latest handler.
        if (tags.isEmpty()) tagList.makeGone()
        else {
            tagList.makeVisible()
            tagList.adapter = TagsAdapter(tags) {
                interactionListener?.onClickTag(it)
            }
        }
    }

    /**
     * Returns null when either the context or the description is null. Hashtag and link taps
     * inside the caption go to the listener, and link taps carry the position.
     */
    private fun getDescription(
        context: Context?,
        description: String?,
        hashtags: List<HashTagInfo>,
        position: Int
    ): Spannable? = context?.let {
        description?.let { desc ->
            getFormattedCaption(
                it,
                desc,
                hashtags,
                { hashtag -> interactionListener?.onClickHashTag(hashtag) },
                { link -> interactionListener?.onClickWebLink(link, position) }
            )
        }
    }

    fun hideTitle() {
        baseViews?.postInfoViews?.titleView?.makeGone()
    }

    fun showTitle(title: CharSequence) {
        baseViews?.postInfoViews?.titleView?.apply {
            makeVisible()
            text = title
        }
    }

    private fun hideSubtitle() {
        baseViews?.postInfoViews?.subtitleView?.makeGone()
    }

    /**
     * tags defaults to empty, as in the call from bindCommonProperties. In that case the tags view
     * is not made visible here, and onShowText rebinds the tag list with the empty list.
     */
    fun showSubtitle(
        description: String?,
        hashtags: List<HashTagInfo> = emptyList(),
        tags: List<PostTag> = emptyList(),
        position: Int
    ) {
        val formattedDescription = getDescription(baseViews?.postInfoViews?.subtitleView?.context, description, hashtags, position)
        // This only makes the tags view visible and never hides it; bindTags decides hiding.
        if (tags.isNotEmpty()) baseViews?.postInfoViews?.tagsView?.makeVisible()
        // A null or blank caption, for example a null description, hides the subtitle instead of
        // showing an empty line.
        if (formattedDescription.isNotNullOrBlank()) {
            baseViews?.postInfoViews?.subtitleView?.apply {
                makeVisible()
                if (this is TruncatingTextView) {
                    // The TruncatingTextView calls onShowText, and the tag list is then rebound
                    // with the tags given to this call.
                    this.onShowText = {
                        (baseViews?.postInfoViews?.tagsView as? RecyclerView)?.let { tagList ->
                            bindTags(tagList, tags)
                        }
                    }
                }
                setTruncatingText(this, formattedDescription)
            }
        } else {
            hideSubtitle()
        }
    }

    fun showLocationInfo(locationString: String?) {
        // The divider before the location is toggled from the same string, so it follows whether
        // location text is present.
        baseViews?.postInfoViews?.postLocationDivider.toggleDivider(textAfterDivider = locationString)
        if (locationString.isNotNullOrBlank()) {
            baseViews?.postInfoViews?.locationTextView?.apply {
                makeVisible()
                text = locationString
            }
        } else {
            baseViews?.postInfoViews?.locationTextView?.apply {
                makeGone()
            }
        }
    }

    fun showViewsCount(viewCount: String?) {
        baseViews?.postInfoViews?.viewCountTextView?.apply {
            // The raw viewCount string, possibly null, is inserted into the mixed_feed_view_count
            // resource string.
            text = context.getString(R.string.mixed_feed_view_count, viewCount)
        }
    }

    fun bindCommentData(
        commentCount: TextView,
        commentText: View,
        commentIcon: View,
        data: MixedFeedSinglePostNudgeData,
        position: Int
    ) {
        // All three comment views open comments with the same data and position.
        showCommentsCount(commentCount, data.item.commentCount)
        commentCount.setOnClickListener { interactionListener?.onClickComment(data, position) }
        commentText.setOnClickListener { interactionListener?.onClickComment(data, position) }
        commentIcon.setOnClickListener { interactionListener?.onClickComment(data, position) }
    }

    fun bindImages(
        mediaList: List<MediaContent>,
        position: Int,
        imagesPosIndicator: PageIndicator?
    ) {
        // An image post can reuse a view that last showed a video, so the video section is hidden
        // first.
        videoBinding?.root?.makeGone()
        baseViews?.imageViews?.let { imageViews ->
            imageViews.imagesContainer.makeVisible()
            // A new adapter is built on every bind, so its callbacks use this bind's position.
            imageListAdapter = ImageListAdapter(MediaContentDiffCallback(), {
                interactionListener?.onClickImage(position, it)
            }, {
                interactionListener?.onDoubleClick(position)
            }, {
                interactionListener?.onMediaLoaded(position)
            })
            imageViews.images.getRecyclerView().isNestedScrollingEnabled = false
            // Keeps two pages on each side of the current one laid out ahead of swiping.
            imageViews.images.offscreenPageLimit = 2
            imageViews.images.adapter = imageListAdapter
            imageViews.images.layoutParams = imageViews.images.layoutParams.apply {
                // The pager takes its height from the first media item, for example 600 for a
                // first image 600 high. An empty list keeps the current height.
                height = mediaList.getOrNull(0)?.height ?: height
            }
            pageChangeCallback?.let { imageViews.images.unregisterOnPageChangeCallback(it) }
            viewPagerLinkedView?.detach()
            // Three images show the count container and indicator and get a page callback; a
            // single image hides both and registers nothing.
            if (mediaList.size > 1) {
                imageViews.imagesCountContainer.makeVisible()
                imagesPosIndicator?.makeVisible()
                val onPageChangeCallback = ImagePageChangeCallback(imageViews, this, position)
                imageViews.images.registerOnPageChangeCallback(onPageChangeCallback)
                pageChangeCallback = onPageChangeCallback

                viewPagerLinkedView = ViewPagerLinkedViewHandler(imageViews.images, imageViews.imagesCountContainer)
                (viewPagerLinkedView as ViewPagerLinkedViewHandler).attach()
            } else {
                imageViews.imagesCountContainer.makeGone()
                imagesPosIndicator?.makeGone()
            }
            imageListAdapter?.submitList(mediaList)
            // Called for every list size, including a single image, after the list is submitted.
            imagesPosIndicator?.setupWithViewPager(imageViews.images)
        }
    }

    private fun bindVideoView(data: MixedFeedSinglePostNudgeData, position: Int, placeholder: Drawable) {
        // A video post can reuse a view that last showed images, so the image pager and its count
        // are hidden first.
        baseViews?.imageViews?.imagesContainer?.makeGone()
        baseViews?.imageViews?.imagesCountContainer?.makeGone()
        baseViews?.videoViewStub?.apply {
            videoBinding?.root?.makeVisible()
            // A ViewStub leaves its parent once inflated, so a non-null parent with no binding
            // means first use. attachVideo then runs from the inflate listener once the binding
            // exists. Otherwise attachVideo runs at once, and does nothing if videoBinding is
            // still null.
            if (videoBinding == null && parent != null) {
                setOnInflateListener { _, inflated ->
                    videoBinding = MixedFeedVideoViewLayoutBinding.bind(inflated)
                    attachVideo(data, position, placeholder)
                }
                inflate()
            } else {
                attachVideo(data, position, placeholder)
            }
        }
    }

    private fun attachVideo(data: MixedFeedSinglePostNudgeData, position: Int, placeholder: Drawable) {
        videoBinding?.run {
            if (data.item is MixedFeedPromotedPostData) {
                // Promoted posts never show player controls; bindVideo later skips binding the
                // controls when they are not visible.
                playerControlView.makeGone()
            }
            viewStubHelper = ViewStubHelper(playbackFailedLayout)
            // The root view's tag records the bound position. A new position, or the -1 left by
            // handleViewRecycled, stores the new one and resets isFirstTimeLoad.
            if (baseViews?.rootViews?.rootView?.tag != position) {
                baseViews?.rootViews?.rootView?.tag = position
                isFirstTimeLoad = true
            }
            // A single tap reports the playback position, or 0 when no player is held; a double
            // tap is reported separately.
            videoView.videoSurfaceView?.setOnDoubleClickListener(singleClick = {
                interactionListener?.onClickVideo(data, position, videoPlayer?.currentPosition ?: 0L)
            }) {
                interactionListener?.onDoubleClick(position)
            }
            // Reads the first media item without a check, so an empty mediaList throws
            // IndexOutOfBoundsException here.
            val content = data.item.mediaList[0]
            // The views are resized only when both dimensions are positive; for example a width of
            // 0 keeps the current heights.
            if (content.width > 0 && content.height > 0) {
                videoView.updateViewHeight(heightPx = content.height)
                imageThumbnail.updateViewHeight(heightPx = content.height)
            }
            content.imageThumbnail?.let { tnUrl ->
                imageThumbnail.loadMixedFeedImage(tnUrl, placeholder)
            }
            // A player is taken from the pool only when none is held, so rebinding a view that
            // still has its player reuses it.
            if (videoPlayer == null) {
                videoPlayer = videoPlayerPool.getPlayerFromPool()
                videoPlayer?.setRepeatVideo(true)
            }
            videoPlayer?.let { vp ->
                bindVideo(vp, content.url, data.item.id, position)
            }
            videoPlaybackHandler?.let {
                setVideoVolumeIcon(it.isAudioMuted())
            }
        }
    }

    private fun bindVideo(vp: VideoPlayer, mediaUrl: String?, videoId: String?, position: Int) {
        videoBinding?.apply {
            imageThumbnail.makeVisible()
            videoVolume.setOnClickListener {
                // Unmuting sets volume 1.0 and muting sets 0.0. The icon and the listener are
                // updated to match, and the handler then gets the new mute state read back from
                // the player.
                if (vp.isMuted()) {
                    setVideoVolumeIcon(false)
                    vp.setVolume(1.0f)
                    interactionListener?.onUnMuteVideo(position)
                } else {
                    setVideoVolumeIcon(true)
                    vp.setVolume(0.0f)
                    interactionListener?.onMuteVideo(position)
                }
                videoPlaybackHandler?.onVideoVolumeChanged(vp.isMuted())
            }
            videoView.setVideoPlayer(vp)
            // When the player is taken away from the video view, recycling runs with
            // isPlayerRemoved true, which skips stopping and releasing that player.
            videoView.setOnPlayerRemovedCallback {
                handleViewRecycled(true)
            }
            if (playerControlView.isVisible()) {
                playerControlView.setVideoPlayer(vp)
            }

            // A null video id is registered as an empty string.
            videoPlaybackHandler?.addVideoPlayerData(
                VideoPlayerData(
                    videoPlayer = vp,
                    position = position,
                    id = videoId.orEmpty()
                )
            )
            prepareVideo(videoId, mediaUrl, true, vp, position)
            // Starts the one-second ticker that keeps the remaining-time label current.
            updateRemainingTime()
        }
    }

    private fun prepareVideo(id: String?, url: String?, updateVideoViewSize: Boolean, videoPlayer: VideoPlayer, position: Int) {
        videoBinding?.imageThumbnail?.makeVisible()
        // Hides any failure layout left over from an earlier attempt before preparing again.
        viewStubHelper?.hide()
        // The retry passed to the listener first releases the current player, then ensureBindVideo
        // takes a new one from the pool and binds it again.
        val analyticListener = getAnalyticsListener(updateVideoViewSize, position) {
            handleViewRecycled(false)
            ensureBindVideo(VideoData(id.orEmpty(), position, url.orEmpty()))
        }
        // The previous listener is removed before the new one is added, so at most one analytics
        // listener from this view is attached to the player.
        analyticsListener?.let { videoPlayer.removeAnalyticsListener(it) }
        videoPlayer.addAnalyticsListener(analyticListener)
        analyticsListener = analyticListener
        videoPlayer.prepareVideo(videoId = id.orEmpty(), videoUrl = url.orEmpty())
    }

    fun handleViewRecycled(isPlayerRemoved: Boolean) {
        // The tag is an Int only after attachVideo has stored a position, so a view that never
        // attached a video returns here. The -1 stored below is still an Int, so later calls
        // proceed.
        if (baseViews?.rootViews?.rootView?.tag !is Int) {
            return
        }
        videoBinding?.imageThumbnail?.makeVisible()
        // Stops the remaining-time ticker so it no longer reposts itself.
        videoBinding?.remainingTime?.removeCallbacks(remainingTimeRunnable)
        analyticsListener?.run {
            videoPlayer?.removeAnalyticsListener(this)
        }
        videoPlayer?.run {
            // A player already removed from the video view is not stopped or released here, but it
            // is still removed from the playback handler.
            if (!isPlayerRemoved) {
                updatePlayback(5)
                stop()
                releasePlayer()
            }
            videoPlaybackHandler?.removeVideoPlayer(this)
            // -1 matches no position, so the next attachVideo treats the view as new.
            baseViews?.rootViews?.rootView?.tag = -1
        }
        // Cleared so that attachVideo or ensureBindVideo takes a fresh player from the pool next
        // time.
        videoPlayer = null
    }

    override fun setVideoVolumeIcon(isMute: Boolean) {
        // A false isMute shows the unmute icon, and a true one shows the mute icon.
        videoBinding?.videoVolume?.setIcon(if (!isMute) KoloIcon.IC_UNMUTE else KoloIcon.IC_MUTE)
    }

    override fun onViewRecycled() {
        handleViewRecycled(false)
    }

    /**
     * The listener gets a reference to this widget and the retry lambda that prepareVideo
     * supplies.
     */
    private fun getAnalyticsListener(updateVideoViewSize: Boolean, position: Int, retry: () -> Unit): AnalyticsListener = VideoAnalyticsListener(
        updateVideoViewSize = updateVideoViewSize, widget = this, position = position, retry = retry)

    /**
     * Exposes the private View extension below at internal visibility.
     */
    internal fun updateViewHeight(view: View, heightPx: Int) = view.updateViewHeight(heightPx)

    private fun View.updateViewHeight(heightPx: Int) {
        // Returns early when either the measured height or the layout height already equals
        // heightPx, so no new layout params are set.
        if (this.height == heightPx || this.layoutParams.height == heightPx) {
            return
        }
        this.layoutParams = this.layoutParams.apply {
            this.height = heightPx
        }
    }

    /**
     * Binds only when the video layout exists and no player is held. A second call while a player
     * is held just syncs the volume icon.
     */
    override fun ensureBindVideo(videoData: VideoData) {
        if (videoBinding != null && videoPlayer == null) {
            val vp = videoPlayerPool.getPlayerFromPool()
            vp.setRepeatVideo(true)
            bindVideo(vp, videoData.videoUrl, videoData.videoId, videoData.position)
            // The field is assigned after bindVideo returns, so the first remaining-time update
            // inside bindVideo still sees no player and shows 0.
            this.videoPlayer = vp
        }
        videoPlaybackHandler?.let {
            setVideoVolumeIcon(it.isAudioMuted())
        }
    }

    /**
     * Reposts itself through updateRemainingTime, so one instance serves as the repeating tick.
     */
    private val remainingTimeRunnable = Runnable { updateRemainingTime() }

    /**
     * Remaining time is duration minus current position. For example, 30000 minus 12500 shows
     * 17500 ms formatted as playback time; with no player the label shows 0, and negative values
     * are clamped to 0.
     */
    private fun updateRemainingTime() {
        videoBinding?.remainingTime?.let { textView ->
            val remainingTime = videoPlayer?.let { vp ->
                vp.duration - vp.currentPosition
            } ?: 0L
            textView.text = formatToPlaybackTime(remainingTime.coerceAtLeast(0L))
            // Any pending tick is removed before posting, so only one tick is queued at a time.
            textView.removeCallbacks(remainingTimeRunnable)
            textView.postDelayed(remainingTimeRunnable, 1000)
        }
    }
}
