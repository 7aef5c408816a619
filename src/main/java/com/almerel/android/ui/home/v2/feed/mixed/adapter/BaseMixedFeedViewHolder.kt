/*
 * Abstract base for mixed-feed view holders: subclasses implement bind and update, and the base
 * supplies helpers that wire click listeners on action, profile, badge, tag, caption and comment
 * views to the shared InteractionListener, passing the item and its position. The title, subtitle,
 * location and view-count helpers reach their views through the BaseMixedFeedViews given to
 * setBaseViews, so a subclass must call setBaseViews before using them. showSubtitle formats the
 * caption with getDescription and uses the subtitle's line count to decide whether the tags view
 * stays visible. The video playback hook is a no-op here.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import android.text.Spannable
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.almerel.android.R
import com.almerel.android.databinding.MixedFeedActionsLayoutV3Binding
import com.almerel.android.domain.model.feed.PostTag
import com.almerel.android.ui.common.model.feed.HashTagInfo
import com.almerel.android.ui.common.video.VideoData
import com.almerel.android.ui.customeviews.TruncatingTextView
import com.almerel.android.ui.feeds.adapter.TagsAdapter
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.v2.feed.mixed.video.MixedFeedVideoPlaybackListener
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.text.setTruncatingText
import com.almerel.android.util.ui.toggleDivider
import com.almerel.android.util.ui.feed.bindActionsData
import com.almerel.android.util.ui.feed.getFormattedCaption
import com.almerel.android.util.ui.feed.showCommentsCount

/**
 * collection of some common methods to be used by all the view holders that represent [MixedFeedBase]
 */
abstract class BaseMixedFeedViewHolder<T : MixedFeedBase>(
    itemView: View,
    private val interactionListener: InteractionListener
) : RecyclerView.ViewHolder(itemView), MixedFeedVideoPlaybackListener {

    /**
     * Null until setBaseViews is called; every post-info helper uses safe calls, so before that
     * call they do nothing and throw nothing.
     */
    private var views: BaseMixedFeedViews? = null

    /**
     * Forwards unchanged to the subclass bind.
     */
    fun bindView(data: T, position: Int) {
        bind(data, position)
    }

    abstract fun bind(data: T, position: Int)

    abstract fun update(payload : Any, data: T, position: Int)

    open fun bindWeblinkPreview(data: T, position: Int) {}

    /**
     * Counts and states come from the shared bindActionsData, then like (tap and long press),
     * comment, save and share go to the listener. commentText is nullable in this layout, so it
     * gets a listener only when present. The long-click lambdas return true to consume the event,
     * so a long press does not also fire the click.
     */
    fun bindActionData(actionsLayout: MixedFeedActionViews, data: MixedFeedData, position: Int) {
        bindActionsData(actionsLayout, data)
        actionsLayout.likeBtn.setOnClickListener { interactionListener.onClickLike(data, position) }
        actionsLayout.likeCount.setOnClickListener { interactionListener.onClickLike(data, position) }
        actionsLayout.likeBtn.setOnLongClickListener { interactionListener.onLongClickLike(data, position); true }
        actionsLayout.likeCount.setOnLongClickListener { interactionListener.onLongClickLike(data, position); true }

        actionsLayout.commentBtn.setOnClickListener { interactionListener.onClickComment(data, position) }
        actionsLayout.commentCount.setOnClickListener { interactionListener.onClickComment(data, position) }
        actionsLayout.commentText?.setOnClickListener { interactionListener.onClickComment(data, position) }

        actionsLayout.saveBtn.setOnClickListener { interactionListener.onClickSave(data, position) }
        actionsLayout.shareBtn.setOnClickListener { interactionListener.onClickShare(data, position) }
    }

    /**
     * This layout gets like, save and share listeners but no comment listeners; bindCommentData
     * can wire comment views separately.
     */
    fun bindActionData(actionsLayout: MixedFeedActionsLayoutV3Binding, data: MixedFeedData, position: Int) {
        bindActionsData(actionsLayout, data)
        actionsLayout.likeBtn.setOnClickListener { interactionListener.onClickLike(data, position) }
        actionsLayout.likeCount.setOnClickListener { interactionListener.onClickLike(data, position) }
        actionsLayout.likeBtn.setOnLongClickListener { interactionListener.onLongClickLike(data, position); true }
        actionsLayout.likeCount.setOnLongClickListener { interactionListener.onLongClickLike(data, position); true }

        actionsLayout.saveBtn.setOnClickListener { interactionListener.onClickSave(data, position) }
        actionsLayout.shareBtn.setOnClickListener { interactionListener.onClickShare(data, position) }
    }

    /**
     * Every view in profileClickViews opens the user. The badge and the more-badge both report
     * onClickUserBadge, and badgeView may be null.
     */
    fun setUserClickListener(
        profileClickViews: List<View>,
        badgeView: View?,
        moreBadgeView: View,
        mutualBadge: View,
        data : MixedFeedData,
        position: Int
    ) {
        profileClickViews.forEach { it.setOnClickListener { interactionListener.onClickUser(data, position) } }
        badgeView?.setOnClickListener { interactionListener.onClickUserBadge(data, position) }
        moreBadgeView.setOnClickListener { interactionListener.onClickUserBadge(data, position) }
        mutualBadge.setOnClickListener { interactionListener.onMutualContactBadgeClicked(data, position) }
    }

    // The same functions called the other way round: as extensions on their first parameter.
    @JvmName("bindTagsOf")
    fun RecyclerView.bindTags(tags: List<PostTag>) = bindTags(this, tags)

    /**
     * An extension compiles to the same JVM signature as the member that takes the receiver as its
     * first parameter, so JvmName renames it to avoid a platform declaration clash. The two
     * bindActionDataOf overloads still differ by receiver type.
     */
    @JvmName("bindActionDataOf")
    fun MixedFeedActionViews.bindActionData(data: MixedFeedData, position: Int) = bindActionData(this, data, position)

    @JvmName("bindActionDataOf")
    fun MixedFeedActionsLayoutV3Binding.bindActionData(data: MixedFeedData, position: Int) = bindActionData(this, data, position)

    @JvmName("setUserClickListenerOf")
    fun List<View>.setUserClickListener(badgeView: View?, moreBadgeView: View, mutualBadge: View, data: MixedFeedData, position: Int) =
        setUserClickListener(this, badgeView, moreBadgeView, mutualBadge, data, position)

    /**
     * An empty list hides the tag list. Otherwise a new TagsAdapter is set on each bind, and tag
     * taps go to onClickTag.
     */
    fun bindTags(tagList: RecyclerView, tags: List<PostTag>) {
        if (tags.isEmpty()) {
            tagList.makeGone()
        } else {
            tagList.makeVisible()
            tagList.adapter = TagsAdapter(tags) { tag -> interactionListener.onClickTag(tag) }
        }
    }

    /**
     * A null description returns null with no formatting. Hashtag taps go to onClickHashTag. Link
     * taps report bindingAdapterPosition read at tap time, not the position passed at bind.
     */
    fun getDescription(description: String?, hashtags: List<HashTagInfo>): Spannable? {
        return description?.let {
            val context = itemView.context
            getFormattedCaption(
                context,
                description,
                hashtags,
                interactionListener::onClickHashTag
            ) { link -> interactionListener.onClickWebLink(link, bindingAdapterPosition) }
        }
    }

    open fun onViewRecycled() {}

    fun hideTitle() {
        views?.postInfoViews?.titleView?.makeGone()
    }

    fun showTitle(title: CharSequence) {
        views?.postInfoViews?.titleView?.run {
            makeVisible()
            text = title
        }
    }

    fun hideSubtitle() {
        views?.postInfoViews?.subtitleView?.makeGone()
    }

    fun showSubtitle(
        description: String?,
        hashtags: List<HashTagInfo> = emptyList(),
        tags: List<PostTag> = emptyList()
    ) {
        val descText = getDescription(description, hashtags)
        // The tags view is shown first when tags are passed. The callback below hides it again
        // when the subtitle wraps.
        if (tags.isNotEmpty()) views?.postInfoViews?.tagsView?.makeVisible()
        // A null or blank caption hides the subtitle, but a tags view made visible above stays
        // visible.
        if (descText.isNotNullOrBlank()) {
            views?.postInfoViews?.subtitleView?.let { subtitle ->
                subtitle.makeVisible()

                if (subtitle is TruncatingTextView) {
                    // The callback is assigned before the text is set, so it is in place for any
                    // display that setTruncatingText triggers.
                    subtitle.onShowText = {
                        if (subtitle.lineCount >= 2) {
                            views?.postInfoViews?.tagsView?.makeGone()
                            // Example: a three-line caption with tags hides the tags view and, if
                            // the subtitle is not collapsed, calls showMore. A one-line caption
                            // leaves the tags visible.
                            if (!subtitle.isCollapsed() && tags.isNotEmpty()) subtitle.showMore()
                        }
                    }
                }
                setTruncatingText(subtitle, descText)
            }
        } else {
            hideSubtitle()
        }
    }

    fun showLocationInfo(locationString : String?) {
        // The divider gets the raw string, and the text view is shown only for a non-null,
        // non-blank value.
        views?.postInfoViews?.postLocationDivider.toggleDivider(locationString)
        if (locationString.isNotNullOrBlank()){
            views?.postInfoViews?.locationTextView?.run {
                makeVisible()
                text = locationString
            }
        } else {
            views?.postInfoViews?.locationTextView?.makeGone()
        }
    }

    fun showViewsCount(viewCount: String?) {
        // Only the text changes here; visibility is left as it is, unlike the other show helpers.
        views?.postInfoViews?.viewCountTextView?.text = itemView.context.getString(R.string.mixed_feed_view_count, viewCount)
    }

    /**
     * No-op default for the playback listener; subclasses that hold video override it.
     */
    override fun ensureBindVideo(videoData: VideoData) {}

    fun setBaseViews(baseViews: BaseMixedFeedViews) {
        views = baseViews
    }

    fun bindCommentData(
        commentCount: TextView,
        commentText: View,
        commentIcon: View,
        data: MixedFeedData,
        position: Int
    ) {
        // The count, the label and the icon all open comments for the same item and position.
        showCommentsCount(commentCount, data.commentCount)
        commentCount.setOnClickListener { interactionListener.onClickComment(data, position) }
        commentText.setOnClickListener { interactionListener.onClickComment(data, position) }
        commentIcon.setOnClickListener { interactionListener.onClickComment(data, position) }
    }
}
