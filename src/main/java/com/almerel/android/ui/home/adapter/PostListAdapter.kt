/*
 * Shows a mixed feed of posts, loading rows, nudges and ads in a RecyclerView with a staggered
 * grid, and picks a view holder for each row by the item's runtime class. getItemViewType maps
 * each MixedFeedBase item to a view-type constant, onCreateViewHolder builds the holder for that
 * constant, and onBindViewHolder dispatches on the holder's class to pass it the item at that
 * position. Nudge and ad holders get a shared NudgeWrapperListener that forwards only media and
 * nudge-item clicks to the screen's ExploreFeedInteractionListeners. List updates go through
 * ListAdapter, which diffs old and new lists with DiffCallback on a background thread.
 */
package com.almerel.android.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.almerel.android.R
import com.almerel.android.databinding.DiscoverPostItemImageBinding
import com.almerel.android.databinding.DiscoverPostItemVideoBinding
import com.almerel.android.databinding.ProfilePostItemTextBinding
import com.almerel.android.databinding.RelatedCategoriesNudgeItemBinding
import com.almerel.android.domain.model.feed.PostTag
import com.almerel.android.ui.ads.AdContainerView
import com.almerel.android.ui.common.callback.InteractionListenerAdapter
import com.almerel.android.ui.common.components.track.TrackConfiguration
import com.almerel.android.ui.common.nudge.components.NudgeWrapper
import com.almerel.android.ui.common.nudge.components.NudgeWrapperListener
import com.almerel.android.ui.common.video.VideoPlaybackHandler
import com.almerel.android.ui.home.adapter.viewholders.gridfeed.ImagePostViewHolder
import com.almerel.android.ui.home.adapter.viewholders.gridfeed.RelatedCategoryPagesNudgeViewHolder
import com.almerel.android.ui.home.adapter.viewholders.gridfeed.TextPostViewHolder
import com.almerel.android.ui.home.adapter.viewholders.gridfeed.VideoPostViewHolder
import com.almerel.android.ui.home.listener.ExploreFeedInteractionListeners
import com.almerel.android.ui.home.listener.observer.ScreenLifeCycleObserver
import com.almerel.android.ui.home.model.AdData
import com.almerel.android.ui.home.model.ErrorFeedItem
import com.almerel.android.ui.home.model.LoadingFeedItem
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.model.MixedFeedCollectionsNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericImageNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericMultiImageNudgeData
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.model.MixedFeedPostData
import com.almerel.android.ui.home.model.MixedFeedProfessionalData
import com.almerel.android.ui.home.model.MixedFeedPromotedPostData
import com.almerel.android.ui.home.model.MixedFeedSimilarCategoriesNudgeData
import com.almerel.android.ui.home.model.MixedFeedSinglePostNudgeData
import com.almerel.android.ui.home.v2.feed.mixed.adapter.MixedFeedAdViewHolder
import com.almerel.android.ui.home.v2.feed.mixed.adapter.MixedFeedGenericImageNudgeViewHolder
import com.almerel.android.ui.home.v2.feed.mixed.adapter.MixedFeedImageV2ViewHolder
import com.almerel.android.ui.home.v2.feed.mixed.adapter.MixedFeedPostNudgeViewHolder
import com.almerel.android.ui.home.v2.feed.mixed.widgets.data.NudgeMode
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.video.provider.VideoPlayerPool
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.widget.drawable.LoadingMediaDrawable

/**
 * All holders share one ExploreFeedInteractionListeners. videoPlaybackHandler may be null only if
 * the list never holds nudge or ad items, because those holders require it. postCountFlag is
 * passed only to text post holders.
 */
class PostListAdapter(
    private val postCountFlag: Boolean = false,
    private val listener: ExploreFeedInteractionListeners,
    private val videoPlaybackHandler: VideoPlaybackHandler?,
    private val videoPlayerPool: VideoPlayerPool,
    private val loadingMediaDrawable: LoadingMediaDrawable,
    private val trackConfiguration: TrackConfiguration,
    private val observer: ScreenLifeCycleObserver,
) : ListAdapter<MixedFeedBase, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * The checks run in order. For a post, video wins over images and text. So a post that has a
     * video and two media entries is VIEW_TYPE_VIDEO, one with no video and one media entry is
     * VIEW_TYPE_IMAGE, and one with neither is VIEW_TYPE_TEXT.
     */
    override fun getItemViewType(position: Int): Int {
        // The `when` is on runtime class, so a subclass matches the first branch for any of its
        // supertypes listed above it.
        return when (val item = getItem(position)) {
            is MixedFeedPostData -> {
                when {
                    item.doesHaveVideo -> VIEW_TYPE_VIDEO
                    item.mediaList.isNotEmpty() -> VIEW_TYPE_IMAGE
                    else -> VIEW_TYPE_TEXT
                }
            }

            is LoadingFeedItem -> VIEW_TYPE_LOADING
            is MixedFeedSimilarCategoriesNudgeData -> VIEW_TYPE_SIMILAR_CAT_NUDGE
            is ErrorFeedItem -> VIEW_TYPE_ERROR
            is MixedFeedGenericImageNudgeData -> VIEW_TYPE_MULTI_IMAGE_SQUARE_NUDGE
            is MixedFeedGenericMultiImageNudgeData -> VIEW_TYPE_MULTI_IMAGE_VERT_NUDGE
            is MixedFeedPromotedPostData -> {
                // Promoted posts never fall back to text: one without a video is always laid out
                // as an image post.
                if (item.doesHaveVideo) VIEW_TYPE_VIDEO else VIEW_TYPE_IMAGE
            }
            is MixedFeedSinglePostNudgeData -> VIEW_TYPE_SINGLE_POST_NUDGE
            is AdData -> VIEW_TYPE_AD
            else -> VIEW_TYPE_UNKNOWN
        }
    }

    /**
     * Any view type not matched below, including the error and unknown types, gets a
     * TextPostViewHolder from the else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context).let { inflater ->
            when (viewType) {
                // Video holders also get the player pool and playback handler; the handler may be
                // null here, unlike in the nudge and ad branches.
                VIEW_TYPE_VIDEO -> VideoPostViewHolder(
                    binding = DiscoverPostItemVideoBinding.inflate(inflater, parent, false),
                    listener = listener,
                    videoPlaybackHandler = videoPlaybackHandler,
                    videoPlayerPool = videoPlayerPool,
                )
                // VIEW_TYPE_DRAFT_IMAGE shares the image holder and layout with VIEW_TYPE_IMAGE.
                VIEW_TYPE_IMAGE, VIEW_TYPE_DRAFT_IMAGE -> ImagePostViewHolder(
                    binding = DiscoverPostItemImageBinding.inflate(inflater, parent, false),
                    listener = listener,
                )
                // The layout is inflated with the RecyclerView as parent, so its layout params
                // come from the RecyclerView's layout manager; LoadingViewHolder depends on this.
                VIEW_TYPE_LOADING -> LoadingViewHolder(
                    inflater.inflate(R.layout.profile_item_loading, parent, false)
                )
                // Each nudge or ad holder gets its own NudgeWrapper and its own listener object
                // from getWidgetClickListener, both built on the main thread when the holder is
                // created.
                VIEW_TYPE_MULTI_IMAGE_SQUARE_NUDGE -> MixedFeedGenericImageNudgeViewHolder(
                    nudgeWrapper = NudgeWrapper(
                        context = parent.context,
                        loadingDrawable = loadingMediaDrawable,
                        playbackHandler = videoPlaybackHandler!!,
                        listener = getWidgetClickListener(),
                        maxVideoHeight = 0
                    ).apply {
                        // nudgeInit is called with the data class the wrapper will render and a
                        // display mode. Square image nudges use NORMAL, while the other nudges and
                        // ads here use MINIMAL.
                        nudgeInit(
                            MixedFeedGenericImageNudgeData::class.java,
                            NudgeMode.NORMAL
                        )
                    },
                    interactionListener = InteractionListenerAdapter()
                )
                // With a null videoPlaybackHandler, the `!!` here and in the square nudge branch
                // throws NullPointerException when this view type is first created.
                VIEW_TYPE_MULTI_IMAGE_VERT_NUDGE -> MixedFeedImageV2ViewHolder(
                    nudgeWrapper = NudgeWrapper(
                        context = parent.context,
                        loadingDrawable = loadingMediaDrawable,
                        playbackHandler = videoPlaybackHandler!!,
                        listener = getWidgetClickListener(),
                        maxVideoHeight = 0
                    ).apply {
                        nudgeInit(
                            MixedFeedGenericMultiImageNudgeData::class.java,
                            NudgeMode.MINIMAL
                        )
                    },
                    interactionListener = InteractionListenerAdapter()
                )

                // The ad view fills the row width, and its height follows its content through the
                // layout params set below.
                VIEW_TYPE_AD -> MixedFeedAdViewHolder(
                    adView = AdContainerView(
                        parent.context,
                        null,
                        videoPlaybackHandler
                            ?: throw NullPointerException("Playback Handler cannot be null"),
                        getWidgetClickListener(),
                        0,
                        NudgeMode.MINIMAL
                    ).apply {
                        // AdContainerView is built in code rather than inflated, so it has no
                        // layout params until they are set here.
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    },
                    interactionListener = object : InteractionListenerAdapter() {
                        // Of the ad holder's interaction callbacks, only time spent is overridden
                        // here. It is passed to the screen listener as ad time, with the same
                        // data, position and duration in milliseconds.
                        override fun <T : MixedFeedBase> onTrackTimeSpent(
                            data: T,
                            position: Int,
                            timeInMs: Long
                        ) {
                            this@PostListAdapter.listener.onAdTimeSpent(data, position, timeInMs)
                        }
                    },
                    trackConfiguration = trackConfiguration,
                    observer = observer
                )


                // The same null check as the ad branch, written with an elvis throw, so a null
                // handler fails with a descriptive message.
                VIEW_TYPE_SINGLE_POST_NUDGE -> MixedFeedPostNudgeViewHolder(
                    nudgeWrapper = NudgeWrapper(
                        context = parent.context,
                        loadingDrawable = loadingMediaDrawable,
                        playbackHandler = videoPlaybackHandler
                            ?: throw NullPointerException("Playback Handler cannot be null"),
                        listener = getWidgetClickListener(),
                        maxVideoHeight = 0
                    ).apply {
                        nudgeInit(
                            MixedFeedSinglePostNudgeData::class.java,
                            NudgeMode.MINIMAL
                        )
                    },
                    interactionListener = InteractionListenerAdapter()
                )

                // This binding is inflated without a parent, unlike the grid post layouts above.
                VIEW_TYPE_SIMILAR_CAT_NUDGE -> RelatedCategoryPagesNudgeViewHolder(
                    binding = RelatedCategoriesNudgeItemBinding.inflate(inflater),
                    listener = listener
                )
                else -> TextPostViewHolder(
                    binding = ProfilePostItemTextBinding.inflate(inflater),
                    isStaggered = true,
                    postCountFlag = postCountFlag,
                    listener = listener
                )
            }
        }

    /**
     * The loading row takes the whole width of the staggered grid, across all spans, instead of
     * one column.
     */
    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // The cast only succeeds when the RecyclerView uses a StaggeredGridLayoutManager. Any
            // other layout manager gives other layout params, and the cast throws
            // ClassCastException when the holder is created.
            val layoutParams = itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            layoutParams.isFullSpan = true
        }
    }

    /**
     * Dispatch is on the holder's class, not the view type. The item type for each bind comes from
     * inference on that holder's bind parameter through getMixedFeedData. Holders not listed, such
     * as the loading holder, are not bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        when (holder) {
            is TextPostViewHolder -> holder.bind(getMixedFeedData(position), position)
            is ImagePostViewHolder -> holder.bind(getMixedFeedData(position), position)
            is VideoPostViewHolder -> holder.bind(getMixedFeedData(position), position)
            is MixedFeedImageV2ViewHolder -> holder.bind(
                getMixedFeedData(position),
                position
            )
            is MixedFeedGenericImageNudgeViewHolder -> holder.bind(
                getMixedFeedData(position),
                position
            )
            is MixedFeedPostNudgeViewHolder -> holder.bind(
                getMixedFeedData(position),
                position
            )
            is MixedFeedAdViewHolder -> holder.bind(
                getMixedFeedData(position),
                position
            )
            is RelatedCategoryPagesNudgeViewHolder -> getMixedFeedData<MixedFeedSimilarCategoriesNudgeData>(
                position
            ).let {
                // Reported on every bind, so a nudge that scrolls off, is recycled and scrolls
                // back is reported again with its current position.
                listener.onNudgeShown(it.id, position)
                holder.bind(it)
            }
            else -> Unit
        }

    /**
     * The cast is unchecked, so type T is erased at runtime. A mismatch between an item and the
     * holder's expected type only surfaces where the result is used as T, inside the bind call.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> getMixedFeedData(position: Int): T = getItem(position) as T

    /**
     * DiffUtil uses this callback to pair old and new items and then decide whether a paired item
     * needs rebinding.
     */
    private class DiffCallback : DiffUtil.ItemCallback<MixedFeedBase>() {
        override fun areItemsTheSame(
            oldItem: MixedFeedBase,
            newItem: MixedFeedBase,
        ): Boolean {
            // Items with a null or blank id never match anything, not even an identical object.
            // For example, old "p1" and new "p1" match, but two items with blank ids do not, so
            // DiffUtil treats such a row as a removal plus an insertion.
            return oldItem.id.isNotNullOrBlank() && newItem.id.isNotNullOrBlank() && oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: MixedFeedBase,
            newItem: MixedFeedBase,
        ): Boolean {
            // Uses the model's equals, so any change it compares makes DiffUtil rebind the row at
            // the same position.
            return oldItem == newItem
        }
    }

    /**
     * A new listener object is created on each call, so each nudge or ad holder has its own. Only
     * video, image, nudge item and widget deeplink clicks reach the screen listener; every other
     * callback is ignored.
     */
    private fun getWidgetClickListener(): NudgeWrapperListener {
        return object : NudgeWrapperListener {
            override fun onClickVideo(
                data: MixedFeedBase,
                position: Int,
                playedDuration: Long
            ) {
                // The played duration and data are dropped; only the adapter position is
                // forwarded, as with image clicks.
                listener.onClickPostMedia(position)
            }

            override fun onClickImage(position: Int, selectedPos: Int) {
                // selectedPos, the image chosen inside the widget, is not forwarded, so all images
                // in one widget lead to the same call.
                listener.onClickPostMedia(position)
            }

            /**
             * Mute and unmute state changes are not reported from this feed.
             */
            override fun onUnMuteVideo(position: Int) {
                // do nothing
            }

            override fun onMuteVideo(position: Int) {
                // do nothing
            }

            override fun onDoubleClick(position: Int) {
                // do nothing
            }

            override fun onSwipeImage(position: Int) {
                // do nothing
            }

            /**
             * Collection, contact, product, share, promotion and like callbacks are left with
             * empty bodies.
             */
            override fun onClickCollectionUserItem(
                data: MixedFeedCollectionsNudgeData,
                itemPosition: Int,
                widgetPosition: Int
            ) {

            }

            override fun onMutualContactBadgeClicked(data: MixedFeedBase, position: Int) {

            }

            override fun onClickContactUser(
                data: MixedFeedProfessionalData,
                itemPosition: Int,
                position: Int
            ) {

            }

            override fun onClickProduct(deeplink: String, position: Int) {

            }

            override fun onProductsViewed(productIds: List<String>, position: Int) {

            }

            override fun onClickNudgeItemShare(
                data: MixedFeedBase,
                itemPosition: Int,
                position: Int
            ) {

            }

            override fun onClickPromotedPosts(data: MixedFeedBase, position: Int) {

            }

            override fun onLongClickLike(data: MixedFeedBase, position: Int) {

            }

            /**
             * Swipes, media loads, tags, links, hashtags and view-all are not handled in this
             * feed.
             */
            override fun onNudgeSwipedFirst(id: String) {
                // do nothing
            }

            override fun onMediaLoaded(position: Int) {
                // do nothing
            }

            override fun onClickTag(tag: PostTag) {
                // do nothing
            }

            override fun onClickWebLink(link: String, position: Int) {
                // do nothing
            }

            override fun onClickHashTag(hashTag: String) {
                // do nothing
            }

            override fun onClickViewAll(deeplink: String?, position: Int) {
                // do nothing
            }

            /**
             * Save, share, comment and follow actions are ignored here.
             */
            override fun onClickSave(data: MixedFeedBase, position: Int) {
                // do nothing
            }

            override fun onClickShare(data: MixedFeedBase, position: Int) {
                // do nothing
            }

            override fun onClickComment(data: MixedFeedBase, position: Int) {
                // do nothing
            }

            /**
             * Forwards both indexes: widgetPosition is the nudge's adapter position and
             * itemPosition is the item's index inside that nudge.
             */
            override fun onClickItem(
                data: MixedFeedNudgeData,
                itemPosition: Int,
                widgetPosition: Int
            ) {
                // Named arguments map widgetPosition to nudgeIndex and itemPosition to itemIndex.
                listener.onClickNudgeItem(nudgeIndex = widgetPosition, itemIndex = itemPosition)
            }

            override fun onClickFollow(data: MixedFeedBase, position: Int) {
                // do nothing
            }

            /**
             * User, badge and like clicks are ignored here.
             */
            override fun onClickUser(data: MixedFeedBase, position: Int) {
                // do nothing
            }

            override fun onClickUserBadge(data: MixedFeedBase, position: Int) {
                // do nothing
            }

            override fun onClickLike(data: MixedFeedBase, position: Int) {
                // do nothing
            }

            /**
             * A widget deeplink click is reported as a click on item 0 of that nudge, so it cannot
             * be told apart from tapping the first item.
             */
            override fun onClickWidgetDeeplink(data: MixedFeedNudgeData, widgetPosition: Int) {
                listener.onClickNudgeItem(nudgeIndex = widgetPosition, itemIndex = 0)
            }

            /**
             * Stats, requirement, read-more and options callbacks have empty bodies here.
             */
            override fun onClickUserStats(data: MixedFeedProfessionalData, position: Int) {
                // do nothing
            }

            override fun onReqReadMoreClicked(requirement: Requirement, position: Int) {

            }

            override fun onClickRequirement(requirement: Requirement, position: Int) {
                // do nothing
            }

            override fun onClickReadMore(data: MixedFeedBase, position: Int) {
                // do nothing
            }

            override fun onClickReadLess(data: MixedFeedBase, position: Int) {
                // do nothing
            }

            override fun onClickOptions(data: MixedFeedBase, position: Int) {
                // do nothing
            }

            /**
             * Requirement creation and content-view reports from widgets are not forwarded.
             */
            override fun onClickCreateRequirement() {
                // do nothing
            }

            override fun onContentViewed(contents: List<String>, data: MixedFeedNudgeData, position: Int) {
                // do nothing
            }

        }
    }

    /**
     * Each constant must be distinct, because RecyclerView keys its recycled view pool by view
     * type and would otherwise hand one kind of holder to another kind of row.
     */
    companion object {
        /**
         * VIEW_TYPE_VIDEO is returned for posts and promoted posts that have a video.
         */
        private const val VIEW_TYPE_VIDEO = 30
        private const val VIEW_TYPE_IMAGE = 29
        /**
         * VIEW_TYPE_TEXT is the fallback for posts with neither a video nor media.
         */
        private const val VIEW_TYPE_TEXT = 32
        private const val VIEW_TYPE_SIMILAR_CAT_NUDGE = 36
        private const val VIEW_TYPE_SINGLE_POST_NUDGE = 37
        /**
         * VIEW_TYPE_DRAFT_IMAGE is handled in onCreateViewHolder but is not returned by
         * getItemViewType.
         */
        private const val VIEW_TYPE_DRAFT_IMAGE = 31
        private const val VIEW_TYPE_LOADING = 33
        /**
         * VIEW_TYPE_ERROR and VIEW_TYPE_UNKNOWN have no branch of their own in onCreateViewHolder
         * and land in its else case.
         */
        private const val VIEW_TYPE_ERROR = 34
        private const val VIEW_TYPE_UNKNOWN = 35
        private const val VIEW_TYPE_MULTI_IMAGE_VERT_NUDGE = 27
        private const val VIEW_TYPE_MULTI_IMAGE_SQUARE_NUDGE = 12
        private const val VIEW_TYPE_AD = 28

    }

}
