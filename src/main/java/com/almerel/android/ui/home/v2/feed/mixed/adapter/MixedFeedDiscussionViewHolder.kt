/*
 * Binds a discussion post in the mixed feed, wiring its text, media, creator, comment and action
 * views to the shared InteractionListener. A full bind fills every section and sets click
 * listeners that pass the item and its adapter position back to the listener. bindWeblinkPreview
 * and update redo only parts of that work for partial refreshes. In init the base class is handed
 * the root, text and view-count views, so base helpers such as showViewsCount can reach them.
 * Media display runs through showImage, which can call itself again from the error layout's click
 * to retry loading.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import android.graphics.drawable.Drawable
import android.view.View

import com.almerel.android.databinding.MixedFeedActionsLayoutBinding
import com.almerel.android.databinding.MixedFeedDiscussionLayoutBinding
import com.almerel.android.ui.customeviews.TruncatingTextView
import com.almerel.android.ui.home.model.MixedFeedDiscussionData
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.loadMixedFeedImage
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.ui.feed.bindFollowBtn
import com.almerel.android.util.ui.user.bindCreatorData

class MixedFeedDiscussionViewHolder(
    private val interactionListener: InteractionListener,
    private val binding: MixedFeedDiscussionLayoutBinding,
    private val placeholder: Drawable
) : BaseMixedFeedViewHolder<MixedFeedDiscussionData>(binding.root, interactionListener) {
    /**
     * Runs once per holder, before any bind: the discussion text view fills both of the first two
     * PostInfoViews slots, and the last slot is left null.
     */
    init {
        setBaseViews(
            BaseMixedFeedViews(
                rootViews = MixedFeedRootViews(binding.root),
                postInfoViews = PostInfoViews(
                    binding.discussionText,
                    binding.discussionText,
                    binding.viewsCount,
                    null
                )
            )
        )
    }

    /**
     * Every listener is reassigned on each call, so a recycled holder always reports the item and
     * position of its latest bind, not those of an earlier item.
     */
    override fun bind(data: MixedFeedDiscussionData, position: Int) {
        // Set the discussion and media content
        binding.discussionText.showDiscussionText(
            interactionListener, data.title, data.webLinks, position
        )

        // Expanding or collapsing the truncated text reports read-more or read-less for this item
        // and position.
        binding.discussionText.listener = object : TruncatingTextView.Listener {
            override fun onExpanded() {
                interactionListener.onClickReadMore(data, position)
            }

            override fun onCollapsed() {
                interactionListener.onClickReadLess(data, position)
            }
        }

        // Only the first media item is used by showImage; with no media, all three media views are
        // hidden so nothing from a previously bound item stays on screen.
        if (data.mediaList.isNotEmpty()) {
            showImage(data, position)
        } else {
            binding.playIcon.makeGone()
            binding.discussionImage.makeGone()
            binding.imageErrorLayout.root.makeGone()
        }

        binding.discussionImage.setOnClickListener {
            interactionListener.onClickDiscussionMedia(data, position)
        }

        binding.actionsLayout.bindActionData(data, position)
        bindCommentData(
            binding.commentLayout.commentsCount,
            binding.commentLayout.commentText,
            binding.commentLayout.commentBtn,
            data,
            position
        )
        bindCreatorData(data.creator, binding.creatorInfoContainer)
        binding.creatorInfoContainer.followBtn.bindFollowBtn(data.creator) {
            interactionListener.onClickFollow(data, position)
        }

        setUserClickListener(
            listOf(
                binding.creatorInfoContainer.profilePic,
                binding.creatorInfoContainer.postedBy,
                binding.creatorInfoContainer.location,
                binding.creatorInfoContainer.profession
            ),
            binding.creatorInfoContainer.badge,
            binding.creatorInfoContainer.moreBadgeCount,
            binding.creatorInfoContainer.mutualContactBadge,
            data,
            position
        )

        // Clicks on the root and on the discussion text both open the same discussion.
        binding.root.setOnClickListener {
            interactionListener.onClickDiscussion(data, position)
        }

        binding.discussionText.setOnClickListener {
            interactionListener.onClickDiscussion(data, position)
        }

        showViewsCount(data.viewCount)

        binding.linkPreviewLayout.showWebLinkPreview(
            interactionListener, data.webLinkPreview, data.webLinks, position,
            data.mediaList.isNotEmpty()
        )

        binding.creatorInfoContainer.moreOptions.setOnClickListener {
            interactionListener.onClickOptions(data, position)
        }

        // The third argument is always 0 from this holder.
        binding.actionsLayout.seeSimilarBtn.setOnClickListener {
            interactionListener.onClickSeeSimilar(
                data,
                position,
                0
            )
        }
    }

    /**
     * Refreshes only actions, comments and the link preview; text, media, creator views and click
     * listeners keep what the last full bind set.
     */
    override fun bindWeblinkPreview(data: MixedFeedDiscussionData, position: Int) {
        binding.actionsLayout.bindActionData(data, position)
        bindCommentData(
            binding.commentLayout.commentsCount,
            binding.commentLayout.commentText,
            binding.commentLayout.commentBtn,
            data,
            position
        )
        binding.linkPreviewLayout.showWebLinkPreview(
            interactionListener, data.webLinkPreview, data.webLinks, position,
            data.mediaList.isNotEmpty()
        )
    }

    /**
     * The payload is ignored: every update rebinds actions, the follow button and comment data,
     * and leaves text, media and link preview untouched.
     */
    override fun update(payload: Any, data: MixedFeedDiscussionData, position: Int) {
        binding.actionsLayout.bindActionData(data, position)
        binding.creatorInfoContainer.followBtn.bindFollowBtn(data.creator) {
            interactionListener.onClickFollow(data, position)
        }
        bindCommentData(
            binding.commentLayout.commentsCount,
            binding.commentLayout.commentText,
            binding.commentLayout.commentBtn,
            data,
            position
        )
    }

    /**
     * Load the image from the url and show it.
     * If loading fails, show the error layout, which retries on click.
     * In case of video, the thumbnail is loaded.
     */
    private fun showImage(data: MixedFeedDiscussionData, position: Int) {
        // Media and link preview are not shown together here, and the error layout is reset in
        // case an earlier load on this recycled holder failed.
        binding.linkPreviewLayout.root.makeGone()
        binding.discussionImage.makeVisible()
        binding.imageErrorLayout.root.makeGone()

        // Only the first media item is shown
        val sharePost = data.mediaList[0]

        // Determine the URL to load (thumbnail for videos, direct URL for images)
        val imageUrl = if (data.doesHaveVideo) {
            sharePost.imageThumbnail
        } else {
            sharePost.url
        }
        // The play icon stays hidden until a load succeeds. With no URL, the placeholder is shown.
        binding.playIcon.makeGone()
        // Returning early means neither load callback runs, so the play icon stays hidden and
        // onMediaLoaded is not reported for this position.
        if (imageUrl == null) {
            binding.discussionImage.setImageDrawable(placeholder)
            return
        }
        // On success the play icon appears for videos or external links and the listener learns
        // that media at this position has loaded; on failure the error layout appears, and
        // clicking it reruns showImage, which hides the layout again before retrying.
        binding.discussionImage.loadMixedFeedImage(
            url = imageUrl,
            placeHolder = placeholder,
            onLoadImage = {
                binding.playIcon.visibility =
                    if (sharePost.externalLink || data.doesHaveVideo) View.VISIBLE else View.GONE
                interactionListener.onMediaLoaded(position)
            },
            onLoadFailed = {
                binding.playIcon.makeGone()
                binding.imageErrorLayout.root.makeVisible()
                binding.imageErrorLayout.root.setOnClickListener {
                    showImage(data, position)
                }
            }
        )
    }

    private fun MixedFeedActionsLayoutBinding.getMixedFeedActionViews(): MixedFeedActionViews {
        return MixedFeedActionViews(
            likeBtn = likeBtn,
            likeCount = likeCount,
            commentBtn = commentBtn,
            commentCount = commentCount,
            saveBtn = saveBtn,
            shareBtn = shareBtn
        )
    }
}
