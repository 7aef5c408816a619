/*
 * Binds one answered-post row: the question text, the answer text with mention and web links, the
 * like state, a relative timestamp, and two horizontal media strips. bind fills every view from
 * AnsweredPosts and routes each tap to AnsweredPostsActionListeners with the row's position. A
 * media strip is shown only when the first content item's type is not 2. Both strips go through
 * handleImageList, which gives each a fresh adapter on every bind. Both strips also share one
 * RecycledViewPool per holder.
 */
package com.almerel.android.ui.home.v2.profile.tabs.answers

import android.text.method.LinkMovementMethod
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.databinding.LayoutAnswersItemBinding
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.domain.model.answers.AnsweredPosts
import com.almerel.android.network.model.feeds.ContentData
import com.almerel.android.ui.common.recyclerView.LinearDividerItemDecoration
import com.almerel.android.ui.customeviews.recycler.layoutmanager.NpaLayoutManager
import com.almerel.android.ui.discussions.DiscussionItemImagesAdapter
import com.almerel.android.ui.discussions.ImagesItemListener
import com.almerel.android.util.debounceClick
import com.almerel.android.util.enableKoloLinks
import com.almerel.android.util.handleUserMentionsInText
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.videoplayer.domain.UiElement

/**
 * Number of items the horizontal media layout manager prefetches when its list first comes into
 * view.
 */
private const val ITEMS: Int = 4

class AnswersViewHolder(
    val binding: LayoutAnswersItemBinding,
    val listeners: AnsweredPostsActionListeners
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * One pool per holder, handed to both the question and the answer strips, so their image item
     * views can be reused between the two lists.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    fun bind(item: AnsweredPosts) {

        // Question

        item.question.content.apply {
            // The question is hidden only when the caption and the first data item's text are both
            // null or empty; otherwise the prebuilt spannableText is shown as is.
            if (caption.isNullOrEmpty() && data[0].text.isNullOrEmpty()) {
                binding.question.makeGone()
            } else {
                binding.question.makeVisible()
                binding.question.text = item.question.spannableText
            }
        }

        // Answers

        item.answer.content.apply {
            if (caption.isNullOrEmpty() && data[0].text.isNullOrEmpty()) {
                binding.answersDesc.makeGone()
            } else {
                item.answer.spannableText?.let {
                    binding.answersDesc.makeVisible()
                    // Mention spans are tinted with the theme's typography_secondary colour, and a
                    // tapped mention passes its userId to the listener. The resulting text then
                    // gets web-link handling.
                    handleUserMentionsInText(
                        spannableText = it,
                        mentionedUsers = item.answer.mentionedUsers,
                        color = KoloThemeManager.getInstance()
                            .getColor(binding.answersDesc.context, com.almerel.android.dls.R.attr.typography_secondary)
                    ) { userId ->
                        listeners.onMentionDeepLinkClick(userId)
                    }.apply {
                        // Without LinkMovementMethod, clickable spans in the TextView would not
                        // receive taps.
                        binding.answersDesc.movementMethod = LinkMovementMethod.getInstance()
                        enableKoloLinks(binding.answersDesc.context, this) { url ->
                            listeners.onWebLinkClicked(layoutPosition, url)
                        }.also {
                            binding.answersDesc.setTextResizable(it)
                        }
                    }
                }
            }
        }

        //Likes

        binding.likeCount.text = item.answer.likeCount.toString()
        binding.likeIcon.setImageResource(
            if (item.answer.isLiked) com.almerel.android.dls.R.drawable.ic_favorite_filled
            else com.almerel.android.dls.R.drawable.ic_favorite_outline
        )
        // TimeAgoData supplies a string resource and the text filled into it; when createdAtLocal
        // is null, the timestamp is hidden.
        item.answer.createdAtLocal?.let {
            binding.timestamp.makeVisible()
            binding.timestamp.text = binding.timestamp.context.getString(it.stringId, it.timeString)
        } ?: binding.timestamp.makeGone()

        // Actions

        binding.answersItemCard.setOnClickListener { listeners.onDetailClicked(layoutPosition) }
        binding.likeContainer.setOnClickListener {
            binding.likeContainer.debounceClick()
            listeners.onLikeClicked(layoutPosition, item.answer)
        }
        binding.replyText.setOnClickListener {
            binding.replyText.debounceClick()
            listeners.onDetailClicked(layoutPosition)
        }
        binding.questionImagesList.setOnClickListener {
            binding.questionImagesList.debounceClick()
            listeners.onMediaClicked(layoutPosition, true)
        }
        binding.answersImagesList.setOnClickListener {
            binding.answersImagesList.debounceClick()
            listeners.onMediaClicked(layoutPosition, false)
        }

        // Media

        // content type 2 carries text only, without media
        val containTextOnly = item.question.content.data[0].type == 2
        if (!containTextOnly) {
            binding.questionImagesList.makeVisible()
            handleImageList(binding.questionImagesList, item.question.content, viewPool) {
                binding.questionImagesList.debounceClick()
                listeners.onMediaClicked(layoutPosition, true)
            }
        } else binding.questionImagesList.makeGone()


        // The answer follows the same type-2 rule but toggles its whole media container rather
        // than just the list.
        if (item.answer.content.data[0].type != 2) {
            binding.answersMediaContainer.makeVisible()
            handleImageList(binding.answersImagesList, item.answer.content, viewPool) {
                binding.answersImagesList.debounceClick()
                listeners.onMediaClicked(layoutPosition, false)
            }
        } else binding.answersMediaContainer.makeGone()
    }

    private fun handleImageList(
        imagesList: RecyclerView,
        content: ContentData,
        viewPool: RecyclerView.RecycledViewPool,
        itemListener: () -> Unit
    ) {
        // A new layout manager and adapter are attached on every bind, so a recycled holder never
        // keeps the previous item's media.
        val layoutManager =
            NpaLayoutManager(
                context = imagesList.context,
                orientation = LinearLayoutManager.HORIZONTAL,
                reverseLayout = false
            )
        val dividerSize = imagesList.context.resources.getDimension(R.dimen.space)
        layoutManager.initialPrefetchItemCount = ITEMS
        imagesList.makeVisible()
        imagesList.layoutManager = layoutManager
        imagesList.adapter = DiscussionItemImagesAdapter(
            content,
            content.data,
            object : ImagesItemListener {
                override fun onClick() {
                    itemListener()
                }

                override fun onResourceLoaded(position: Int, swatch: Palette.Swatch?) = Unit

                override fun onVideoControllerClicked(uiElement: UiElement) = Unit
            })

        imagesList.setRecycledViewPool(viewPool)

        // This runs on every bind of the same RecyclerView, so the check keeps dividers from
        // stacking up.
        if (imagesList.itemDecorationCount < 1) {
            imagesList.addItemDecoration(LinearDividerItemDecoration(dividerSize.toInt()))
        }
        // Forces the freshly attached adapter to lay out all of content.data at once.
        imagesList.adapter?.notifyDataSetChanged()
    }
}
