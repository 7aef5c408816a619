/*
 * Displays a comment whose type has no dedicated layout, showing author name, profession line,
 * avatar and posting time. bind fills the views from an UnsupportedComment and wires taps back to
 * CommentItemListener, identifying the row by its layout position.
 */
package com.almerel.android.ui.comment.viewholder

import android.annotation.SuppressLint

import androidx.recyclerview.widget.RecyclerView

import com.almerel.android.databinding.LayoutUnsupportedTypeBinding
import com.almerel.android.network.model.comments.UnsupportedComment
import com.almerel.android.ui.feeds.listener.CommentItemListener
import com.almerel.android.util.getInitial
import com.almerel.android.util.getTimeAgo
import com.almerel.android.util.getProfessionAreaText
import com.almerel.android.util.instantToLong
import com.almerel.android.util.loadCircularImageUrl
import com.almerel.android.util.name
import com.almerel.android.widget.drawable.AvatarDrawable

class UnsupportedTypeViewHolder(
    val binding: LayoutUnsupportedTypeBinding,
    val listener: CommentItemListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Initials built from the name feed an AvatarDrawable used as the placeholder, and a null URL
     * becomes an empty string so the loader always receives a value.
     */
    private fun showUserProfile(name: String?, imageUrl: String?) {
        val initials = getInitial(itemView.context, name)

        loadCircularImageUrl(
            imageUrl.orEmpty(), binding.profileImage, AvatarDrawable(initials)
        )
    }

    @SuppressLint("SetTextI18n")
    fun bind(comment: UnsupportedComment) {
        // Time-ago text is written only when a creation instant exists, converted to a long before
        // formatting.
        comment.comment?.createdAt?.let { date ->
            binding.tvLastActive.text = getTimeAgo(date.instantToLong())
        }

        binding.tvName.text = comment.comment?.user?.name()
        binding.tvCompanyInfo.text = getProfessionAreaText(
            itemView.context,
            comment.comment?.user?.profession,
            comment.comment?.user?.locationStr.toString()
        )

        comment.comment?.user?.let {
            showUserProfile(it.name, it.profileImageUrl)
        }

        // Avatar, name, profession line and time all open the author profile through the same
        // call, and layoutPosition is read when the tap happens.
        binding.profileImage.setOnClickListener {
            listener.onProfileClick(layoutPosition, null)
        }
        binding.tvName.setOnClickListener {
            listener.onProfileClick(layoutPosition, null)
        }
        binding.tvCompanyInfo.setOnClickListener {
            listener.onProfileClick(layoutPosition, null)
        }
        binding.tvLastActive.setOnClickListener {
            listener.onProfileClick(layoutPosition, null)
        }

        binding.tvComment.setTextIsSelectable(true)

        // With empty text the handler returns false, so the long press is not consumed; otherwise
        // the text goes to the listener and the event is consumed.
        binding.tvComment.setOnLongClickListener {
            val msg = binding.tvComment.text.toString()
            if (msg == "") return@setOnLongClickListener false
            listener.onCommentLongClick(msg, null)
            return@setOnLongClickListener true
        }
    }
}
