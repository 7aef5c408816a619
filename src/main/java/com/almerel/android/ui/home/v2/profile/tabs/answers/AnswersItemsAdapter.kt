/*
 * Shows answered posts in a RecyclerView. Each holder gets its own inflated binding and the one
 * shared listener, so row clicks go back to the owner. List changes go through ListAdapter, and
 * DiffCallback decides which rows move or rebind.
 */
package com.almerel.android.ui.home.v2.profile.tabs.answers

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.almerel.android.databinding.LayoutAnswersItemBinding
import com.almerel.android.domain.model.answers.AnsweredPosts

class AnswersItemsAdapter(
    private val listener: AnsweredPostsActionListeners,
) : ListAdapter<AnsweredPosts, AnswersViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswersViewHolder {
        val binding = LayoutAnswersItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AnswersViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: AnswersViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    private class DiffCallback : DiffUtil.ItemCallback<AnsweredPosts>() {
        /**
         * Identity is full equality, so DiffUtil treats any unequal pair as a removal plus an
         * insertion rather than an update.
         */
        override fun areItemsTheSame(oldItem: AnsweredPosts, newItem: AnsweredPosts): Boolean {
            return oldItem == newItem
        }

        /**
         * Runs only for pairs judged the same item; a difference in question id, answer id, liked
         * state or like count makes the row rebind.
         */
        override fun areContentsTheSame(oldItem: AnsweredPosts, newItem: AnsweredPosts): Boolean {
            return oldItem.question.id == newItem.question.id
                    && oldItem.answer.id == newItem.answer.id
                    && oldItem.answer.isLiked == newItem.answer.isLiked
                    && oldItem.answer.likeCount == newItem.answer.likeCount
        }
    }
}
