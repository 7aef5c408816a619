/*
 * A RecyclerView ListAdapter that shows a mixed feed of MixedFeedBase items, where each item can
 * need a different layout and holder. getItemViewType maps each item to a ViewTypes constant. For
 * MixedFeedData it checks the creator and whether the item has video. onCreateViewHolder turns
 * that constant into a holder built from one of four things: a view binding, a NudgeWrapper set up
 * for one nudge data class, an AdContainerView, or a post UI cell taken from RecyclerViewStorage
 * for this adapter's source or built on the spot. Binding runs through the payload overload, which
 * either binds the whole item or sends named payload strings to partial updates on the holder.
 * Clicks inside nudge and ad widgets reach the screen through a NudgeWrapperListener that forwards
 * them to the InteractionListener. Adapters can only be made through Builder, which requires every
 * dependency except source.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.almerel.android.constants.ViewTypes
import com.almerel.android.databinding.MixedFeedDiscussionLayoutBinding
import com.almerel.android.databinding.MixedFeedProfileCompleteLayoutBinding
import com.almerel.android.databinding.MixedFeedProfileInsightsNudgeBinding
import com.almerel.android.databinding.MixedFeedQnaPostLayoutBinding
import com.almerel.android.databinding.MixedFeedQuestionLayoutBinding
import com.almerel.android.databinding.MixedFeedSpDashboardInfoHeaderBinding
import com.almerel.android.databinding.ProfessionalItemV2Binding
import com.almerel.android.databinding.ProjectItemLayoutBinding
import com.almerel.android.databinding.RecentSearchesLayoutBinding
import com.almerel.android.databinding.RequirementCardV2Binding
import com.almerel.android.databinding.TabItemHeaderLayoutBinding
import com.almerel.android.dls.R
import com.almerel.android.dls.util.getDimension
import com.almerel.android.domain.model.feed.PostTag
import com.almerel.android.exception.InstanceNotSupportedException
import com.almerel.android.tools.log.L
import com.almerel.android.ui.ads.AdContainerView
import com.almerel.android.ui.common.components.track.TrackConfiguration
import com.almerel.android.ui.common.nudge.components.NudgeWrapper
import com.almerel.android.ui.common.nudge.components.NudgeWrapperListener
import com.almerel.android.ui.common.recyclerView.LinearDividerItemDecoration
import com.almerel.android.ui.common.video.VideoPlaybackHandler
import com.almerel.android.ui.home.listener.observer.ScreenLifeCycleObserver
import com.almerel.android.ui.home.model.AdData
import com.almerel.android.ui.home.model.MixedFeedAnswerDiscussionData
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.model.MixedFeedCollectionsNudgeData
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.model.MixedFeedDiscussionData
import com.almerel.android.ui.home.model.MixedFeedExplorePostsNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericGridItemsNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericHorizontalListItemsNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericImageNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericItemsNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericMultiImageNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericVideoNudgeData
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.model.MixedFeedPostData
import com.almerel.android.ui.home.model.MixedFeedProductsNudgeData
import com.almerel.android.ui.home.model.MixedFeedProfessionalData
import com.almerel.android.ui.home.model.MixedFeedProfessionalsNudgeData
import com.almerel.android.ui.home.model.MixedFeedProfileInsightsNudgeData
import com.almerel.android.ui.home.model.MixedFeedProgressiveSignUpNudgeData
import com.almerel.android.ui.home.model.MixedFeedProjectData
import com.almerel.android.ui.home.model.MixedFeedProjectsNudgeData
import com.almerel.android.ui.home.model.MixedFeedPromotedPostData
import com.almerel.android.ui.home.model.MixedFeedQuestionDiscussionData
import com.almerel.android.ui.home.model.MixedFeedRecentSearchesNudgeData
import com.almerel.android.ui.home.model.MixedFeedRequirementData
import com.almerel.android.ui.home.model.MixedFeedRequirementsNudgeData
import com.almerel.android.ui.home.model.MixedFeedSPDashboardHeaderNudgeData
import com.almerel.android.ui.home.model.MixedFeedSinglePostNudgeData
import com.almerel.android.ui.home.model.MixedFeedTabDescription
import com.almerel.android.ui.home.v2.feed.component.RecyclerViewStorage
import com.almerel.android.ui.home.v2.feed.mixed.adapter.exception.MissingArgumentException
import com.almerel.android.ui.home.v2.feed.mixed.widgets.data.NudgeMode
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.video.provider.VideoPlayerPool
import com.almerel.android.widget.drawable.LoadingMediaDrawable

/**
 * The constructor is private, so Builder.build is the only way to create an adapter. source is the
 * key used to look up post UI cells in RecyclerViewStorage. maxVideoHeight is passed to every
 * media-capable holder and widget. observer and trackConfiguration are used only by the ad holder.
 */
class MixedFeedAdapter private constructor(
    diffCallback: DiffUtil.ItemCallback<MixedFeedBase>,
    private val interactionListener: InteractionListener,
    private val videoPlaybackHandler: VideoPlaybackHandler,
    private val videoPlayerPool: VideoPlayerPool,
    private val source: String?,
    private val maxVideoHeight: Int,
    private val observer: ScreenLifeCycleObserver,
    private val trackConfiguration: TrackConfiguration
) : ListAdapter<MixedFeedBase, BaseMixedFeedViewHolder<MixedFeedBase>>(
    diffCallback,
) {
    /**
     * Created on the first onCreateViewHolder call from that parent's context, then reused as the
     * same instance by every later holder that takes a loading drawable. It stays null until the
     * first holder is created.
     */
    private var loadingDrawable: LoadingMediaDrawable? = null

    /**
     * This override is required because the base method is abstract. The three-argument overload
     * below is overridden and never calls super, so the base class never routes binding here, and
     * this body stays empty on purpose.
     */
    override fun onBindViewHolder(
        holder: BaseMixedFeedViewHolder<MixedFeedBase>,
        position: Int,
    ) {
    }

    override fun onBindViewHolder(
        holder: BaseMixedFeedViewHolder<MixedFeedBase>,
        position: Int,
        payload: MutableList<Any>,
    ) {
        // ListAdapter reads from currentList, so position must be valid for the list most recently
        // submitted.
        val item = getItem(position)
        // Items outside the supported families are reported as a nonfatal and left unbound. Their
        // holder keeps whatever views it had before, which may be content from a recycled item.
        if (isInstanceNotSupported(item)) {
            L.nonFatal(InstanceNotSupportedException(item))
            return
        }

        // An empty payload list means a full bind, such as a first bind or a change the diff
        // callback did not describe with a payload.
        if (payload.isEmpty()) {
            holder.bindView(item, position)
        } else {
            // Entries are handled one by one, in order, and matched against string constants by
            // equality. One notify can trigger several partial updates, and every unknown or
            // non-string entry triggers a full bindView. For NudgeVisibleChange, the safe casts
            // let only explore-posts nudge, generic horizontal nudge and ad holders react; every
            // other holder ignores it. If the item does not match the expected type, null is
            // passed in its place. InfoUpdated reaches only video post holders. ReactionPayload,
            // CommentPayload, SavePayload and UserInfoUpdated are handed to the holder's generic
            // update.
            payload.forEach { entry ->
                when (entry) {
                    "WeblinkPreviewPayload" -> holder.bindWeblinkPreview(item, position)
                    "NudgeVisibleChange" -> {
                        (holder as? MixedFeedExplorePostsNudgeViewHolder)?.onNudgeVisibleChange(
                            item as? MixedFeedExplorePostsNudgeData,
                            position,
                        )
                        (holder as? MixedFeedGenericItemsHorizontalNudgeViewHolder)?.onNudgeVisibleChange(
                            item as? MixedFeedGenericItemsNudgeData,
                            position,
                        )
                        (holder as? MixedFeedAdViewHolder)?.onNudgeVisibleChange(item as? AdData, position)
                    }

                    "ReactionPayload", "CommentPayload", "SavePayload", "UserInfoUpdated" ->
                        holder.update(entry, item, position)
                    "InfoUpdated" -> (holder as? MixedFeedVideoPostViewHolder)?.updateInfo(
                        entry,
                        item as? MixedFeedPostData,
                        position,
                    )
                    else -> holder.bindView(item, position)
                }
            }
        }
    }

    /**
     * Runs the base adapter's recycle step first, then lets the holder release its own resources
     * before it is reused for another position.
     */
    override fun onViewRecycled(holder: BaseMixedFeedViewHolder<MixedFeedBase>) {
        super.onViewRecycled(holder)
        holder.onViewRecycled()
    }

    /**
     * The LayoutInflater from the parent's context is the receiver of the with block. That is why
     * the Binding.inflate(this, parent, false) calls below receive it as this. Holders are created
     * per view type, so the viewType values here must match those produced by getItemViewType.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseMixedFeedViewHolder<MixedFeedBase> = with(LayoutInflater.from(parent.context)) {
        // Ensures the shared drawable exists before any branch needs it. The local copy is
        // non-null, so each branch can pass it without a null check.
        val loadingDrawable = loadingDrawable ?: LoadingMediaDrawable(parent.context).also {
            loadingDrawable = it
        }
        // Four ways of building a holder appear below: post UI cells for posts, NudgeWrapper for
        // nudge widgets, AdContainerView for ads, and inflated bindings for the other cards.
        val viewHolder = when (viewType) {
            // Image posts, and any unknown type through the else branch below, share the same
            // construction path in getMixedFeedImageViewHolder.
            ViewTypes.VIEW_TYPE_IMAGE_POST -> getMixedFeedImageViewHolder(parent.context)

            // Video post holders take the listener first and the UI cell fourth, while self and
            // promoted posts take the cell first. Keep this argument order in mind when editing
            // these branches. The inflation listener sets up the post's tag list once the cell
            // hands over its binding.
            ViewTypes.VIEW_TYPE_VIDEO_POST -> MixedFeedVideoPostViewHolder(
                interactionListener,
                videoPlaybackHandler,
                videoPlayerPool,
                getVideoPostUiCell(parent.context).apply {
                    // The setup runs inside the inflation callback because the tag list belongs to
                    // the cell's binding, which is supplied through this listener.
                    setInflationListener { _, binding ->
                        setupTagList(binding.postInfoLayout.tagList)
                    }
                },
                loadingDrawable,
                maxVideoHeight,
            )

            // Self posts are chosen before video in getItemViewType, so this holder also receives
            // the current user's own video posts.
            ViewTypes.VIEW_TYPE_SELF_POST -> MixedFeedSelfPostViewHolder(
                getSelfPostUiCell(parent.context).apply {
                    setInflationListener { _, binding ->
                        setupTagList(binding.postInfoLayout.tagList)
                    }
                },
                interactionListener,
                videoPlaybackHandler,
                videoPlayerPool,
                loadingDrawable,
                maxVideoHeight,
            )

            // Promoted posts use their own cell type, but set up the tag list the same way as the
            // other post cells.
            ViewTypes.VIEW_TYPE_PROMOTED_POST -> MixedFeedPromotedPostViewHolder(
                getPromotedPostUiCell(parent.context).apply {
                    setInflationListener { _, binding ->
                        setupTagList(binding.postInfoLayout.tagList)
                    }
                },
                interactionListener,
                videoPlaybackHandler,
                videoPlayerPool,
                loadingDrawable,
                maxVideoHeight,
            )

            // The ad view is built in code with no attribute set. It gets its own forwarding
            // listener and uses NudgeMode.NORMAL, like the nudge wrappers.
            ViewTypes.VIEW_TYPE_AD -> MixedFeedAdViewHolder(
                AdContainerView(
                    parent.context,
                    null,
                    videoPlaybackHandler,
                    getWidgetClickListener(),
                    maxVideoHeight,
                    NudgeMode.NORMAL,
                ).apply {
                    // A view built in code has no layout params from inflation. These make it fill
                    // the feed's width and size its height to its content.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                },
                interactionListener,
                trackConfiguration,
                observer,
            )

            // Inflated with attachToParent false, because RecyclerView attaches the item view
            // itself.
            ViewTypes.VIEW_TYPE_REQUIREMENT -> MixedFeedRequirementViewHolder(
                RequirementCardV2Binding.inflate(this, parent, false),
                interactionListener,
            )

            // Each nudge branch builds a fresh NudgeWrapper with the shared drawable, a new
            // forwarding listener and maxVideoHeight. It then calls nudgeInit with the data class
            // that getItemViewType maps to this view type, so the wrapper and the bound item agree
            // on type.
            ViewTypes.VIEW_TYPE_SINGLE_POST_NUDGE -> MixedFeedPostNudgeViewHolder(
                NudgeWrapper(
                    parent.context,
                    loadingDrawable,
                    videoPlaybackHandler,
                    getWidgetClickListener(),
                    maxVideoHeight,
                ).apply {
                    // The class passed here must stay in line with the
                    // MixedFeedSinglePostNudgeData branch of getItemViewType.
                    nudgeInit(MixedFeedSinglePostNudgeData::class.java, NudgeMode.NORMAL)
                },
                interactionListener,
            )

            // This holder takes the listener before the wrapper, unlike most other nudge holders.
            ViewTypes.VIEW_TYPE_REQUIREMENTS_NUDGE -> MixedFeedRequirementsNudgeViewHolder(
                interactionListener,
                NudgeWrapper(
                    parent.context,
                    loadingDrawable,
                    videoPlaybackHandler,
                    getWidgetClickListener(),
                    maxVideoHeight,
                ).apply {
                    // Set up for MixedFeedRequirementsNudgeData. Requirement clicks inside it come
                    // back through the requirement callbacks of getWidgetClickListener.
                    nudgeInit(MixedFeedRequirementsNudgeData::class.java, NudgeMode.NORMAL)
                },
            )

            // Single professional cards use a plain binding. Professional collections go through
            // the NudgeWrapper branch that follows.
            ViewTypes.VIEW_TYPE_PROFESSIONAL -> MixedFeedProfessionalViewHolder(
                ProfessionalItemV2Binding.inflate(this, parent, false),
                interactionListener,
            )

            ViewTypes.VIEW_TYPE_PROFESSIONALS_NUDGE -> MixedFeedProfessionalsNudgeViewHolder(
                NudgeWrapper(
                    parent.context,
                    loadingDrawable,
                    videoPlaybackHandler,
                    getWidgetClickListener(),
                    maxVideoHeight,
                ).apply {
                    // Contact and stats clicks on professionals inside this nudge are forwarded by
                    // onClickContactUser and onClickUserStats.
                    nudgeInit(MixedFeedProfessionalsNudgeData::class.java, NudgeMode.NORMAL)
                },
                interactionListener,
            )

            // Discussion and question cards set their image aspect ratio to 1.75 right after
            // inflation. The answer card below leaves its layout's value unchanged.
            ViewTypes.VIEW_TYPE_DISCUSSION -> MixedFeedDiscussionViewHolder(
                interactionListener,
                MixedFeedDiscussionLayoutBinding.inflate(this, parent, false).apply {
                    discussionImage.aspectRatio = 1.75f
                },
                loadingDrawable,
            )

            // Answer cards receive the shared loading drawable, but no aspect ratio is set on
            // their binding here.
            ViewTypes.VIEW_TYPE_ANSWER_QNA -> MixedFeedAnswerQnaViewHolder(
                interactionListener,
                MixedFeedQnaPostLayoutBinding.inflate(this, parent, false),
                loadingDrawable,
            )

            ViewTypes.VIEW_TYPE_QUESTION_QNA -> MixedFeedQuestionQnaViewHolder(
                interactionListener,
                MixedFeedQuestionLayoutBinding.inflate(this, parent, false).apply {
                    discussionImage.aspectRatio = 1.75f
                },
                loadingDrawable,
            )

            // The explore posts nudge is one of the holders that also reacts to the
            // NudgeVisibleChange payload.
            ViewTypes.VIEW_TYPE_EXPLORE_POSTS_NUDGE -> MixedFeedExplorePostsNudgeViewHolder(
                NudgeWrapper(
                    parent.context,
                    loadingDrawable,
                    videoPlaybackHandler,
                    getWidgetClickListener(),
                    maxVideoHeight,
                ).apply {
                    // The swipe callback of this wrapper reaches the screen as
                    // onExploreNudgeSwiped.
                    nudgeInit(MixedFeedExplorePostsNudgeData::class.java, NudgeMode.NORMAL)
                },
                interactionListener,
            )

            // A plain binding card. Nothing nudge-related is set up here, even though the data
            // class name says nudge.
            ViewTypes.VIEW_TYPE_PROGRESSIVE_SIGNUP_NUDGE -> MixedFeedProgressiveSignUpNudgeViewHolder(
                interactionListener,
                MixedFeedProfileCompleteLayoutBinding.inflate(this, parent, false),
            )

            // Header card describing the current tab. It is chosen for MixedFeedTabDescription
            // items.
            ViewTypes.VIEW_TYPE_TAB_DESCRIPTION -> TabDescriptionViewHolder(
                TabItemHeaderLayoutBinding.inflate(this, parent, false),
                interactionListener,
            )
            // The view type constant and the data class both name a generic image nudge. It is
            // shown through a NudgeWrapper like the other generic nudges.
            ViewTypes.VIEW_TYPE_GENERIC_IMAGE_NUDGE ->
                MixedFeedGenericImageNudgeViewHolder(
                    NudgeWrapper(
                        parent.context,
                        loadingDrawable,
                        videoPlaybackHandler,
                        getWidgetClickListener(),
                        maxVideoHeight,
                    ).apply {
                        nudgeInit(MixedFeedGenericImageNudgeData::class.java, NudgeMode.NORMAL)
                    },
                    interactionListener,
                )

            // The products nudge view type is named horizontal. Product clicks and impressions are
            // forwarded by onClickProduct and onProductsViewed.
            ViewTypes.VIEW_TYPE_PRODUCTS_HORIZONTAL ->
                MixedFeedProductsListNudgeViewHolder(
                    NudgeWrapper(
                        parent.context,
                        loadingDrawable,
                        videoPlaybackHandler,
                        getWidgetClickListener(),
                        maxVideoHeight,
                    ).apply {
                        nudgeInit(MixedFeedProductsNudgeData::class.java, NudgeMode.NORMAL)
                    },
                    interactionListener,
                )

            // Grid layout variant of the generic items nudge.
            ViewTypes.VIEW_TYPE_GENERIC_GRID ->
                MixedFeedGenericItemsGridNudgeViewHolder(
                    NudgeWrapper(
                        parent.context,
                        loadingDrawable,
                        videoPlaybackHandler,
                        getWidgetClickListener(),
                        maxVideoHeight,
                    ).apply {
                        nudgeInit(MixedFeedGenericGridItemsNudgeData::class.java, NudgeMode.NORMAL)
                    },
                    interactionListener,
                )

            // Horizontal variant of the generic items nudge. It is the second holder type that
            // handles NudgeVisibleChange.
            ViewTypes.VIEW_TYPE_GENERIC_HORIZONTAL_SCROLL ->
                MixedFeedGenericItemsHorizontalNudgeViewHolder(
                    NudgeWrapper(
                        parent.context,
                        loadingDrawable,
                        videoPlaybackHandler,
                        getWidgetClickListener(),
                        maxVideoHeight,
                    ).apply {
                        // Set up with the horizontal list data class, while the NudgeVisibleChange
                        // payload casts the item to MixedFeedGenericItemsNudgeData.
                        nudgeInit(MixedFeedGenericHorizontalListItemsNudgeData::class.java, NudgeMode.NORMAL)
                    },
                    interactionListener,
                )

            // Video playback inside this nudge gets the shared videoPlaybackHandler and
            // maxVideoHeight. Mute changes are forwarded through onMuteVideo and onUnMuteVideo.
            ViewTypes.VIEW_TYPE_GENERIC_VIDEO ->
                MixedFeedGenericVideoNudgeViewHolder(
                    NudgeWrapper(
                        parent.context,
                        loadingDrawable,
                        videoPlaybackHandler,
                        getWidgetClickListener(),
                        maxVideoHeight,
                    ).apply {
                        nudgeInit(MixedFeedGenericVideoNudgeData::class.java, NudgeMode.NORMAL)
                    },
                    interactionListener,
                )

            // The generic multi-image view type is shown by MixedFeedImageV2ViewHolder, not by a
            // holder named after the nudge.
            ViewTypes.VIEW_TYPE_GENERIC_MULTI_IMAGE ->
                MixedFeedImageV2ViewHolder(
                    NudgeWrapper(
                        parent.context,
                        loadingDrawable,
                        videoPlaybackHandler,
                        getWidgetClickListener(),
                        maxVideoHeight,
                    ).apply {
                        nudgeInit(MixedFeedGenericMultiImageNudgeData::class.java, NudgeMode.NORMAL)
                    },
                    interactionListener,
                )

            // Profile insights uses its own binding rather than a NudgeWrapper.
            ViewTypes.VIEW_TYPE_PROFILE_INSIGHTS -> {
                MixedFeedProfileInsightsViewHolder(
                    interactionListener,
                    MixedFeedProfileInsightsNudgeBinding.inflate(this, parent, false),
                )
            }

            // The multi-projects nudge uses a wrapper. Single project items use the binding-based
            // branch just below.
            ViewTypes.VIEW_TYPE_MULTI_PROJECTS_NUDGE ->
                MixedFeedProjectNudgeViewHolder(
                    NudgeWrapper(
                        parent.context,
                        loadingDrawable,
                        videoPlaybackHandler,
                        getWidgetClickListener(),
                        maxVideoHeight,
                    ).apply {
                        nudgeInit(MixedFeedProjectsNudgeData::class.java, NudgeMode.NORMAL)
                    },
                    interactionListener,
                )

            // A single project card, chosen for MixedFeedProjectData items.
            ViewTypes.VIEW_TYPE_PROJECT -> MixedFeedProjectViewHolder(
                ProjectItemLayoutBinding.inflate(this, parent, false),
                interactionListener,
            )

            // Recent searches are shown from a plain binding, although their data class is named a
            // nudge.
            ViewTypes.VIEW_TYPE_RECENT_SEARCHES -> MixedFeedRecentSearchesViewHolder(
                RecentSearchesLayoutBinding.inflate(this, parent, false),
                interactionListener,
            )

            // Header card for the dashboard view type. It is built from a binding and takes the
            // listener first.
            ViewTypes.VIEW_TYPE_SP_DASHBOARD_HEADER -> {
                MixedFeedSpDashboardHeaderViewHolder(
                    interactionListener,
                    MixedFeedSpDashboardInfoHeaderBinding.inflate(this, parent, false),
                )
            }

            // Clicks on users inside a collection nudge are forwarded by
            // onClickCollectionUserItem, which passes on only the positions.
            ViewTypes.VIEW_TYPE_COLLECTION_NUDGE -> {
                MixedFeedCollectionsNudgeViewHolder(
                    NudgeWrapper(
                        parent.context,
                        loadingDrawable,
                        videoPlaybackHandler,
                        getWidgetClickListener(),
                        maxVideoHeight,
                    ).apply {
                        nudgeInit(MixedFeedCollectionsNudgeData::class.java, NudgeMode.NORMAL)
                    },
                    interactionListener,
                )
            }

            else -> {
                // Any view type not listed falls back to an image post holder. getItemViewType
                // also returns the image post type for unmatched items, so both sides agree on
                // this default.
                getMixedFeedImageViewHolder(parent.context)
            }
        }
        // Each branch yields a holder for a narrower item type. This unchecked cast widens it so
        // the adapter can hand over any MixedFeedBase. Each holder then relies on receiving only
        // the item types its view type maps to.
        viewHolder as BaseMixedFeedViewHolder<MixedFeedBase>
    }

    /**
     * Used for every post cell's tag list. It is set up once per inflated binding from the cell's
     * inflation listener.
     */
    private fun setupTagList(tagList: RecyclerView) {
        // The tag list scrolls sideways, and layout is not reversed.
        tagList.layoutManager = LinearLayoutManager(tagList.context, RecyclerView.HORIZONTAL, false)
        // The gap between tags comes from the theme attribute spacing_4x. Its float dimension is
        // truncated to whole pixels by toInt.
        tagList.addItemDecoration(
            LinearDividerItemDecoration(
                getDimension(tagList.context, R.attr.spacing_4x).toInt(),
            ),
        )
        // The tag list's size is declared independent of its contents, so content changes do not
        // force a relayout of the list itself.
        tagList.setHasFixedSize(true)
    }

    /**
     * A position outside currentList gives null instead of an exception. For example, with five
     * items, positions -1 and 5 both return null.
     */
    private fun getItemForPosition(position: Int): MixedFeedBase? {
        return if (position < 0 || position >= currentList.size) null else getItem(position)
    }

    /**
     * The branches are tried from top to bottom and the first match wins. If a class matches more
     * than one branch, the earlier branch decides; this matters for the discussion types and for
     * MixedFeedData, which is checked last among the specific types. A null item from an invalid
     * position falls to the else branch and gets the image post type.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItemForPosition(position)
        return when (item) {
            is MixedFeedAnswerDiscussionData -> ViewTypes.VIEW_TYPE_ANSWER_QNA
            is MixedFeedQuestionDiscussionData -> ViewTypes.VIEW_TYPE_QUESTION_QNA
            is MixedFeedDiscussionData -> ViewTypes.VIEW_TYPE_DISCUSSION
            is MixedFeedRequirementsNudgeData -> ViewTypes.VIEW_TYPE_REQUIREMENTS_NUDGE
            is MixedFeedProgressiveSignUpNudgeData -> ViewTypes.VIEW_TYPE_PROGRESSIVE_SIGNUP_NUDGE
            is MixedFeedTabDescription -> ViewTypes.VIEW_TYPE_TAB_DESCRIPTION
            is MixedFeedRequirementData -> ViewTypes.VIEW_TYPE_REQUIREMENT
            is MixedFeedExplorePostsNudgeData -> ViewTypes.VIEW_TYPE_EXPLORE_POSTS_NUDGE
            is MixedFeedGenericImageNudgeData -> ViewTypes.VIEW_TYPE_GENERIC_IMAGE_NUDGE
            is MixedFeedProductsNudgeData -> ViewTypes.VIEW_TYPE_PRODUCTS_HORIZONTAL
            is MixedFeedGenericGridItemsNudgeData -> ViewTypes.VIEW_TYPE_GENERIC_GRID
            is MixedFeedGenericHorizontalListItemsNudgeData -> ViewTypes.VIEW_TYPE_GENERIC_HORIZONTAL_SCROLL
            is MixedFeedPromotedPostData -> ViewTypes.VIEW_TYPE_PROMOTED_POST
            is MixedFeedProfileInsightsNudgeData -> ViewTypes.VIEW_TYPE_PROFILE_INSIGHTS
            is MixedFeedSPDashboardHeaderNudgeData -> ViewTypes.VIEW_TYPE_SP_DASHBOARD_HEADER
            is MixedFeedCollectionsNudgeData -> ViewTypes.VIEW_TYPE_COLLECTION_NUDGE
            is MixedFeedRecentSearchesNudgeData -> ViewTypes.VIEW_TYPE_RECENT_SEARCHES
            is MixedFeedGenericVideoNudgeData -> ViewTypes.VIEW_TYPE_GENERIC_VIDEO
            is MixedFeedProfessionalData -> ViewTypes.VIEW_TYPE_PROFESSIONAL
            is MixedFeedProfessionalsNudgeData -> ViewTypes.VIEW_TYPE_PROFESSIONALS_NUDGE
            is MixedFeedGenericMultiImageNudgeData -> ViewTypes.VIEW_TYPE_GENERIC_MULTI_IMAGE
            is AdData -> ViewTypes.VIEW_TYPE_AD
            is MixedFeedSinglePostNudgeData -> ViewTypes.VIEW_TYPE_SINGLE_POST_NUDGE
            is MixedFeedProjectData -> ViewTypes.VIEW_TYPE_PROJECT
            is MixedFeedProjectsNudgeData -> ViewTypes.VIEW_TYPE_MULTI_PROJECTS_NUDGE
            is MixedFeedData -> when {
                // The self check runs first, so the current user's posts always get the self post
                // layout, whether or not they contain video.
                item.creator.isSelf -> {
                    ViewTypes.VIEW_TYPE_SELF_POST
                }
                // Posts by other users that have video get the video layout.
                item.doesHaveVideo -> {
                    ViewTypes.VIEW_TYPE_VIDEO_POST
                }

                else -> {
                    // Any other MixedFeedData is shown as an image post.
                    ViewTypes.VIEW_TYPE_IMAGE_POST
                }
            }

            else -> ViewTypes.VIEW_TYPE_IMAGE_POST
        }
    }

    /**
     * A reified form of the cell lookups below. It returns null when RecyclerViewStorage has no
     * instance or no cell for the type and source. A stored cell of another type would fail the
     * cast.
     */
    private inline fun <reified T : Any> getFeedUiCell(): T? {
        return RecyclerViewStorage.getInstance()?.getUiCell(T::class.java, source) as T?
    }

    /**
     * Each getXUiCell method follows the same pattern. It first asks RecyclerViewStorage for a
     * prepared cell of its exact class under this adapter's source. If the storage instance is
     * missing or has no such cell, it builds a new one from the given context and calls inflate on
     * it.
     */
    private fun getImagePostUiCell(context: Context): ImageFeedAsyncUiCell {
        val uiCell = RecyclerViewStorage.getInstance()?.getUiCell(ImageFeedAsyncUiCell::class.java, source) as ImageFeedAsyncUiCell?
        return uiCell ?: ImageFeedAsyncUiCell(context).apply {
            inflate()
        }
    }

    /**
     * Video post cell, looked up under this adapter's source. If none is stored, a new one is
     * built and inflate is called on it.
     */
    private fun getVideoPostUiCell(context: Context): VideoFeedAsyncUiCell {
        val uiCell = RecyclerViewStorage.getInstance()?.getUiCell(VideoFeedAsyncUiCell::class.java, source) as VideoFeedAsyncUiCell?
        return uiCell ?: VideoFeedAsyncUiCell(context).apply {
            inflate()
        }
    }

    /**
     * Image nudge cell, following the same storage-or-create pattern.
     */
    private fun getImageNudgePostUiCell(context: Context): ImageNudgeAsyncUiCell {
        val uiCell = RecyclerViewStorage.getInstance()?.getUiCell(ImageNudgeAsyncUiCell::class.java, source) as ImageNudgeAsyncUiCell?
        return uiCell ?: ImageNudgeAsyncUiCell(context).apply {
            inflate()
        }
    }

    /**
     * Promoted post cell, looked up by class and source. If none is stored, it is built and
     * inflated here.
     */
    private fun getPromotedPostUiCell(context: Context): PromotedFeedAsyncUiCell {
        val uiCell = RecyclerViewStorage.getInstance()?.getUiCell(
            PromotedFeedAsyncUiCell::class.java,
            source,
        ) as PromotedFeedAsyncUiCell?
        return uiCell ?: PromotedFeedAsyncUiCell(context).apply {
            inflate()
        }
    }

    /**
     * Generic video cell, following the same storage-or-create pattern.
     */
    private fun getGenericVideoUiCell(context: Context): GenericVideoAsyncUiCell {
        val uiCell = RecyclerViewStorage.getInstance()?.getUiCell(GenericVideoAsyncUiCell::class.java, source) as GenericVideoAsyncUiCell?
        return uiCell ?: GenericVideoAsyncUiCell(context).apply {
            inflate()
        }
    }

    /**
     * Post nudge cell, following the same storage-or-create pattern.
     */
    private fun getPostNudgeUiCell(context: Context): PostNudgeAsyncUiCell {
        val uiCell = RecyclerViewStorage.getInstance()?.getUiCell(PostNudgeAsyncUiCell::class.java, source) as PostNudgeAsyncUiCell?
        return uiCell ?: PostNudgeAsyncUiCell(context).apply {
            inflate()
        }
    }

    /**
     * Self post cell. The self post branch of onCreateViewHolder receives either the stored cell
     * or a new, inflated one.
     */
    private fun getSelfPostUiCell(context: Context): SelfPostFeedAsyncUiCell {
        val uiCell = RecyclerViewStorage.getInstance()?.getUiCell(SelfPostFeedAsyncUiCell::class.java, source) as SelfPostFeedAsyncUiCell?
        return uiCell ?: SelfPostFeedAsyncUiCell(context).apply {
            inflate()
        }
    }

    /**
     * An item passes only if it belongs to at least one of six families: MixedFeedData,
     * MixedFeedNudgeData, MixedFeedTabDescription, MixedFeedProfessionalData, AdData and
     * MixedFeedProjectData. Anything else is reported and skipped in onBindViewHolder.
     */
    private fun isInstanceNotSupported(item: MixedFeedBase): Boolean =
        item !is MixedFeedData && item !is MixedFeedNudgeData && item !is MixedFeedTabDescription &&
            item !is MixedFeedProfessionalData && item !is AdData && item !is MixedFeedProjectData

    /**
     * Used both for the image post view type and as the fallback for unknown types. The tag list
     * is set up through the cell's inflation listener, as for the other post cells.
     */
    private fun getMixedFeedImageViewHolder(context: Context): MixedFeedImagePostViewHolder {
        val imagePostUiCell = getImagePostUiCell(context).apply {
            setInflationListener { _, binding -> setupTagList(binding.postInfoLayout.tagList) }
        }
        return MixedFeedImagePostViewHolder(imagePostUiCell, interactionListener)
    }

    /**
     * Each call returns a new forwarding object, so every NudgeWrapper and ad view gets its own
     * listener. Most methods pass their arguments through unchanged to the method of the same name
     * on interactionListener. Where names or arguments differ, that is noted on the method.
     */
    private fun getWidgetClickListener(): NudgeWrapperListener = object : NudgeWrapperListener {
        override fun onClickCollectionUserItem(
            data: MixedFeedCollectionsNudgeData,
            itemPosition: Int,
            widgetPosition: Int,
        ) {
            // The collection data is dropped, and only the item and widget positions are passed to
            // onClickUserInNudgeItem.
            interactionListener.onClickUserInNudgeItem(itemPosition, widgetPosition)
        }

        override fun onUnMuteVideo(position: Int) {
            interactionListener.onUnMuteVideo(position)
        }

        override fun onMuteVideo(position: Int) {
            interactionListener.onMuteVideo(position)
        }

        override fun onMutualContactBadgeClicked(
            data: MixedFeedBase,
            position: Int,
        ) {
            interactionListener.onMutualContactBadgeClicked(data, position)
        }

        override fun onClickUserBadge(
            data: MixedFeedBase,
            position: Int,
        ) {
            interactionListener.onClickUserBadge(data, position)
        }

        override fun onClickUserStats(
            data: MixedFeedProfessionalData,
            position: Int,
        ) {
            interactionListener.onClickUserStats(data, position)
        }

        override fun onClickContactUser(
            data: MixedFeedProfessionalData,
            itemPosition: Int,
            position: Int,
        ) {
            interactionListener.onClickContactUser(data, itemPosition, position)
        }

        override fun onClickRequirement(
            requirement: Requirement,
            position: Int,
        ) {
            interactionListener.onClickRequirement(requirement, position)
        }

        // Renamed on the way out: creating a requirement from a nudge becomes
        // onClickPostRequirement.
        override fun onClickCreateRequirement() {
            interactionListener.onClickPostRequirement()
        }

        override fun onReqReadMoreClicked(
            requirement: Requirement,
            position: Int,
        ) {
            interactionListener.onReqReadMoreClicked(requirement, position)
        }

        override fun onClickChangeStatus(
            requirement: Requirement,
            position: Int,
        ) {
            interactionListener.onClickChangeStatus(requirement, position)
        }

        override fun onClickCheckStatusHistory(
            requirement: Requirement,
            position: Int,
        ) {
            interactionListener.onClickCheckStatusHistory(requirement, position)
        }

        override fun onClickRequirementSystemTag(
            requirement: Requirement,
            position: Int,
        ) {
            interactionListener.onClickRequirementSystemTag(requirement, position)
        }

        override fun onClickRequirementDetailsTag(
            requirement: Requirement,
            position: Int,
        ) {
            interactionListener.onClickRequirementDetailsTag(requirement, position)
        }

        // Renamed to onClickReqCall, which sets it apart from other call actions on the listener.
        override fun onClickCall(
            requirement: Requirement,
            position: Int,
        ) {
            interactionListener.onClickReqCall(requirement, position)
        }

        // The nudge data is dropped, and only the tapped item's position and the widget's position
        // are forwarded.
        override fun onClickItem(data: MixedFeedNudgeData, itemPosition: Int, widgetPosition: Int) {
            interactionListener.onClickNudgeItem(itemPosition, widgetPosition)
        }

        // A widget deeplink tap is reported as a view-all action on the widget at widgetPosition.
        // The data is not forwarded.
        override fun onClickWidgetDeeplink(data: MixedFeedNudgeData, widgetPosition: Int) {
            interactionListener.onClickNudgeViewAll(widgetPosition)
        }

        // The view-all action inside requirement widgets goes to a separate callback, together
        // with its possibly null deeplink.
        override fun onClickViewAll(
            deeplink: String?,
            position: Int,
        ) {
            interactionListener.onClickViewAllRequirement(deeplink, position)
        }

        // Only the nudge id is forwarded, as the explore nudge swipe event.
        override fun onNudgeSwipedFirst(id: String) {
            interactionListener.onExploreNudgeSwiped(id)
        }

        // Reports which content ids became visible inside a nudge, along with the nudge and its
        // feed position.
        override fun onContentViewed(contents: List<String>, data: MixedFeedNudgeData, position: Int) {
            interactionListener.onItemOnNudgeViewed(contents, data, position)
        }

        override fun onClickLike(
            data: MixedFeedBase,
            position: Int,
        ) {
            interactionListener.onClickLike(data, position)
        }

        override fun onLongClickLike(
            data: MixedFeedBase,
            position: Int,
        ) {
            interactionListener.onLongClickLike(data, position)
        }

        override fun onClickComment(
            data: MixedFeedBase,
            position: Int,
        ) {
            interactionListener.onClickComment(data, position)
        }

        override fun onClickShare(
            data: MixedFeedBase,
            position: Int,
        ) {
            interactionListener.onClickShare(data, position)
        }

        override fun onClickSave(
            data: MixedFeedBase,
            position: Int,
        ) {
            interactionListener.onClickSave(data, position)
        }

        override fun onClickUser(
            data: MixedFeedBase,
            position: Int,
        ) {
            interactionListener.onClickUser(data, position)
        }

        override fun onClickOptions(
            data: MixedFeedBase,
            position: Int,
        ) {
            interactionListener.onClickOptions(data, position)
        }

        override fun onClickReadMore(
            data: MixedFeedBase,
            position: Int,
        ) {
            interactionListener.onClickReadMore(data, position)
        }

        override fun onClickReadLess(
            data: MixedFeedBase,
            position: Int,
        ) {
            interactionListener.onClickReadLess(data, position)
        }

        override fun onClickTag(tag: PostTag) {
            interactionListener.onClickTag(tag)
        }

        override fun onClickHashTag(hashTag: String) {
            interactionListener.onClickHashTag(hashTag)
        }

        // position is the feed position, and selectedPos is the image chosen inside that item.
        override fun onClickImage(
            position: Int,
            selectedPos: Int,
        ) {
            interactionListener.onClickImage(position, selectedPos)
        }

        override fun onDoubleClick(position: Int) {
            interactionListener.onDoubleClick(position)
        }

        override fun onMediaLoaded(position: Int) {
            interactionListener.onMediaLoaded(position)
        }

        override fun onSwipeImage(position: Int) {
            interactionListener.onSwipeImage(position)
        }

        // playedDuration carries how far playback had got when the video was tapped.
        override fun onClickVideo(
            data: MixedFeedBase,
            position: Int,
            playedDuration: Long,
        ) {
            interactionListener.onClickVideo(data, position, playedDuration)
        }

        override fun onClickWebLink(
            link: String,
            position: Int,
        ) {
            interactionListener.onClickWebLink(link, position)
        }

        override fun onClickProduct(
            deeplink: String,
            position: Int,
        ) {
            interactionListener.onClickProduct(deeplink, position)
        }

        // Product impressions are forwarded as a list of ids for the widget at position.
        override fun onProductsViewed(
            productIds: List<String>,
            position: Int,
        ) {
            interactionListener.onProductsViewed(productIds, position)
        }

        override fun onClickPromotedPosts(
            data: MixedFeedBase,
            position: Int,
        ) {
            interactionListener.onClickPromotedPosts(data, position)
        }

        override fun onClickFollow(data: MixedFeedBase, position: Int) {
            interactionListener.onClickFollow(data, position)
        }

        // Sharing one item inside a nudge forwards the data, the item's index and the widget's
        // position.
        override fun onClickNudgeItemShare(data: MixedFeedBase, itemPosition: Int, position: Int) {
            interactionListener.onClickNudgeItemShare(data, itemPosition, position)
        }
    }

    /**
     * Collects dependencies through chained setters and returns itself from each, so calls can be
     * chained. diffCallback is fixed when the builder is constructed.
     */
    class Builder(
        private val diffCallback: DiffUtil.ItemCallback<MixedFeedBase>,
    ) {
        private var interactionListener: InteractionListener? = null
        private var videoPlaybackHandler: VideoPlaybackHandler? = null
        private var videoPlayerPool: VideoPlayerPool? = null
        private var source: String? = null
        /**
         * Kept nullable so that build can tell a height that was never set from one that was. Any
         * Int that is set, including 0, is accepted.
         */
        private var maxVideoHeight: Int? = null
        private var observer: ScreenLifeCycleObserver? = null
        private var trackConfiguration: TrackConfiguration? = null

        fun setInteractionListener(listener: InteractionListener): Builder {
            this.interactionListener = listener
            return this
        }

        fun setVideoPlaybackHandler(handler: VideoPlaybackHandler): Builder {
            this.videoPlaybackHandler = handler
            return this
        }

        fun setVideoPlayerPool(pool: VideoPlayerPool): Builder {
            this.videoPlayerPool = pool
            return this
        }

        /**
         * The source may stay null. It is then passed to RecyclerViewStorage lookups as null.
         */
        fun setSource(source: String?): Builder {
            this.source = source
            return this
        }

        fun setMaxVideoHeight(height: Int): Builder {
            this.maxVideoHeight = height
            return this
        }

        fun setObserver(observer: ScreenLifeCycleObserver): Builder {
            this.observer = observer
            return this
        }

        fun setTrackConfiguration(trackConfiguration: TrackConfiguration): Builder {
            this.trackConfiguration = trackConfiguration
            return this
        }

        /**
         * Checks the required fields in argument order and throws MissingArgumentException at the
         * first one that is unset. The exception does not say which field was missing. Each call
         * creates a separate adapter sharing the same dependencies.
         */
        fun build(): MixedFeedAdapter {
            return MixedFeedAdapter(
                diffCallback,
                interactionListener ?: throw MissingArgumentException(),
                videoPlaybackHandler ?: throw MissingArgumentException(),
                videoPlayerPool ?: throw MissingArgumentException(),
                source,
                maxVideoHeight ?: throw MissingArgumentException(),
                observer ?: throw MissingArgumentException(),
                trackConfiguration ?: throw MissingArgumentException(),
            )
        }
    }
}
