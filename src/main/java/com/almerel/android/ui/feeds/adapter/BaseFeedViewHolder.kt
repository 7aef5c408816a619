/*
 * Binds the shared bottom part of a feed item from a MixedFeedData: creator info, caption, tags,
 * the like/comment/save/share actions, the follow button and the promoted-post call to action.
 * Each user action is passed to a FeedsInteraction listener, usually with the adapter position.
 * bind is the entry point: it fills views through the update helpers, adds an attach-state
 * listener that measures the caption off the main thread, and then wires clicks through
 * setUpClickListeners. Tapping the item hides or shows the controls with TranslateAnimations. The
 * "controls hidden" flags live on the data objects, and while they are set the guarded click
 * handlers ignore taps.
 */
package com.almerel.android.ui.feeds.adapter

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.dls.textview.KoloTypography
import com.almerel.android.dls.util.getDimensionInt
import com.almerel.android.databinding.LayoutFeedBottomViewBinding
import com.almerel.android.ui.common.adapter.AnimationListenerAdapter
import com.almerel.android.ui.common.engagment.ui.EngagementType
import com.almerel.android.ui.customeviews.GesturedConstraintLayout
import com.almerel.android.ui.feeds.FeedSessionStorage
import com.almerel.android.ui.home.animation.bounceView
import com.almerel.android.ui.home.listener.FeedsInteraction
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.model.MixedFeedPostData
import com.almerel.android.ui.home.model.MixedFeedPromotedPostData
import com.almerel.android.ui.listeners.ItemClickListener
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.enhancedtext.socialtext.SocialTextView
import com.almerel.android.util.encode
import com.almerel.android.util.enableKoloLinks
import com.almerel.android.util.debounceClick
import com.almerel.android.util.getInitial
import com.almerel.android.util.getProfessionAreaText
import com.almerel.android.util.handleBoldTypography
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.loadCircularImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.setMargin
import com.almerel.android.util.ui.feed.setSaveAccessibilityText
import com.almerel.android.widget.drawable.AvatarDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base holder for feed items; extra views come through BaseFeedViews, whose nullable members are
 * skipped with safe calls when absent. isFromPostActivity turns off tags and shows the back
 * action; postCountFlag turns on the view-count label.
 */
open class BaseFeedViewHolder(
    itemView: View,
    internal val feedBottomViewBinding: LayoutFeedBottomViewBinding,
    private val baseFeedViews: BaseFeedViews,
    private val interactionListener: FeedsInteraction,
    private val isFromPostActivity: Boolean,
    private val urlResolver: UrlResolver,
    private val postCountFlag: Boolean = false
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Set on each bind: true only outside the post screen and only when the item has tags, so
     * items without tags never animate an empty tag row.
     */
    private var isTagsVisible = false

    /**
     * Caption line count measured after the view is attached, reset to 0 on detach; only values
     * above 1 make the more/less button appear.
     */
    internal var captionLineCount = 0
    /**
     * Pending line-count coroutine, cancelled on detach so a measurement started for a recycled
     * holder cannot change the button later.
     */
    private var job: Job? = null
    /**
     * Kept so the next bind can remove the previous listener; without this, each rebind of a
     * recycled holder would stack another one.
     */
    private var attachStateListener: View.OnAttachStateChangeListener? = null

    /**
     * Main-dispatcher scope, so the measured result is applied to views on the main thread.
     */
    private var coroutineScope = CoroutineScope(Dispatchers.Main)
    private var showNudgeAnimation = false

    /**
     * Shows the like count and picks the selected background when liked; null data leaves the
     * views unchanged, as in updateSave, updateComment and updateFollow.
     */
    fun updateReaction(data: MixedFeedData?) {
        data?.let { vh ->
            feedBottomViewBinding.layoutFeedActions.tvLikesCount.text = vh.likeCount.toString()
            feedBottomViewBinding.layoutFeedActions.likesView.setBackgroundResource(
                if (vh.isLiked) {
                    R.drawable.feed_selected_bg
                } else R.drawable.feed_action_bg
            )
        }
    }

    fun updateSave(data: MixedFeedData?) {
        data?.let { vh ->
            feedBottomViewBinding.layoutFeedActions.saveView.setBackgroundResource(
                if (vh.isSaved) {
                    R.drawable.feed_selected_bg
                } else R.drawable.feed_action_bg
            )
            // Keeps the accessibility description in step with the saved state drawn just above.
            setSaveAccessibilityText(feedBottomViewBinding.layoutFeedActions.saveView, data.isSaved)
        }
    }

    fun updateComment(data: MixedFeedData?) {
        data?.let { vh ->
            feedBottomViewBinding.layoutFeedActions.tvCommentCount.text =
                vh.commentCount.toString()
        }
    }

    /**
     * The follow button shows only for another user's post that is not followed per the data and
     * not followed earlier this session (FeedSessionStorage.newlyFollowed). Example: creator not
     * self, isFollowed false, id already in newlyFollowed gives a gone button.
     */
    fun updateFollow(data: MixedFeedData?) {
        data?.let { vh ->
            feedBottomViewBinding.followTextView.run {
                if (vh.creator.isSelf) {
                    makeGone()
                } else {
                    makeVisible()
                    if (vh.creator.isFollowed.not() && FeedSessionStorage.newlyFollowed.contains(vh.creator.id)
                            .not()
                    ) {
                        text = resources.getString(R.string.follow)
                        makeVisible()
                        isEnabled = true

                        // Puts the add icon at the start side of the label, respecting layout
                        // direction.
                        TextViewCompat.setCompoundDrawablesRelative(
                            this,
                            AppCompatResources.getDrawable(
                                itemView.context,
                                R.drawable.ic_add
                            ),
                            null,
                            null,
                            null
                        )
                    } else {
                        makeGone()
                    }
                }
            }
        }
    }

    /**
     * Creator-dependent work runs only when data and its creator are non-null; the container tap
     * handler and back-action setup run on every bind, and click listeners are set only for
     * non-null data. Many lambdas capture position, so they report the bind-time position until
     * the holder is rebound.
     */
    fun bind(data: MixedFeedData?, showNudgeAnimation: Boolean, position: Int) {
        data?.creator?.let {
            baseFeedViews.viewControlsView?.isVisible = data.doesHaveVideo
            isTagsVisible = !isFromPostActivity && data.tags.isNotEmpty()
            handleTagsVisibility()
            if (!isFromPostActivity) {
                val tags = data.tags
                feedBottomViewBinding.tagsRecyclerView.run {
                    // A fresh horizontal layout manager and adapter on each bind make the tag row
                    // show only the current item's tags.
                    layoutManager = LinearLayoutManager(
                        feedBottomViewBinding.tagsRecyclerView.context,
                        LinearLayoutManager.HORIZONTAL, false
                    )
                    adapter = TagsAdapter(tags) {
                        interactionListener.onTagClicked(it, position)
                    }
                }
            }

            // Starts hidden; shown later only when the measured caption has more than one line.
            feedBottomViewBinding.captionBtn.makeGone()

            updateReaction(data)
            updateComment(data)
            updateSave(data)
            updateFollow(data)

            feedBottomViewBinding.locationInfo.visibility =
                if (data.locationStr.isNotNullOrBlank()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            feedBottomViewBinding.locationInfo.text = data.locationStr
            this@BaseFeedViewHolder.showNudgeAnimation = showNudgeAnimation
            feedBottomViewBinding.tvName.text = it.name
            // Builds the caption spans and link handling before the visibility decision below.
            showCaption(
                feedBottomViewBinding.expandableTextView,
                data.description.toString()
            )
            feedBottomViewBinding.expandableTextView.movementMethod = LinkMovementMethod.getInstance()
            // INVISIBLE rather than GONE keeps the caption's space in the layout when there is no
            // description.
            feedBottomViewBinding.expandableTextView.visibility =
                if (!data.description.isNullOrBlank()) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            // Uses the count from this holder's last measurement, which is 0 if it has been
            // detached since.
            if (captionLineCount > 1) {
                feedBottomViewBinding.captionBtn.makeVisible()
                if (feedBottomViewBinding.expandableTextView.getIsExpanded()) {
                    feedBottomViewBinding.captionBtn.text =
                        itemView.context.getString(R.string.more_btn)
                } else {
                    feedBottomViewBinding.captionBtn.text =
                        itemView.context.getString(R.string.less_btn)
                }
                // A fresh bind always starts with the caption collapsed.
                feedBottomViewBinding.expandableTextView.collapse()
            } else {
                feedBottomViewBinding.captionBtn.makeGone()
            }

            feedBottomViewBinding.badgeView.setBadgeInfo(
                data.creator.verified,
                data.creator.badges
            )

            if (postCountFlag) {
                feedBottomViewBinding.viewCountTv.makeVisible()
                feedBottomViewBinding.viewCountTv.text = data.viewCount
            } else {
                feedBottomViewBinding.viewCountTv.makeGone()
            }

            feedBottomViewBinding.layoutFeedActions.chatGroup.isVisible =
                !data.creator.isSelf
            feedBottomViewBinding.layoutFeedActions.optionsGroup.isVisible = data.creator.isSelf

            // Only match id 1 is acted on; other match ids fall through the when and do nothing.
            feedBottomViewBinding.expandableTextView.setOnLinkClickListener { matchId, text ->
                when (matchId) {
                    /* Hash tag clicked */
                    1 -> {
                        interactionListener.onClickHashTag(position, text)
                    }
                }
            }

            // Switches between 10 lines and the default max lines. The branch is chosen before
            // isExpanded flips, so onClickCaptionMore fires when expanding and onClickCaptionLess
            // when collapsing.
            feedBottomViewBinding.captionBtn.setOnClickListener {
                with(feedBottomViewBinding.expandableTextView) {
                    if (this.isExpanded) {
                        resetDefaultMaxLines()
                        feedBottomViewBinding.captionBtn.text =
                            itemView.context.getString(R.string.more_btn)
                        interactionListener.onClickCaptionLess(position)
                    } else {
                        this.maxLines = 10
                        feedBottomViewBinding.captionBtn.text =
                            itemView.context.getString(R.string.less_btn)
                        interactionListener.onClickCaptionMore(position)
                    }
                    this.isExpanded = !this.isExpanded
                }
            }

            // Drops the listener from an earlier bind before adding the new one.
            attachStateListener?.let { itemView.removeOnAttachStateChangeListener(it) }
            itemView.addOnAttachStateChangeListener(object :
                    View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        val text = feedBottomViewBinding.expandableTextView.text
                        if (text.isNotEmpty()) {
                            // getLineCount does its work on Dispatchers.Default and resumes on
                            // Main, where the button visibility is set; the job is kept so detach
                            // can cancel it.
                            job = coroutineScope.launch {
                                captionLineCount = getLineCount()
                                if (captionLineCount > 1) {
                                    feedBottomViewBinding.captionBtn.makeVisible()
                                } else {
                                    feedBottomViewBinding.captionBtn.makeGone()
                                }
                            }
                        } else {
                            feedBottomViewBinding.captionBtn.makeGone()
                        }
                    }

                    // After this reset showControls will not bring back the caption button until
                    // the next attach measures again.
                    override fun onViewDetachedFromWindow(v: View) {
                        captionLineCount = 0
                        feedBottomViewBinding.expandableTextView.collapse()
                        job?.cancel()
                    }
                }.also { attachStateListener = it })

            // Subtitle built from the creator's profession and location.
            feedBottomViewBinding.tvCompanyInfo.text = getProfessionAreaText(itemView.context,
                it.profession,
                it.location
            )

            showUserProfile(it.name, it.profilePicUrl)

            // Set nudge animation
            baseFeedViews.lottieAnimationView?.apply {
                // The nudge plays only when bind was asked for it; otherwise it is paused and
                // removed so a recycled holder stops animating.
                if (this@BaseFeedViewHolder.showNudgeAnimation) {
                    makeVisible()
                    playAnimation()
                } else {
                    pauseAnimation()
                    makeGone()
                }
            }
        }

        // A single tap toggles controls through onItemClick; a double tap is reported as a like
        // for this position.
        baseFeedViews.containerView?.let {
            if (it is GesturedConstraintLayout) {
                it.setCustomClickListener(object : ItemClickListener {
                    override fun onClick() {
                        onItemClick(data, position)
                    }

                    override fun onDoubleTapClick() {
                        interactionListener.onDoubleTapLike(position)
                    }
                })
            }
        }

        // In the post screen the items button gets extra top spacing and the back action is shown.
        if (isFromPostActivity) {
            baseFeedViews.itemsButton
                ?.setMargin(
                    top = itemView.context.getDimensionInt(com.almerel.android.dls.R.attr.spacing_12x)
                )
            baseFeedViews.backActionView?.makeVisible()
        } else {
            baseFeedViews.backActionView?.makeGone()
        }
        if (data == null) return
        setUpClickListeners(data, position)
    }

    /**
     * Most listeners go through setOnClickWithControlsListener, so they do nothing while either
     * hidden flag on data is set.
     */
    fun setUpClickListeners(data: MixedFeedData, position: Int) {
        baseFeedViews.backActionView?.setOnClickWithControlsListener(data) {
            interactionListener.onClickBack()
        }

        with(feedBottomViewBinding.layoutFeedActions) {
            likesView.setOnClickWithControlsListener(data, ::onLikeClicked)

            // A long press opens the likes engagement list; returning false while controls are
            // hidden leaves the event unconsumed.
            likesView.setOnLongClickListener {
                if (isControlsHidden(data)) return@setOnLongClickListener false
                onEngagementClick(it, EngagementType.LIKES)
                true
            }

            tvLikesCount.setOnClickWithControlsListener(data, ::onLikeClicked)

            tvLikesCount.setOnLongClickListener {
                if (isControlsHidden(data)) return@setOnLongClickListener false
                onEngagementClick(it, EngagementType.LIKES)
                true
            }

            saveView.setOnClickWithControlsListener(data) { onSaveClicked() }
            // These long-press handlers take no action: they return true to consume the press
            // while controls are shown and false while they are hidden.
            saveView.setOnLongClickListener { return@setOnLongClickListener isControlsHidden(data).not() }
            saveTextView.setOnClickWithControlsListener(data) { onSaveClicked() }
            saveTextView.setOnLongClickListener { return@setOnLongClickListener isControlsHidden(data).not() }

            commentView.setOnClickWithControlsListener(data) {
                onEngagementClick(it, EngagementType.COMMENTS)
            }

            tvCommentCount.setOnClickListener {
                onEngagementClick(it, EngagementType.COMMENTS)
            }

            shareView.setOnClickWithControlsListener(data) {
                interactionListener.onClickShare(position)
            }

            shareOnWA.setOnClickWithControlsListener(data) {
                interactionListener.onClickShare(position)
            }
            shareTextView.setOnClickWithControlsListener(data) {
                interactionListener.onClickShare(position)
            }
            shareTextView.setOnLongClickListener { return@setOnLongClickListener isControlsHidden(data).not() }
            shareOnWA.setOnLongClickListener { return@setOnLongClickListener isControlsHidden(data).not() }
            shareView.setOnLongClickListener { return@setOnLongClickListener isControlsHidden(data).not() }
            optionsView.setOnClickWithControlsListener(data) {
                interactionListener.onClickMore(position)
            }
            chatMessageView.setOnClickWithControlsListener(data) {
                interactionListener.onClickChatMessage(position)
            }
            chatMessageTextView.setOnClickWithControlsListener(data) {
                interactionListener.onClickChatMessage(position)
            }
        }

        feedBottomViewBinding.tvName.setOnClickWithControlsListener(data) {
            interactionListener.onClickChip(position)
        }
        feedBottomViewBinding.tvCompanyInfo.setOnClickWithControlsListener(data) {
            interactionListener.onClickChip(position)
        }
        feedBottomViewBinding.imageLayout.setOnClickWithControlsListener(data) {
            interactionListener.onClickChip(position)
        }

        feedBottomViewBinding.followTextView.setOnClickWithControlsListener(data) {
            interactionListener.onClickFollow(position)
        }
        feedBottomViewBinding.badgeView.setOnClickWithControlsListener(data) {
            interactionListener.onClickUserBadge(position)
        }
    }

    /**
     * Reads the caption's line count on Dispatchers.Default and hands it back in the caller's
     * context.
     */
    internal suspend fun getLineCount(): Int {
        return withContext(Dispatchers.Default) {
            feedBottomViewBinding.expandableTextView.getLineCount()
        }
    }

    private fun onTextClick(isExpand: Boolean) {
        if (isExpand)
            feedBottomViewBinding.captionBtn.text =
                itemView.context.getString(R.string.less_btn)
        else
            feedBottomViewBinding.captionBtn.text =
                itemView.context.getString(R.string.more_btn)
    }

    /**
     * Uses getPosition() at click time instead of a captured position; onLikeClicked and
     * onEngagementClick do the same.
     */
    private fun onSaveClicked() {
        feedBottomViewBinding.layoutFeedActions.saveIcon.bounceView()
        interactionListener.onClickSave(getPosition())
    }

    private fun onLikeClicked(clickedView: View) {
        feedBottomViewBinding.layoutFeedActions.likeIcon.bounceView()
        clickedView.debounceClick()
        interactionListener.onClickLike(getPosition())
    }

    private fun onEngagementClick(clickedView: View, engagementType: EngagementType) {
        feedBottomViewBinding.layoutFeedActions.commentImageView.bounceView()
        interactionListener.onClickComment(getPosition(), engagementType)
    }

    private fun handleTagsVisibility() {
        feedBottomViewBinding.tagsWrapper.isVisible = isTagsVisible
    }

    private fun showUserProfile(name: String?, imageUrl: String?) {
        val imageView = itemView.findViewById<ImageView>(R.id.profileImage)
        val initial = getInitial(itemView.context, name)
        loadCircularImageUrl(imageUrl.orEmpty(), imageView, AvatarDrawable(initial))
    }

    /**
     * Three outcomes. Data that is neither a post nor a promoted post always hides controls and
     * reports true. Hidden controls are shown only if canShowControls() allows it, reporting
     * false. Visible controls are hidden, reporting true. layoutPosition is reported rather than
     * the position argument.
     */
    open fun onItemClick(data: MixedFeedData?, position: Int) {
        if (data == null) return
        val areControlsHidden =
            (data as? MixedFeedPostData)?.isControlsHidden
                ?: (data as? MixedFeedPromotedPostData)?.isControlsHidden
                ?: return hideControls(hasPriceInfo(data))
                    .also { interactionListener.updateControls(data, layoutPosition, true) }

        if (areControlsHidden) {
            if (canShowControls()) {
                showControls(hasPriceInfo(data))
                interactionListener.updateControls(data, layoutPosition, false)
            }

            return
        }

        hideControls(hasPriceInfo(data))
        interactionListener.updateControls(data, layoutPosition, true)
    }

    /**
     * Hook for subclasses to block showing controls; the base class always allows it.
     */
    open fun canShowControls(): Boolean {
        return true
    }

    /**
     * True when either the controls flag or the video-controls flag is set on a post or promoted
     * post; other types give false. Example: a post with isControlsHidden false and
     * isVideoControlsHidden true gives true, so guarded clicks are ignored.
     */
    fun isControlsHidden(data: MixedFeedData): Boolean {
        return (data as? MixedFeedPostData)?.isControlsHidden
            ?: (data as? MixedFeedPromotedPostData)?.isControlsHidden
            ?: false ||
            (data as? MixedFeedPostData)?.isVideoControlsHidden
                ?: (data as? MixedFeedPromotedPostData)?.isVideoControlsHidden
                ?: false
    }

    /**
     * Pausing always brings the tags back; resuming removes them only when the data's controls
     * flag is set, so a visible overlay keeps its tags.
     */
    open fun onControllerClicked(isPause: Boolean, data: MixedFeedData?) {
        if (isPause) {
            makeTagsVisible(getBottomEnterTranslation())
        } else {
            val isHidden =
                (data as? MixedFeedPostData)?.isControlsHidden == true
                    || (data as? MixedFeedPromotedPostData)?.isControlsHidden == true
            if (isHidden) {
                makeTagsGone(getBottomExitTranslation())
            }
        }
    }

    /**
     * The actions column slides in from the right, the back action drops in from above, and the
     * rest rises from below. doOnFinish hangs on the back action's animation, so it never runs
     * when backActionView is null.
     */
    open fun showControls(hasPriceInfo: Boolean, doOnFinish: () -> Unit = {}) {
        feedBottomViewBinding.layoutFeedActions.root.startAnimation(getSideEnterTranslation())
        val verticalEnterTranslation = getVerticalEnterTranslation().apply {
            setAnimationListener(object : AnimationListenerAdapter() {
                override fun onAnimationEnd(animation: Animation?) = doOnFinish()
            })
        }

        // One animation instance is started on every bottom view so they all move together.
        val bottomTranslation = getBottomEnterTranslation()
        makeTagsVisible(bottomTranslation)
        feedBottomViewBinding.imageLayout.startAnimation(bottomTranslation)
        feedBottomViewBinding.profileLayout.startAnimation(bottomTranslation)
        feedBottomViewBinding.locationInfo.startAnimation(bottomTranslation)
        if (hasPriceInfo) {
            feedBottomViewBinding.priceButton.startAnimation(bottomTranslation)
            feedBottomViewBinding.viewInDetail.startAnimation(bottomTranslation)
        }
        if (feedBottomViewBinding.followTextView.isVisible) {
            feedBottomViewBinding.followTextView.startAnimation(bottomTranslation)
        }
        // The caption button returns only when the caption measured more than one line.
        if (captionLineCount > 1) {
            feedBottomViewBinding.captionBtn.makeVisible()
            feedBottomViewBinding.captionBtn.startAnimation(bottomTranslation)
        }
        feedBottomViewBinding.expandableTextView.startAnimation(bottomTranslation)
        feedBottomViewBinding.viewCountTv.startAnimation(bottomTranslation)
        feedBottomViewBinding.imgListTab.startAnimation(bottomTranslation)
        baseFeedViews.backActionView?.startAnimation(verticalEnterTranslation)
        feedBottomViewBinding.profileBannerView.makeVisible()
    }

    /**
     * Also skipped when the tag row is already visible, so the enter animation is not replayed.
     */
    private fun makeTagsVisible(bottomTransaction: Animation) {
        // Tags list will appear only when tags are present in page
        if (isTagsVisible && feedBottomViewBinding.tagsWrapper.isVisible.not()) {
            feedBottomViewBinding.tagsWrapper.makeVisible()
            feedBottomViewBinding.tagsWrapper.startAnimation(bottomTransaction)
        }
    }

    /**
     * Mirror of showControls: actions slide right, the back action moves up, bottom views move
     * down and the profile banner is removed; doOnFinish again follows the back action's
     * animation.
     */
    open fun hideControls(hasPriceInfo: Boolean, doOnFinish: () -> Unit = {}) {
        feedBottomViewBinding.layoutFeedActions.root.startAnimation(getSideExitTranslation())
        val verticalExitTranslation = getVerticalExitTranslation().apply {
            setAnimationListener(object : AnimationListenerAdapter() {
                override fun onAnimationEnd(animation: Animation?) = doOnFinish()
            })
        }
        val bottomTranslation = getBottomExitTranslation()
        makeTagsGone(bottomTranslation)
        // Hidden before the animation starts, though the shared bottom animation is still started
        // on it.
        feedBottomViewBinding.captionBtn.makeGone()
        feedBottomViewBinding.captionBtn.startAnimation(bottomTranslation)
        feedBottomViewBinding.expandableTextView.startAnimation(bottomTranslation)
        feedBottomViewBinding.viewCountTv.startAnimation(bottomTranslation)
        feedBottomViewBinding.profileLayout.startAnimation(bottomTranslation)
        feedBottomViewBinding.imgListTab.startAnimation(bottomTranslation)
        feedBottomViewBinding.imageLayout.startAnimation(bottomTranslation)
        feedBottomViewBinding.locationInfo.startAnimation(bottomTranslation)
        if (hasPriceInfo) {
            feedBottomViewBinding.priceButton.startAnimation(bottomTranslation)
            feedBottomViewBinding.viewInDetail.startAnimation(bottomTranslation)
        }
        if (feedBottomViewBinding.followTextView.isVisible) {
            feedBottomViewBinding.followTextView.startAnimation(bottomTranslation)
        }
        feedBottomViewBinding.profileBannerView.makeGone()
        baseFeedViews.backActionView?.startAnimation(verticalExitTranslation)
    }

    /**
     * Skipped when the row is already GONE, so a repeated hide does not replay the exit animation.
     */
    private fun makeTagsGone(bottomTranslation: Animation) {
        // Tags list is hidden only when tags are present in page
        if (isTagsVisible && feedBottomViewBinding.tagsWrapper.visibility != View.GONE) {
            feedBottomViewBinding.tagsWrapper.makeGone()
            feedBottomViewBinding.tagsWrapper.startAnimation(bottomTranslation)
        }
    }

    /**
     * True when a post or promoted post has priceDetails. Elvis binds tighter than !=, so the null
     * check applies to whichever value was found, and other data types give false.
     */
    internal fun hasPriceInfo(data: MixedFeedData?): Boolean =
        (data as? MixedFeedPostData)?.priceDetails
            ?: (data as? MixedFeedPromotedPostData)?.priceDetails != null

    /**
     * TranslateAnimation takes pixel offsets (fromX, toX, fromY, toY): 250 px to the right over
     * 200 ms, accelerating. fillAfter keeps the view at the end offset once the animation
     * finishes.
     */
    private fun getSideExitTranslation(): Animation {
        return TranslateAnimation(0f, 250f, 0f, 0f).apply {
            duration = 200
            interpolator = AccelerateInterpolator()
            fillAfter = true
        }
    }

    /**
     * Reverse of the exit: starts 250 px to the right and ends at the original position.
     */
    private fun getSideEnterTranslation(): Animation {
        return TranslateAnimation(250f, 0f, 0f, 0f).apply {
            duration = 200
            interpolator = AccelerateInterpolator()
            fillAfter = true
        }
    }

    /**
     * Moves 1000 px up; the enter variant below starts 1000 px up and returns to place.
     */
    private fun getVerticalExitTranslation(): Animation {
        return TranslateAnimation(0f, 0f, 0f, -1000f).apply {
            duration = 200
            interpolator = AccelerateInterpolator()
            fillAfter = true
        }
    }

    private fun getVerticalEnterTranslation(): Animation {
        return TranslateAnimation(0f, 0f, -1000f, 0f).apply {
            duration = 200
            interpolator = AccelerateInterpolator()
            fillAfter = true
        }
    }

    /**
     * The bottom pair moves 1000 px down on exit and comes back from 1000 px below on enter.
     */
    private fun getBottomExitTranslation(): Animation {
        return TranslateAnimation(0f, 0f, 0f, 1000f).apply {
            duration = 200
            interpolator = AccelerateInterpolator()
            fillAfter = true
        }
    }

    private fun getBottomEnterTranslation(): Animation {
        return TranslateAnimation(0f, 0f, 1000f, 0f).apply {
            duration = 200
            interpolator = AccelerateInterpolator()
            fillAfter = true
        }
    }

    /**
     * The caption is encoded, the SocialTextView builds its spans, bold typography is applied, and
     * then links are made clickable. A tapped link is resolved through UrlResolver and reported
     * with both the raw URL and the resolved deep link.
     */
    private fun showCaption(captionTv: SocialTextView, caption: String) {
        val postTextSpannable = captionTv.createSpansFor(caption.encode())
        val spannable = captionTv.context
            .let { handleBoldTypography(it, postTextSpannable, KoloTypography.TITLE_TINY_BOLD) }
        captionTv.text = enableKoloLinks(captionTv.context, spannable) { url ->
            val resolvedDeepLink = urlResolver.process(url)
            interactionListener.onClickLink(getPosition(), url, resolvedDeepLink)
        }
    }

    /**
     * The promoted layout needs MixedFeedPromotedPostData with both adDeeplink and adCtaText set;
     * otherwise player controls return and ad views hide. Only the product list's bottom margin
     * differs (spacing_40x against spacing_24x). Other margins are copied from the current params,
     * or become 0 when those are not MarginLayoutParams.
     */
    fun handlePromotedPostViews(
        data: MixedFeedData?,
        position: Int,
        productList: RecyclerView
    ): Unit = with(feedBottomViewBinding) {
        if (data is MixedFeedPromotedPostData && data.adDeeplink != null && data.adCtaText != null) {
            playerControlView.makeGone()
            promotedLogoContainer.makeVisible()
            adButton.makeVisible()
            adButton.text = data.adCtaText
            // The click reports the promoted data with the bind-time position.
            adButton.setOnClickListener {
                interactionListener.onClickPromotedPostBtn(data, position)
            }

            productList.apply {
                val params = productList.layoutParams as? ViewGroup.MarginLayoutParams
                setMargin(
                    top = params?.topMargin ?: 0,
                    right = params?.rightMargin ?: 0,
                    bottom = root.context.getDimensionInt(com.almerel.android.dls.R.attr.spacing_40x),
                    left = params?.leftMargin ?: 0
                )
            }
        } else {
            playerControlView.makeVisible()
            promotedLogoContainer.makeGone()
            adButton.makeGone()

            productList.apply {
                val params = productList.layoutParams as? ViewGroup.MarginLayoutParams
                setMargin(
                    bottom = root.context.getDimensionInt(com.almerel.android.dls.R.attr.spacing_24x),
                    top = params?.topMargin ?: 0,
                    left = params?.leftMargin ?: 0,
                    right = params?.rightMargin ?: 0
                )
            }
        }
    }

    /**
     * The data flags are read at click time, so toggling controls after binding takes effect
     * without a rebind.
     */
    private fun View.setOnClickWithControlsListener(data: MixedFeedData, action: (View) -> Unit) {
        setOnClickListener {
            if (!isControlsHidden(data)) action(it)
        }
    }
}
