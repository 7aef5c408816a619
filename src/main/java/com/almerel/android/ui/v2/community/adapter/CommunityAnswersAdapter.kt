/*
 * Shows answers in a list; each row holds an author header, resizable answer text, action buttons,
 * a thumbnail and a nested list of comments. Rows are diffed with AnswersDiffUtil, whose payload
 * strings steer partial rebinds to bindActions or updateComments, while anything else gets the
 * full bind. Every tap is forwarded to the CommunityDetailsListener together with the answer's id.
 * Beyond the submitted list, the only per-row state is the nested comments adapter that bind
 * installs.
 */
package com.almerel.android.ui.v2.community.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.almerel.android.R
import com.almerel.android.databinding.QnaAnswerItemLayoutBinding
import com.almerel.android.ui.customeviews.TruncatingTextView
import com.almerel.android.ui.home.v2.feed.mixed.adapter.MixedFeedActionViews
import com.almerel.android.ui.v2.community.listener.CommunityDetailsListener
import com.almerel.android.ui.v2.community.model.Answer
import com.almerel.android.util.getProfessionAreaText
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.loadCommentImageUrl
import com.almerel.android.util.loadProfileImage
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.extensions.removeItemAnimator
import com.almerel.android.util.ui.feed.bindActionsData

/**
 * Receives every click from answer rows and is also handed to each nested
 * CommunityCommentsAdapter.
 */
class CommunityAnswersAdapter(
    val answersListener: CommunityDetailsListener
) : ListAdapter<Answer, CommunityAnswersAdapter.AnswerViewHolder>(AnswersDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        val binding = QnaAnswerItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AnswerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    /**
     * Merged payloads are applied one by one in order; an empty list means DiffUtil gave no
     * payload, so the whole row is rebound.
     */
    override fun onBindViewHolder(
        holder: AnswerViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            holder.bind(getItem(position), position)
        } else {
            payloads.forEach { payload ->
                when (payload) {
                    "ReactionPayload" -> {
                        holder.bindActions(getItem(position), position)
                    }

                    "CommentsChange" -> {
                        holder.updateComments(getItem(position), position)
                    }

                    else -> {
                        // Unknown payloads fall back to a full bind rather than being ignored.
                        holder.bind(getItem(position), position)
                    }
                }
            }
        }
    }

    inner class AnswerViewHolder(val binding: QnaAnswerItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Reuses the comments adapter that bind installed; if the cast finds none, only visibility
         * and the count are updated. Submitting listItemComments lets CommentsDiffUtil work out
         * which comment rows changed, and updateAnswerId keeps the nested adapter tied to this
         * answer's id.
         */
        fun updateComments(answer: Answer, position: Int) {
            binding.apply {
                val adapter = (commentsList.adapter as? CommunityCommentsAdapter)
                adapter?.apply {
                    updateAnswerId(answer.answerId)
                    submitList(answer.listItemComments)
                }
                // These views follow showCommentSection, the field whose change AnswersDiffUtil
                // reports as CommentsChange.
                commentsList.isVisible = answer.showCommentSection
                answerComment.isVisible = answer.showCommentSection
                actionsLayout.commentCount.text = answer.commentCount.toString()
            }
        }

        /**
         * Rebinds only the like, comment, save and share views through bindActionsData. It then
         * re-attaches the click listeners so they capture this answer rather than the one from an
         * earlier bind.
         */
        fun bindActions(answer: Answer, position: Int) {
            binding.actionsLayout.apply {
                bindActionsData(
                    MixedFeedActionViews(
                        likeBtn,
                        likeCount,
                        commentBtn,
                        commentCount,
                        saveBtn,
                        shareBtn,
                    ),
                    answer
                )
                likeBtn.setOnClickListener {
                    answersListener.onAnswerLikeClicked(
                        answer.answerId
                    )
                }
                commentBtn.setOnClickListener {
                    answersListener.onAnswerCommentClicked(
                        answer.answerId
                    )
                }
                shareBtn.setOnClickListener {
                    answersListener.onAnswerShareClicked(
                        answer.answerId
                    )
                }
                saveBtn.setOnClickListener {
                    answersListener.onAnswerSaveClicked(
                        answer.answerId
                    )
                }
            }
        }

        /**
         * Full bind: creates a fresh CommunityCommentsAdapter on every call, then sets the text,
         * header, actions, comments and thumbnail.
         */
        fun bind(answer: Answer, position: Int) {
            val commentsAdapter = CommunityCommentsAdapter(
                answer.answerId,
                answersListener
            )
            binding.apply {
                answer.run {
                    // The qualifier picks the TruncatingTextView named answer, since inside
                    // answer.run the bare name answer means the Answer's own text field;
                    // showAnswerExpanded decides whether it starts expanded.
                    this@AnswerViewHolder.binding.answer.setTextResizable(
                        answer.answer,
                        showAnswerExpanded
                    )
                    this@AnswerViewHolder.binding.answer.listener =
                        object : TruncatingTextView.Listener {
                            override fun onExpanded() {
                                answersListener.onReadMoreClicked(
                                    answerId,
                                    7
                                )
                            }

                            override fun onCollapsed() {
                                answersListener.onReadLessClicked(
                                    answerId,
                                    7
                                )
                            }
                        }
                    userInfo.apply {
                        root.makeVisible()
                        root.setOnClickListener { answersListener.onAnswerProfileClicked(answer.creator.id, answer.answerId) }
                        createdAt.text = answer.createdAt
                        name.text = answer.creator.name
                        profileCompany.text =
                            getProfessionAreaText(root.context,
                                answer.creator.profession,
                                answer.creator.location
                            )
                        loadProfileImage(profileImage,
                            answer.creator.profilePicUrl,
                            answer.creator.name
                        )
                        // Sets the action row exactly as a ReactionPayload rebind would, so full
                        // and partial binds agree.
                        bindActions(answer, position)
                        answerComment.setOnClickListener { answersListener.onAnswerAddComment(answer.answerId) }

                        commentsList.apply {
                            // A new adapter and layout manager replace the previous ones on each
                            // full bind, so comment rows left from a recycled answer are dropped.
                            adapter = commentsAdapter
                            layoutManager = LinearLayoutManager(
                                this@AnswerViewHolder.binding.root.context,
                                RecyclerView.VERTICAL,
                                false
                            )
                            // With no item animator, comment list changes appear without change
                            // animations.
                            removeItemAnimator()

                            // The check reads comments while updateComments submits
                            // listItemComments. When comments is non-empty, makeVisible runs after
                            // updateComments and so shows the list even when showCommentSection is
                            // false.
                            if (answer.comments.isNotEmpty()) {
                                updateComments(answer, position)
                                makeVisible()
                            } else {
                                makeGone()
                            }
                            // Example: commentCount 5 with 2 comments loaded shows the group; with
                            // 0 loaded it stays hidden even though commentCount is 5.
                            moreCommentsGrp.isVisible =
                                answer.commentCount > answer.comments.size && answer.comments.isNotEmpty()
                            moreCommentsBtn.setOnClickListener {
                                answersListener.onAnswerMoreCommentsClicked(answer.answerId)
                            }
                            moreOptions.setOnClickListener {
                                answersListener.onAnswerOptionsClicked(
                                    answer.answerId
                                )
                            }
                            // this@run selects the Answer receiver, because inside userInfo.apply
                            // and commentsList.apply the nearer receivers are views.
                            this@AnswerViewHolder.binding.viewsCount.text =
                                itemView.context.getString(
                                    R.string.mixed_feed_view_count,
                                    this@run.viewCount
                                )
                            // Set again after updateComments, so the add-comment button follows
                            // showCommentSection whether or not comments exist.
                            this@AnswerViewHolder.binding.answerComment.isVisible =
                                this@run.showCommentSection

                            // A null or blank thumbnail hides the image view, so a recycled row
                            // does not keep showing the previous answer's image.
                            if (this@run.thumbnail.isNotNullOrBlank()) {
                                this@AnswerViewHolder.binding.ivThumbnail.makeVisible()
                                loadCommentImageUrl(ivThumbnail, this@run.thumbnail)
                                ivThumbnail.setOnClickListener { answersListener.onAnswerMediaClicked(this@run.answerId) }
                            } else {
                                this@AnswerViewHolder.binding.ivThumbnail.makeGone()
                            }
                        }
                    }
                }
            }
        }
    }
}
