/*
 * Binds one answered-question feed item into the QnA post layout: the question text, the
 * truncating answer text, an answer thumbnail, a question thumbnail or link preview, creator info,
 * tags, view count and the action row. bind fills every view and routes each tap to the shared
 * InteractionListener with the item and its adapter position. update and bindWeblinkPreview redraw
 * only parts of an already bound item. The image helpers load the first media entry and report
 * completion through onMediaLoaded so the list can react to the changed height.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import android.graphics.drawable.Drawable

import androidx.core.view.isVisible

import com.almerel.android.R
import com.almerel.android.databinding.MixedFeedActionsLayoutBinding
import com.almerel.android.databinding.MixedFeedQnaPostLayoutBinding
import com.almerel.android.ui.customeviews.TruncatingTextView
import com.almerel.android.ui.customeviews.contact.MutualContactFeedBadge
import com.almerel.android.ui.home.model.MixedFeedAnswerDiscussionData
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.loadMixedFeedImage
import com.almerel.android.util.ui.user.bindCreatorData
import kotlin.math.max

/**
 * The placeholder drawable is shared by both thumbnails and shown while their images load.
 */
class MixedFeedAnswerQnaViewHolder(
    private val interactionListener: InteractionListener,
    private val binding: MixedFeedQnaPostLayoutBinding,
    private val placeholder: Drawable
) : BaseMixedFeedViewHolder<MixedFeedAnswerDiscussionData>(
    binding.root,
    interactionListener
) {

    init {
        // Only the answer view is handed to the base class as post info; the other three slots are
        // null, so the base class gets no views for them.
        setBaseViews(
            BaseMixedFeedViews(
                MixedFeedRootViews(binding.root),
                PostInfoViews(
                    null, binding.answer, null, null
                )
            )
        )
    }

    override fun bind(data: MixedFeedAnswerDiscussionData, position: Int) {
        with(binding) {
            question.showDiscussionText(
                interactionListener,
                data.question,
                data.webLinks,
                position
            )
            answer.setTextResizable(data.title)
            setReadMoreListeners(data, position)
            if (data.mediaList.isNotEmpty()) {
                showAnswerImage(data, position)
            } else {
                // Hidden explicitly because a recycled holder may still show the previous item's
                // thumbnail.
                answerThumbnail.makeGone()
            }
            linkPreviewLayout.showWebLinkPreview(
                interactionListener,
                data.webLinkPreview,
                data.webLinks,
                position,
                data.questionMediaList.isNotEmpty()
            )

            // This must run after showWebLinkPreview, because showQuestionImage hides the preview
            // root; a question image therefore replaces the link preview even when one was just
            // shown.
            if (data.questionMediaList.isNotEmpty()) {
                showQuestionImage(data, position)
            } else {
                // The play icon belongs to the question thumbnail, so both are hidden together.
                questionThumbnail.makeGone()
                playIcon.makeGone()
            }

            answerThumbnail.setOnClickListener {
                interactionListener.onClickDiscussionMedia(data, position)
            }

            val actionViews = getMixedFeedActionViews(actionsLayout)
            actionViews.bindActionData(data, position)

            creatorInfoContainer.run {
                // If badge is null, the whole bind returns here, and the user, root, text and
                // options listeners, view count and tags below are left unset for this item.
                bindCreatorData(
                    data.creator,
                    profilePic,
                    badge ?: return,
                    moreBadgeCount,
                    postedBy,
                    profession,
                    location,
                    dotDivider,
                    mutualContactBadge as MutualContactFeedBadge,
                    verified
                )

            }
            // The four creator views share one user-click setup, along with the badge, extra-badge
            // count and mutual-contact badge.
            listOf(
                creatorInfoContainer.profilePic,
                creatorInfoContainer.postedBy,
                creatorInfoContainer.location,
                creatorInfoContainer.profession
            ).setUserClickListener(
                creatorInfoContainer.badge,
                creatorInfoContainer.moreBadgeCount,
                creatorInfoContainer.mutualContactBadge,
                data,
                position
            )


            // Taps on the card, the answer and the question all open the same discussion.
            root.setOnClickListener {
                interactionListener.onClickDiscussion(data, position)
            }

            answer.setOnClickListener {
                interactionListener.onClickDiscussion(data, position)
            }

            question.setOnClickListener {
                interactionListener.onClickDiscussion(data, position)
            }
            viewsCount.text =
                itemView.context.getString(R.string.mixed_feed_view_count, data.viewCount)

            moreOptions.setOnClickListener {
                interactionListener.onClickOptions(data, position)
            }

            tagList.bindTags(data.tags)

        }
    }

    /**
     * The payload is ignored; any partial update rebinds only the action row.
     */
    override fun update(payload: Any, data: MixedFeedAnswerDiscussionData, position: Int) {
        getMixedFeedActionViews(binding.actionsLayout).apply {
            bindActionData(data, position)
        }
    }

    /**
     * The final flag tells the preview whether a question image exists, matching the call made in
     * bind.
     */
    override fun bindWeblinkPreview(data: MixedFeedAnswerDiscussionData, position: Int) {
        getMixedFeedActionViews(binding.actionsLayout).apply {
            bindActionData(data, position)
        }
        with(binding.linkPreviewLayout) {
            showWebLinkPreview(
                interactionListener,
                data.webLinkPreview,
                data.webLinks,
                position,
                data.questionMediaList.isNotEmpty()
            )
        }
    }

    private fun showQuestionImage(data: MixedFeedAnswerDiscussionData, position: Int) {
        with(binding) {
            linkPreviewLayout.root.makeGone()
            questionThumbnail.apply {
                makeVisible()
                val mediaContent = data.questionMediaList.first()

                // When the question has video, the thumbnail image is loaded instead of the media
                // URL itself.
                val imageUrl = if (data.questionDoesHaveVideo) {
                    mediaContent.imageThumbnail
                } else {
                    mediaContent.url
                }

                // A zero width or height gives a ratio of 0. Otherwise the ratio is at least 1.4:
                // 800x600 gives 1.33 and becomes 1.4, while 1920x1080 keeps 1.78.
                val questionSource = if (mediaContent.width == 0 || mediaContent.height == 0) {
                    0F
                } else {
                    max(1.4F, mediaContent.width.toFloat() / mediaContent.height)
                }
                aspectRatio = questionSource
                // A null URL returns early, leaving the thumbnail visible and the play icon not
                // updated.
                loadMixedFeedImage(
                    this,
                    imageUrl ?: return,
                    placeholder,
                    {
                        interactionListener.onMediaLoaded(position)
                    }
                )
                // This uses the item-level video flag, not questionDoesHaveVideo.
                playIcon.isVisible = mediaContent.externalLink || data.doesHaveVideo
            }
        }
    }

    private fun showAnswerImage(data: MixedFeedAnswerDiscussionData, position: Int) {
        with(binding) {
            answerThumbnail.apply {
                makeVisible()
                // The error layout is reset first so that a retry through its click listener
                // starts from a clean state.
                imageErrorLayout.root.makeGone()

                val discussionMedia =
                    data.mediaList.first()

                // Only the first media entry is shown. A video item loads its thumbnail image, and
                // any other item loads its URL.
                val imageUrl = if (data.doesHaveVideo) {
                    discussionMedia.imageThumbnail
                } else {
                    discussionMedia.url
                }
                // With a null URL the thumbnail stays visible but nothing is loaded into it.
                if (imageUrl != null) {
                    loadMixedFeedImage(
                        this,
                        imageUrl,
                        placeholder,
                        {
                            interactionListener.onMediaLoaded(position)
                        },
                        {
                            // On load failure show the error layout; tapping it retries the load
                            imageErrorLayout.root.apply {
                                makeVisible()
                                setOnClickListener {
                                    // A retry calls this method again with the same data and
                                    // position, so it hides the error layout and reloads.
                                    showAnswerImage(data, position)
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Both text views send the same read-more and read-less callbacks with the same data, so the
     * listener cannot tell which one was expanded or collapsed.
     */
    private fun setReadMoreListeners(data: MixedFeedAnswerDiscussionData, position: Int) {
        with(binding) {
            answer.listener = object : TruncatingTextView.Listener {
                override fun onExpanded() {
                    interactionListener.onClickReadMore(data, position)
                }

                override fun onCollapsed() {
                    interactionListener.onClickReadLess(data, position)
                }

            }
            question.listener = object : TruncatingTextView.Listener {
                override fun onExpanded() {
                    interactionListener.onClickReadMore(data, position)
                }

                override fun onCollapsed() {
                    interactionListener.onClickReadLess(data, position)
                }

            }
        }
    }

    /**
     * Builds a new wrapper around the action-row views on every call; nothing is cached between
     * bind, update and bindWeblinkPreview.
     */
    private fun getMixedFeedActionViews(actionsLayout: MixedFeedActionsLayoutBinding) =
        actionsLayout.run {
            MixedFeedActionViews(
                likeBtn = likeBtn,
                likeCount = likeCount,
                commentBtn = commentBtn,
                commentCount = commentCount,
                saveBtn = saveBtn,
                shareBtn = shareBtn
            )
        }

}
