/*
 * Turns a list of MixedFeedBase items into full-screen feed pages. getItemViewType picks a view
 * type from each item's runtime class (and, for posts, from whether they have video or media),
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the item back and
 * binds it. Promoted, ad-wrapped and single-post nudge items are first unwrapped through
 * getMixedFeedData before they reach the image or video holder. Payload binds send string keys to
 * partial updates on the base holder instead of rebinding. Video holders share one
 * pagerVideoPlayer and unbind from it when recycled, and the adapter-level showNudgeAnimation flag
 * is shared by every post holder.
 */
package com.almerel.android.ui.feeds.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.postDelayed
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.almerel.android.R
import com.almerel.android.databinding.LayoutEmptyFeedBinding
import com.almerel.android.databinding.LayoutFeedGenericErrorBinding
import com.almerel.android.databinding.LayoutFeedNoVerifyBinding
import com.almerel.android.databinding.LayoutImageFeedBinding
import com.almerel.android.databinding.LayoutInvalidLinkErrorBinding
import com.almerel.android.databinding.LayoutLoadingFeedBinding
import com.almerel.android.databinding.LayoutNudgeFeedBinding
import com.almerel.android.databinding.LayoutNudgeNotSupportedFullScreenBinding
import com.almerel.android.databinding.LayoutTextFeedBinding
import com.almerel.android.databinding.LayoutVideoFeedBinding
import com.almerel.android.domain.model.feed.FeedToolTip
import com.almerel.android.ui.common.configurations.FeatureConfigurations
import com.almerel.android.ui.common.model.feed.MediaContent
import com.almerel.android.ui.common.model.product.ProductItemLoaded
import com.almerel.android.ui.customeviews.PriceButtonState
import com.almerel.android.ui.home.listener.FeedsInteraction
import com.almerel.android.ui.home.v2.feed.mixed.adapter.MixedFeedDiffCallback
import com.almerel.android.ui.home.model.AdData
import com.almerel.android.ui.home.model.CannotAccessFeedItem
import com.almerel.android.ui.home.model.EmptyFeedItem
import com.almerel.android.ui.home.model.ErrorFeedItem
import com.almerel.android.ui.home.model.InvalidLinkFeedItem
import com.almerel.android.ui.home.model.LoadingFeedItem
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.model.MixedFeedMultiClickImageNudgeData
import com.almerel.android.ui.home.model.MixedFeedPostData
import com.almerel.android.ui.home.model.MixedFeedPromotedPostData
import com.almerel.android.ui.home.model.MixedFeedSinglePostNudgeData
import com.almerel.android.ui.video.list.AgileRecyclerVideoManager
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.loadAsDrawable
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.extensions.enforceSingleScrollDirection
import com.almerel.android.util.extensions.getRecyclerView
import com.almerel.android.videoplayer.domain.UiElement
import com.almerel.android.videoplayer.extensions.getVideoPlayer
import com.almerel.android.videoplayer.extensions.removeSeekbarUsedListener
import com.almerel.android.videoplayer.extensions.setSeekbarUsedListener
import com.almerel.android.videoplayer.listener.VideoPlayerListener
import com.almerel.android.videoplayer.util.TimeBarSeekedListener

/**
 * Backed by ListAdapter with MixedFeedDiffCallback, so the list changes only through submitList,
 * and every position lookup below indexes currentList. isFromPostActivity, urlResolver and
 * postCountFlag go to every BaseFeedViewHolder. showVideoControlsInitially acts only on the first
 * load of a video holder at layout position 0, and showProductsInVideo decides whether a video
 * holder registers its playback listener.
 */
class FeedsAdapter(
    internal val interactionListener: FeedsInteraction,
    private val isFromPostActivity: Boolean,
    internal val pagerVideoPlayer: AgileRecyclerVideoManager,
    private val urlResolver: UrlResolver,
    private val postCountFlag: Boolean = false,
    private val showVideoControlsInitially: Boolean = false,
    private val showProductsInVideo: Boolean = false,
) : ListAdapter<MixedFeedBase, RecyclerView.ViewHolder>(MixedFeedDiffCallback()) {

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; an id with no
     * match there falls back to a text holder.
     */
    companion object {
        const val VIEW_TYPE_IMAGE = 0
        const val VIEW_TYPE_VIDEO = 1
        const val VIEW_TYPE_TEXT = 2
        const val VIEW_TYPE_LOADING = 3
        const val VIEW_TYPE_NUDGE = 4
        const val VIEW_TYPE_NO_VERIFY = 6
        const val VIEW_TYPE_FSNS_ERROR = 7
        const val VIEW_TYPE_GENERIC_ERROR = 8
        const val VIEW_TYPE_INVALID_DEEPLINK = 9
        const val VIEW_TYPE_RELATED_CATEGORIES_FULL_SCREEN = 10
        /**
         * Passed together with R.drawable.feed_placeholder to loadAsDrawable by
         * RelatedCategoriesFSViewHolder; it is the same for every item.
         */
        private const val NUDGE_IMAGE_PLACEHOLDER = "https://images.example/category_nudge_image_placeholder"
    }

    private var feedToolTip: FeedToolTip? = null
    var currentPosition = -1
    /**
     * One-shot flag: set by showNudgeAnimation(), passed to a base bind as true only when that
     * bind is at position 0. It is then reset by the next text or image bind, or by a video bind
     * of post or promoted data, even when that bind is at another position.
     */
    private var showNudgeAnimation = false
    fun showNudgeAnimation() {
        showNudgeAnimation = true
    }

    /**
     * Stores the tooltip and rebinds every row through the full, payload-free onBindViewHolder
     * path, since notifyDataSetChanged carries no payloads.
     */
    fun configureFeedTooltip(feedToolTip: FeedToolTip) {
        this.feedToolTip = feedToolTip
        notifyDataSetChanged()
    }

    /**
     * Checks the item's class in this order, and the first match wins. Example: a promoted post
     * without video maps to IMAGE even when its media list is empty, while a plain post without
     * video or media maps to TEXT. Any class not listed, and an AdData that does not wrap a
     * single-post nudge, maps to the related-categories full-screen page.
     */
    override fun getItemViewType(position: Int): Int {
        val feed = currentList[position]
        return when {
            feed is MixedFeedPostData -> {
                when {
                    // Checked before mediaList, so a video post that also has media still gets the
                    // video layout.
                    feed.doesHaveVideo -> VIEW_TYPE_VIDEO
                    feed.mediaList.isNotEmpty() -> VIEW_TYPE_IMAGE
                    else -> VIEW_TYPE_TEXT
                }
            }
            feed is LoadingFeedItem -> {
                VIEW_TYPE_LOADING
            }
            feed is MixedFeedMultiClickImageNudgeData -> {
                VIEW_TYPE_NUDGE
            }
            feed is MixedFeedPromotedPostData -> {
                when {
                    feed.doesHaveVideo -> VIEW_TYPE_VIDEO
                    else -> VIEW_TYPE_IMAGE
                }
            }

            feed is MixedFeedSinglePostNudgeData -> {
                when {
                    feed.item.doesHaveVideo -> VIEW_TYPE_VIDEO
                    else -> VIEW_TYPE_IMAGE
                }
            }
            feed is AdData -> {
                // Only an ad wrapping a MixedFeedSinglePostNudgeData is shown as a post;
                // getMixedFeedData unwraps it the same way, so the image or video holder receives
                // that nudge's item.
                when (val data = feed.data) {
                    is MixedFeedSinglePostNudgeData -> {
                        when {
                            data.item.doesHaveVideo -> VIEW_TYPE_VIDEO
                            else -> VIEW_TYPE_IMAGE
                        }
                    }
                    else -> VIEW_TYPE_RELATED_CATEGORIES_FULL_SCREEN
                }
            }
            feed is EmptyFeedItem -> {
                VIEW_TYPE_NO_VERIFY
            }
            feed is CannotAccessFeedItem -> {
                VIEW_TYPE_FSNS_ERROR
            }
            feed is ErrorFeedItem -> {
                VIEW_TYPE_GENERIC_ERROR
            }
            feed is InvalidLinkFeedItem -> {
                VIEW_TYPE_INVALID_DEEPLINK
            }
            else -> {
                VIEW_TYPE_RELATED_CATEGORIES_FULL_SCREEN
            }
        }
    }

    /**
     * Each binding is inflated without being attached to parent, because RecyclerView attaches the
     * view itself. Loading and no-verify types share the plain EmptyViewHolder, which has no bind.
     * An unknown type gets a text holder, whose bind casts the item to MixedFeedPostData.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_IMAGE -> {
                ImageFeedViewHolder(
                    LayoutImageFeedBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                )
            }
            VIEW_TYPE_VIDEO -> {
                VideoFeedViewHolder(
                    LayoutVideoFeedBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                )
            }
            VIEW_TYPE_TEXT -> {
                TextFeedViewHolder(
                    LayoutTextFeedBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                )
            }
            VIEW_TYPE_LOADING -> {
                EmptyViewHolder(
                    LayoutLoadingFeedBinding.inflate(LayoutInflater.from(parent.context), parent, false).root,
                )
            }
            VIEW_TYPE_NO_VERIFY -> {
                EmptyViewHolder(
                    LayoutEmptyFeedBinding.inflate(LayoutInflater.from(parent.context), parent, false).root,
                )
            }
            VIEW_TYPE_FSNS_ERROR -> {
                EmptyFeedViewHolder(
                    LayoutFeedNoVerifyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                )
            }
            VIEW_TYPE_GENERIC_ERROR -> {
                EmptyErrorViewHolder(
                    LayoutFeedGenericErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                )
            }
            VIEW_TYPE_INVALID_DEEPLINK -> {
                InvalidDeeplinkViewHolder(
                    LayoutInvalidLinkErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                )
            }
            VIEW_TYPE_RELATED_CATEGORIES_FULL_SCREEN -> {
                RelatedCategoriesFSViewHolder(
                    LayoutNudgeNotSupportedFullScreenBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                )
            }
            VIEW_TYPE_NUDGE -> {
                NudgeFeedViewHolder(
                    LayoutNudgeFeedBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                )
            }
            else -> {
                TextFeedViewHolder(
                    LayoutTextFeedBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                )
            }
        }
    }

    /**
     * Same count ListAdapter would report, so positions always match currentList.
     */
    override fun getItemCount() = currentList.size

    /**
     * Dispatches on the holder's class, not on the view type, and casts the item back to what
     * getItemViewType chose for it. The text and nudge holders use a direct as cast, so they must
     * only receive MixedFeedPostData and MixedFeedMultiClickImageNudgeData respectively. Image and
     * video holders get the unwrapped MixedFeedData, and their bind returns early on null.
     * EmptyViewHolder matches no branch and keeps its inflated layout.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TextFeedViewHolder -> {
                holder.bind(
                    currentList[position] as MixedFeedPostData,
                    position,
                )
            }
            is ImageFeedViewHolder -> {
                holder.bind(getMixedFeedData(currentList[position]), position)
            }
            is VideoFeedViewHolder -> {
                val data = currentList[position]
                val mixedFeedData = getMixedFeedData(data)
                // isPromotedPost looks at the wrapper, not the unwrapped data, so ads and
                // single-post nudges count as promoted here and hide the view count.
                holder.bind(
                    mixedFeedData,
                    position,
                    isPromotedPost(data),
                )
            }
            is NudgeFeedViewHolder -> {
                holder.bind(currentList[position] as MixedFeedMultiClickImageNudgeData, position)
            }
            is EmptyFeedViewHolder -> {
                holder.bind()
            }
            is EmptyErrorViewHolder -> {
                holder.bind()
            }
            is InvalidDeeplinkViewHolder -> {
                holder.bind()
            }
            is RelatedCategoriesFSViewHolder -> {
                holder.bind()
            }
        }
    }

    /**
     * Partial bind used when payloads are supplied. An empty payload list falls back to the full
     * bind. Only image, video and text holders handle payloads; any other holder keeps its current
     * views. Each payload is applied in list order against the same unwrapped item. Example:
     * ["ReactionPayload", "CommentPayload"] runs updateReaction, then updateComment.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else if (holder is ImageFeedViewHolder || holder is VideoFeedViewHolder || holder is TextFeedViewHolder) {
            val feed = getMixedFeedData(currentList[position])
            payloads.forEach {
                partialUpdate((holder as BaseFeedViewHolder), it, feed, position)
            }
        }
    }

    /**
     * Matches the payload by string equality; an unknown key or a non-string payload matches no
     * branch and changes nothing. Reaction, comment, save and follow updates go to any base
     * holder, with the feed passed through a safe cast, so it can arrive as null. The page-change
     * and search-annotation keys act only on an ImageFeedViewHolder and are skipped for video or
     * text holders. PageChangePayload uses a plain as cast, so its feed must be a non-null
     * MixedFeedData.
     */
    private fun partialUpdate(holder: BaseFeedViewHolder, payload: Any?, feedBase: MixedFeedBase?, position: Int) {
        when (payload) {
            "ReactionPayload" -> holder.updateReaction(feedBase as? MixedFeedData)
            "CommentPayload" -> holder.updateComment(feedBase as? MixedFeedData)
            "SavePayload" -> holder.updateSave(feedBase as? MixedFeedData)
            "FollowPayload" -> holder.updateFollow(feedBase as? MixedFeedData)
            "PageChangePayload" -> (holder as? ImageFeedViewHolder)?.updateImageList(feedBase as MixedFeedData, position)
            "SearchAnnotationDismissed" -> (holder as? ImageFeedViewHolder)?.disableSearchAnnotationIndicator()
            "SearchAnnotationToggled" -> if (holder is ImageFeedViewHolder) {
                (feedBase as? MixedFeedData)?.mediaList?.let { holder.toggleImageTagsShown(it) }
            }
        }
    }

    /**
     * Video holders release their player binding and identity fields before going to the pool, so
     * the next bind starts from null videoUrl and postId; other holders need no teardown.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? VideoFeedViewHolder)?.clearVideoAttrs()
        super.onViewRecycled(holder)
    }

    /**
     * Layout for posts with neither video nor media; the base views get null for products and
     * video controls, which this layout does not have.
     */
    inner class TextFeedViewHolder(val binding: LayoutTextFeedBinding) :
        BaseFeedViewHolder(
            binding.root,
            binding.profile,
            baseFeedViews = BaseFeedViews(
                binding.root,
                binding.gifImageView,
                binding.backButton,
                null,
                null,
            ),
            interactionListener,
            isFromPostActivity,
            urlResolver,
            postCountFlag,
        ) {
        fun bind(
            data: MixedFeedPostData?,
            position: Int,
        ) {
            // A nudge animation needs both position 0 and a pending flag. The flag is cleared
            // after any text bind, so a later bind at position 0 will not animate.
            super.bind(data, position == 0 && showNudgeAnimation, position)
            showNudgeAnimation = false

            // Null data still runs the bind and leaves the text empty.
            binding.tvText.text = data?.title
        }
    }

    /**
     * Created for CannotAccessFeedItem; each bind replaces the click listener, so rebinding never
     * stacks listeners.
     */
    inner class EmptyFeedViewHolder(val binding: LayoutFeedNoVerifyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.buttonContactNow.setOnClickListener {
                interactionListener.onClickContactNow()
            }
        }
    }

    /**
     * Shown for ErrorFeedItem; the retry itself is left to the interaction listener.
     */
    inner class EmptyErrorViewHolder(val binding: LayoutFeedGenericErrorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.tryAgain.setOnClickListener {
                interactionListener.onClickRetry()
            }
        }
    }

    /**
     * Shown for InvalidLinkFeedItem; its button hands control back to the interaction listener.
     */
    inner class InvalidDeeplinkViewHolder(val binding: LayoutInvalidLinkErrorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.gotoFeed.setOnClickListener {
                interactionListener.onInvalidDeeplinkRetry()
            }
        }
    }

    /**
     * Holds the loading and empty-feed layouts, which carry no item data.
     */
    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Plays one video post through the shared pagerVideoPlayer and reacts to its
     * VideoPlayerListener callbacks. Bind records videoUrl, postId and startPosition.
     * onVideoLoaded uses them once per holder to seek and optionally show controls.
     * clearVideoAttrs undoes the player binding on recycle. The play and pause buttons,
     * tap-to-toggle controls with a 3000 ms auto-hide, a per-position seekbar listener and the
     * FSProductUiHandler product list all act on this holder's views.
     */
    inner class VideoFeedViewHolder(val binding: LayoutVideoFeedBinding) :
        BaseFeedViewHolder(
            binding.root,
            binding.profile,
            baseFeedViews = BaseFeedViews(
                binding.root,
                binding.gifImageView,
                binding.backButton,
                binding.viewProducts,
                binding.videoControlsView.root,
            ),
            interactionListener,
            isFromPostActivity,
            urlResolver,
            postCountFlag,
        ), VideoPlayerListener {

        /**
         * Unbinds at absoluteAdapterPosition, which RecyclerView reports as NO_POSITION (-1) when
         * the holder no longer has one. It then clears the identity fields, so
         * playbackStatListener's url check can no longer match this holder.
         */
        fun clearVideoAttrs() {
            pagerVideoPlayer.unbind(absoluteAdapterPosition, binding.videoView, binding.profile.playerControlView)
            videoUrl = null
            binding.videoView.tag = null
            postId = null
        }

        /**
         * Set to false by the first onVideoLoaded, and no code in this adapter sets it back to
         * true. As a result, the start seek and the initial-controls step run once per holder
         * instance.
         */
        var initialLoad = true

        /**
         * Shows and hides this holder's product list. Each handler receives the adapter, and the
         * toggle handler also receives this holder; canShowControls reads its isProductsVisible.
         */
        private val productUiHandler = FSProductUiHandler(
            binding.viewProducts,
            binding.productList,
            binding.productDismissView,
            onSelect = VideoFeedProductClickHandler(this@FeedsAdapter),
            onProductsViewed = VideoFeedProductsViewedHandler(this@FeedsAdapter),
            onToggleItems = VideoFeedToggleItemsHandler(this@FeedsAdapter, this),
        )

        /**
         * URL of media index 0 from the last post or promoted bind; playbackStatListener compares
         * incoming callbacks against it.
         */
        var videoUrl: String? = null
        var postId: String? = null
        /**
         * Saved seek from post data, or 0 for promoted posts; onVideoLoaded seeks only when it is
         * above 0.
         */
        var startPosition: Long = 0L

        /**
         * The seekbar listener paired with the position it was built for; rebinding at the same
         * position keeps the same instance.
         */
        private var seekbarUsedListener: Pair<Int, TimeBarSeekedListener>? = null

        /**
         * Wrapped in a Runnable so it can be run directly or posted to a view;
         * playbackStatListener runs it.
         */
        internal val showProducts = Runnable {
            productUiHandler.showProducts()
        }

        // The pending auto-hide of the video controls, the one callback that toggling them cancels.
        private var hideControls: Runnable? = null

        /**
         * Held in one field so the remove call in bind finds the same lambda instance that was
         * registered. Callbacks for any other url are ignored: a holder bound to url A that
         * receives url B does nothing, so only the matching holder opens its products.
         */
        private var playbackStatListener: (String?) -> Unit = { url ->
            if (url == videoUrl) {
                showProducts.run()
            }
        }

        /**
         * Runs once per holder, not once per bind. The attach-state listener is added only here,
         * so rebinding never adds it twice.
         */
        init {
            binding.profile.layoutFeedActions.commentGroup.isVisible = FeatureConfigurations.shouldShowComments
            binding.profile.playerControlView.makeVisible()
            binding.root.addOnAttachStateChangeListener(VideoFeedAttachStateListener(this@FeedsAdapter, this))
        }

        /**
         * Only post and promoted data are bound; any other MixedFeedData leaves the holder as it
         * was. The order matters: the old playback listener is removed before the base bind, the
         * identity fields are set before the listener can be re-added at the end, and the controls
         * are hidden so a recycled holder does not keep the last video's controls.
         */
        fun bind(
            data: MixedFeedData?,
            position: Int,
            isPromotedPost: Boolean,
        ) {
            if (data == null) return
            if (data is MixedFeedPostData || data is MixedFeedPromotedPostData) {
                handlePromotedPostViews(data, position, binding.productList)
                // Removed on every bind; it is re-added below only when products are loaded and
                // showProductsInVideo is on.
                pagerVideoPlayer.removeVideoPlaybackStateListener(playbackStatListener)
                super.bind(data, position == 0 && showNudgeAnimation, position)
                // Reads index 0, so video data is expected to carry a non-empty mediaList; an
                // empty one throws IndexOutOfBoundsException.
                videoUrl = data.mediaList[0].url
                postId = data.id
                startPosition = (data as? MixedFeedPostData)?.videoSeekPosition ?: 0L
                // The two buttons swap visibility so one of them shows at a time. getVideoPlayer
                // is null-safe, so the playback call is skipped when the view has no player.
                binding.videoControlsView.pauseButton.setOnClickListener {
                    binding.videoView.getVideoPlayer()?.updatePlayback(5)
                    binding.videoControlsView.pauseButton.makeGone()
                    onControllerClicked(true, data)
                    binding.videoControlsView.playButton.makeVisible()
                }
                binding.videoControlsView.playButton.setOnClickListener {
                    onControllerClicked(false, data)
                    binding.videoView.getVideoPlayer()?.updatePlayback(4)
                    binding.videoControlsView.pauseButton.makeVisible()
                    binding.videoControlsView.playButton.makeGone()
                }
                hideVideoControls()
                // Example: a holder bound at 3 and rebound at 3 keeps its listener. Rebound at 7,
                // it removes the position-3 listener and builds one for 7. On the first bind the
                // pair is null, so a listener is created and null is passed to remove.
                seekbarUsedListener.let {
                    if (it?.first != position) {
                        binding.profile.playerControlView.removeSeekbarUsedListener(seekbarUsedListener?.second)
                        seekbarUsedListener = Pair(position, VideoFeedSeekedListener(this@FeedsAdapter, position))
                    }
                }
                // Set on every bind, even when the listener has not changed.
                binding.profile.playerControlView.setSeekbarUsedListener(seekbarUsedListener?.second)
                showNudgeAnimation = false
                handleVideoRates(data, position)
                // Products from a post if present, otherwise from a promoted post; null when
                // neither has any.
                val products = (data as? MixedFeedPostData)?.products ?: (data as? MixedFeedPromotedPostData)?.products
                productUiHandler.bindProducts(
                    products,
                    VideoFeedBindControlsClick(this, data, this@FeedsAdapter),
                    VideoFeedShowControls(this, data, this@FeedsAdapter),
                )
                // Registered only after videoUrl is set above, so the url comparison uses this
                // bind's video.
                if (showProductsInVideo && products is ProductItemLoaded) {
                    pagerVideoPlayer.setVideoPlaybackStateListener(playbackStatListener)
                }

                // Only a plain post shows the view count; promoted posts, ads and single-post
                // nudges hide it.
                binding.profile.viewCountTv.isVisible = !isPromotedPost
            }
        }

        /**
         * The price button shows only when askPriceState is non-null and not HIDDEN, and
         * priceDetails is applied only when non-null. viewInDetail is hidden in both branches. The
         * ask and add actions are built with the bind position.
         */
        private fun handleVideoRates(
            data: MixedFeedData?,
            position: Int,
        ) {
            data?.let {
                val priceDetails = (it as? MixedFeedPostData)?.priceDetails ?: (it as? MixedFeedPromotedPostData)?.priceDetails
                val askPriceState = (it as? MixedFeedPostData)?.askPriceState ?: (it as? MixedFeedPromotedPostData)?.askPriceState
                val shouldShowEditPriceButton =
                    askPriceState != null && askPriceState != PriceButtonState.HIDDEN

                if (shouldShowEditPriceButton) {
                    binding.profile.viewInDetail.makeGone()
                    binding.profile.priceButton.apply {
                        priceDetails?.let {
                            setPriceDetails(it)
                        }
                        setPriceButtonState(askPriceState)
                        setOnAskPriceClicked(VideoFeedAskPriceAction(this@FeedsAdapter, position))
                        setOnAddPriceClicked(VideoFeedEditPostAction(this@FeedsAdapter, position))
                    }
                } else {
                    binding.profile.viewInDetail.makeGone()
                    binding.profile.priceButton.makeGone()
                }
            }
        }

        /**
         * The loading view follows buffering and is hidden again by onVideoLoaded.
         */
        override fun onVideoBuffering() {
            binding.loadingView.makeVisible()
        }

        /**
         * The first load of this holder seeks to a saved position above 0. Example: startPosition
         * 12000 calls seekPlayerTo(12000), while 0 skips the seek. When showVideoControlsInitially
         * is set and the holder is at layout position 0, it also shows controls, which then
         * auto-hide after 3000 ms, and feed actions.
         */
        override fun onVideoLoaded() {
            binding.loadingView.makeGone()
            if (initialLoad) {
                initialLoad = false
                if (startPosition > 0) {
                    binding.videoView.getVideoPlayer()?.seekPlayerTo(startPosition)
                }
                if (showVideoControlsInitially && layoutPosition == 0) {
                    showVideoControls()
                    showVideoActions()
                }
            }
        }

        /**
         * Playback errors are reported to the adapter's listener; end of playback and controller
         * clicks need no handling in this holder.
         */
        override fun onPlaybackError() {
            interactionListener.onPlaybackError()
        }

        override fun onPlaybackEnd() {}

        /**
         * Any item tap toggles the controls and the feed actions.
         */
        override fun onItemClick(
            data: MixedFeedData?,
            position: Int,
        ) {
            toggleVideoControls()
        }

        override fun onControllerUiClicked(uiElement: UiElement) {}

        /**
         * Controls and actions are toggled separately, each by its own current visibility.
         * Example: controls gone and actions visible leads to controls shown with a timer and
         * actions hidden.
         */
        private fun toggleVideoControls() {
            if (binding.videoControlsView.controlsView.visibility == View.VISIBLE) {
                hideVideoControls()
            } else {
                showVideoControls()
            }
            if (binding.profile.layoutFeedActions.root.visibility == View.VISIBLE) {
                hideVideoActions()
            } else {
                showVideoActions()
            }
        }

        /**
         * Does nothing when the controls are already visible, so repeated calls do not restart the
         * timer.
         */
        private fun showVideoControls() {
            if (binding.videoControlsView.controlsView.visibility != View.VISIBLE) {
                binding.videoControlsView.controlsView.makeVisible()
                // Cancels only this holder's earlier auto-hide, so the 3000 ms timer restarts from
                // now; other callbacks on the window's handler are left alone.
                itemView.removeCallbacks(hideControls)
                // Auto-hide the controls after a short while
                hideControls = itemView.postDelayed(3000L) {
                    binding.videoControlsView.controlsView.makeGone()
                }
            }
        }

        /**
         * Does nothing when the controls are already gone.
         */
        private fun hideVideoControls() {
            if (binding.videoControlsView.controlsView.visibility == View.VISIBLE) {
                // Cancels the pending auto-hide so it can't fire later on a holder that may have
                // been rebound.
                itemView.removeCallbacks(hideControls)
                binding.videoControlsView.controlsView.makeGone()
            }
        }

        /**
         * Feed actions have no timer; they stay as set until the next toggle or the initial show
         * in onVideoLoaded.
         */
        private fun showVideoActions() {
            binding.profile.layoutFeedActions.root.makeVisible()
        }

        private fun hideVideoActions() {
            binding.profile.layoutFeedActions.root.makeGone()
        }

        /**
         * Reports false while this holder's product list is visible.
         */
        override fun canShowControls(): Boolean {
            return !productUiHandler.isProductsVisible
        }
    }

    /**
     * Shows one or more images in the imgList ViewPager2, with a tab strip when there are several,
     * plus the price button and products. It also serves promoted posts and single-post nudges or
     * ads without video, and it is the only holder that applies the page-change and
     * search-annotation payloads.
     */
    inner class ImageFeedViewHolder(val binding: LayoutImageFeedBinding) :
        BaseFeedViewHolder(
            binding.root,
            binding.profile,
            baseFeedViews = BaseFeedViews(
                binding.root,
                binding.gifImageView,
                binding.backButton,
                binding.viewProducts,
                null,
            ),
            interactionListener,
            isFromPostActivity,
            urlResolver,
            postCountFlag,
        ) {
        var currentMediaPosition = 0
        // The page callback of the last bind, taken off the pager before the next bind adds its own.
        private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

        private val productUiHandler = FSProductUiHandler(
            binding.viewProducts,
            binding.productList,
            binding.productDismissView,
            onSelect = ImageFeedProductClickHandler(this@FeedsAdapter),
            onProductsViewed = ImageFeedProductsViewedHandler(this@FeedsAdapter),
            onToggleItems = ImageFeedToggleItemsHandler(this@FeedsAdapter, this),
        )

        /**
         * Returns early on null. The ad button and promoted logo are hidden on every bind, before
         * the base bind runs.
         */
        fun bind(
            data: MixedFeedData?,
            position: Int,
        ) {
            if (data == null) return
            binding.profile.adButton.makeGone()
            binding.profile.promotedLogoContainer.makeGone()
            super.bind(data, position == 0 && showNudgeAnimation, position)
            showNudgeAnimation = false

            binding.profile.layoutFeedActions.shareView.setOnClickListener {
                // layoutPosition is read when the click happens, not at bind time, so it follows
                // the item if it has moved since.
                interactionListener.onClickShare(layoutPosition)
            }
            // Rebuilds the image pager on every full bind, then sets up the price button and
            // products.
            updateImageList(data, position)
            handleImageRates(data, position)
            val products = (data as? MixedFeedPostData)?.products ?: (data as? MixedFeedPromotedPostData)?.products
            productUiHandler.bindProducts(
                products,
                ImageFeedBindControlsClick(this, data, this@FeedsAdapter),
                ImageFeedShowControls(this, data, this@FeedsAdapter),
            )
        }

        /**
         * Same rule as the video holder: the ask-price button shows only for a non-null,
         * non-HIDDEN state, and the image-specific actions carry the bind position.
         */
        private fun handleImageRates(
            data: MixedFeedData,
            position: Int,
        ) {
            val priceDetails = (data as? MixedFeedPostData)?.priceDetails ?: (data as? MixedFeedPromotedPostData)?.priceDetails
            val askPriceState = (data as? MixedFeedPostData)?.askPriceState ?: (data as? MixedFeedPromotedPostData)?.askPriceState
            val shouldShowEditPriceButton =
                askPriceState != null && askPriceState != PriceButtonState.HIDDEN

            if (shouldShowEditPriceButton) {
                binding.profile.viewInDetail.makeGone()
                binding.profile.priceButton.apply {
                    priceDetails?.let {
                        setPriceDetails(it)
                    }
                    setPriceButtonState(askPriceState)
                    setOnAskPriceClicked(ImageFeedAskPriceAction(this@FeedsAdapter, position))
                    setOnAddPriceClicked(ImageFeedEditPostAction(this@FeedsAdapter, position))
                }
            } else {
                binding.profile.viewInDetail.makeGone()
                binding.profile.priceButton.makeGone()
            }
        }

        /**
         * Also reached through PageChangePayload. A new FeedsImageAdapter replaces the pager's
         * adapter each time, built from the given media and position. Null data skips everything.
         * The tag state is pushed into the new adapter last.
         */
        fun updateImageList(data: MixedFeedData?, position: Int) {
            data?.let {
                binding.imgList.apply {
                    adapter =
                        FeedsImageAdapter(
                            it.mediaList,
                            position,
                            ImageFeedImageListener(this@ImageFeedViewHolder, it, this@FeedsAdapter, position),
                            interactionListener,
                        )
                    // ViewPager2 keeps one page on each side of the current one alive, so
                    // neighbouring images are ready before a swipe.
                    this.offscreenPageLimit = 1
                    pageChangeCallback?.let { old -> unregisterOnPageChangeCallback(old) }
                    pageChangeCallback = ImageFeedPageChangeCallback(it, this, this@ImageFeedViewHolder, this@FeedsAdapter)
                        .also { callback -> registerOnPageChangeCallback(callback) }
                    // Applied to the pager's inner RecyclerView each time a new adapter is set.
                    this.getRecyclerView().enforceSingleScrollDirection()
                }
                // Example: three images make the tab strip visible and link it to the pager; a
                // single image hides the strip.
                if (data.mediaList.size > 1) {
                    binding.profile.imgListTab.makeVisible()
                    TabLayoutMediator(
                        binding.profile.imgListTab,
                        binding.imgList,
                    ) { _, _ -> }.attach()
                } else {
                    binding.profile.imgListTab.makeGone()
                }
            }
            data?.mediaList?.let { feedList ->
                toggleImageTagsShown(feedList)
            }
        }

        /**
         * Pushes the media list into the pager's current adapter; nothing happens if that adapter
         * is not a FeedsImageAdapter.
         */
        fun toggleImageTagsShown(feedDataList: List<MediaContent>) {
            val adapter = binding.imgList.adapter as? FeedsImageAdapter
            adapter?.submitFeedData(feedDataList)
        }

        override fun canShowControls(): Boolean {
            return !productUiHandler.isProductsVisible
        }

        /**
         * Forwarded to the pager's FeedsImageAdapter; it does nothing if none is set.
         */
        fun disableSearchAnnotationIndicator() {
            val adapter = binding.imgList.adapter as? FeedsImageAdapter
            adapter?.disableSearchAnnotationIndicator()
        }
    }

    /**
     * Multi-click image nudge. Its pager has user input turned off, so the user cannot swipe
     * between images. A new adapter and page callback are built from the nudge data on each bind.
     */
    inner class NudgeFeedViewHolder(val binding: LayoutNudgeFeedBinding) : RecyclerView.ViewHolder(binding.root) {
        // As in ImageFeedViewHolder: one page callback at a time, the last bind's.
        private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

        fun bind(
            data: MixedFeedMultiClickImageNudgeData,
            position: Int,
        ) {
            binding.imgList.apply {
                // Built with the holder's layoutPosition at bind time, not with the position
                // argument.
                adapter =
                    NudgeImageAdapter(
                        data.mediaList,
                        NudgeFeedImageListener(data, this@NudgeFeedViewHolder),
                        interactionListener,
                        urlResolver,
                        layoutPosition,
                    )
                isUserInputEnabled = false
                this.offscreenPageLimit = 1
                pageChangeCallback?.let { old -> unregisterOnPageChangeCallback(old) }
                pageChangeCallback = NudgeFeedPageChangeCallback(data, this).also { callback -> registerOnPageChangeCallback(callback) }
                this.getRecyclerView().enforceSingleScrollDirection()
            }
            // Same rule as the image holder: the tab strip is shown and linked only when there are
            // two or more images.
            if (data.mediaList.size > 1) {
                binding.imgListTab.makeVisible()
                TabLayoutMediator(
                    binding.imgListTab,
                    binding.imgList,
                ) { _, _ -> }.attach()
            } else {
                binding.imgListTab.makeGone()
            }
        }
    }

    /**
     * Used for items with no other match; it always loads the same placeholder image and reads no
     * item data.
     */
    inner class RelatedCategoriesFSViewHolder(val binding: LayoutNudgeNotSupportedFullScreenBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            loadAsDrawable(binding.image,
                NUDGE_IMAGE_PLACEHOLDER,
                R.drawable.feed_placeholder,
            )
        }
    }

    /**
     * Unwraps items for the image and video holders. Example: an AdData wrapping a nudge yields
     * that nudge's item, and one wrapping anything else yields null. A single-post nudge yields
     * its item. Any other item must itself be MixedFeedData, since the plain as cast throws
     * otherwise.
     */
    private fun getMixedFeedData(feed: MixedFeedBase): MixedFeedData? {
        return when (feed) {
            is AdData ->
                (feed.data as? MixedFeedSinglePostNudgeData)?.item
            is MixedFeedSinglePostNudgeData ->
                feed.item
            else ->
                feed as MixedFeedData
        }
    }

    /**
     * True for ads, single-post nudges and promoted posts; a plain MixedFeedPostData gives false,
     * so only plain posts keep the view count.
     */
    private fun isPromotedPost(feed: MixedFeedBase): Boolean =
        when (feed) {
            is AdData, is MixedFeedSinglePostNudgeData, is MixedFeedPromotedPostData -> true
            else -> false
        }
}
