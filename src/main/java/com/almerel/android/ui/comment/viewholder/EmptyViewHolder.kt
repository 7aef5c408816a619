/*
 * Row holder for the empty-comment layout; it keeps only the root view.
 */
package com.almerel.android.ui.comment.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.almerel.android.databinding.LayoutEmptyCommentBinding

class EmptyViewHolder (
    binding: LayoutEmptyCommentBinding
) : RecyclerView.ViewHolder(binding.root)
