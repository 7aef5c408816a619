/*
 * Binds a question-type discussion card in the mixed feed: truncating text with read-more and
 * read-less callbacks, an optional web-link preview, the first media item as an image, and a
 * follow, share and answer action row. Taps are forwarded to the shared InteractionListener
 * together with the item and the position given to bind. The init block registers the root and the
 * discussion text with the base class. bind does the full binding, while update and
 * bindWeblinkPreview refresh only the action row plus, respectively, the options listener or the
 * link preview. showImage retries itself from its error layout.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import android.graphics.drawable.Drawable

import androidx.core.view.isVisible

import com.almerel.android.databinding.MixedFeedQuestionActionsLayoutBinding
import com.almerel.android.databinding.MixedFeedQuestionLayoutBinding
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.ui.common.model.feed.MediaContent
import com.almerel.android.ui.customeviews.TruncatingTextView
import com.almerel.android.ui.home.model.MixedFeedQuestionDiscussionData
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.loadMixedFeedImage
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

class MixedFeedQuestionQnaViewHolder(
    private val interactionListener: InteractionListener,
    private val binding: MixedFeedQuestionLayoutBinding,
    private val placeholder: Drawable
) : BaseMixedFeedViewHolder<MixedFeedQuestionDiscussionData>(binding.root, interactionListener) {

    init {
        // The same discussion TextView fills both of the first two PostInfoViews slots, and the
        // other two slots are null, so the base class gets no views for them.
        setBaseViews(
            BaseMixedFeedViews(
                rootViews = MixedFeedRootViews(rootView = binding.root),
                postInfoViews = PostInfoViews(
                    binding.discussionText,
                    binding.discussionText,
                    null,
                    null
                )
            )
        )
    }

    override fun bind(data: MixedFeedQuestionDiscussionData, position: Int) {
        with(binding) {
            showDiscussionText(
                discussionTextView = discussionText,
                interactionListener = interactionListener,
                title = data.title,
                webLinkInfo = data.webLinks,
                position = position
            )
            // The listener is replaced on every bind so its callbacks report the current item and
            // position, not those of an item this view showed before recycling.
            discussionText.listener = object : TruncatingTextView.Listener {
                override fun onExpanded() {
                    interactionListener.onClickReadMore(data, position)
                }

                override fun onCollapsed() {
                    interactionListener.onClickReadLess(data, position)
                }
            }

            // The preview is drawn before the media branch, and showImage then hides
            // linkPreviewLayout when media exists, so the image wins whenever both are present.
            showWebLinkPreview(
                linkPreviewLayout = linkPreviewLayout,
                interactionListener = interactionListener,
                preview = data.webLinkPreview,
                webLinks = data.webLinks,
                position = position,
                isMediaPresent = data.mediaList.isNotEmpty()
            )
            if (data.mediaList.isNotEmpty()) {
                showImage(data, position)
            } else {
                // Without media, both views are hidden so a recycled view does not keep a previous
                // item's image or play icon.
                playIcon.makeGone()
                discussionImage.makeGone()
            }

            bindQuestionActions(questionActionsLayout, data, position)

            moreOptions.setOnClickListener {
                interactionListener.onClickOptions(data, position)
            }

            discussionImage.setOnClickListener {
                interactionListener.onClickDiscussionMedia(data, position)
            }

            // Tapping the card root and tapping the text both go to the same onClickDiscussion
            // callback.
            root.setOnClickListener {
                interactionListener.onClickDiscussion(data, position)
            }

            discussionText.setOnClickListener {
                interactionListener.onClickDiscussion(data, position)
            }
            showViewsCount(viewCount = data.viewCount)
        }
    }

    /**
     * Runs when link-preview data changes for an already bound item; it also refreshes the action
     * row, but leaves the text and image as they are.
     */
    override fun bindWeblinkPreview(data: MixedFeedQuestionDiscussionData, position: Int) {
        bindQuestionActions(binding.questionActionsLayout, data, position)
        showWebLinkPreview(
            linkPreviewLayout = binding.linkPreviewLayout,
            interactionListener = interactionListener,
            preview = data.webLinkPreview,
            webLinks = data.webLinks,
            position = position,
            isMediaPresent = data.mediaList.isNotEmpty()
        )
    }

    /**
     * The payload is ignored. The follow state and count are rebound, and the options listener is
     * re-attached so its lambda captures the new data instance.
     */
    override fun update(payload: Any, data: MixedFeedQuestionDiscussionData, position: Int) {
        bindQuestionActions(binding.questionActionsLayout, data, position)
        binding.moreOptions.setOnClickListener {
            interactionListener.onClickOptions(data, position)
        }
    }

    /**
     * The parameter shadows the class's binding, so inside with() the names resolve to views in
     * the actions layout.
     */
    private fun bindQuestionActions(
        binding: MixedFeedQuestionActionsLayoutBinding,
        data: MixedFeedQuestionDiscussionData,
        position: Int
    ) {
        with(binding) {
            followBtn.setOnClickListener {
                interactionListener.onClickFollow(data, position)
            }

            // isFollowed picks the icon: true gives IC_FOLLOWING_CONTENT, false gives
            // IC_FOLLOW_CONTENT.
            followBtn.setIcon(
                if (data.isFollowed) {
                    KoloIcon.IC_FOLLOWING_CONTENT
                } else {
                    KoloIcon.IC_FOLLOW_CONTENT
                }
            )

            followCount.text = "${data.followCount}"

            shareBtn.setOnClickListener {
                interactionListener.onClickShare(data, position)
            }

            // "Answer now" opens the discussion through the same callback as tapping the card.
            answerNow.setOnClickListener {
                interactionListener.onClickDiscussion(data, position)
            }
        }
    }

    /**
     * Only the first media item is shown, and it must be a MediaContent or the cast throws. A
     * video post loads imageThumbnail, and any other post loads url. If the chosen value is null,
     * the function returns without loading. The play icon stays hidden until the load succeeds. It
     * is then shown when externalLink or doesHaveVideo is true, and onMediaLoaded is reported. On
     * failure the error layout appears, and tapping it calls showImage again, which hides the
     * error layout before retrying.
     */
    private fun showImage(data: MixedFeedQuestionDiscussionData, position: Int) {
        binding.linkPreviewLayout.root.makeGone()
        binding.discussionImage.makeVisible()
        binding.imageErrorLayout.root.makeGone()
        val content = data.mediaList[0] as MediaContent
        val imageThumbnail =
            if (data.doesHaveVideo) content.imageThumbnail else content.url
        binding.playIcon.makeGone()
        binding.discussionImage.loadMixedFeedImage(
            imageThumbnail ?: return,
            placeholder,
            onLoadImage = {
                val isVideo = content.externalLink || data.doesHaveVideo
                binding.playIcon.isVisible = isVideo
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
}
