/*
 * Grid cell for a text-only post. It shows the title as the caption and, when the count flag is on
 * and the layout is not staggered, a formatted view count. Tapping the cell opens the post through
 * the listener.
 */
package com.almerel.android.ui.home.adapter.viewholders.gridfeed

import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.ProfilePostItemTextBinding
import com.almerel.android.ui.home.listener.ExploreFeedInteractionListeners
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.PrettyCounter

internal class TextPostViewHolder(
    val binding: ProfilePostItemTextBinding,
    private val isStaggered: Boolean,
    private val postCountFlag: Boolean,
    val listener: ExploreFeedInteractionListeners,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // In a staggered layout the count is hidden once at creation, and bind keeps it hidden.
        if (isStaggered) binding.postCountTv.makeGone()
    }
    fun bind(data: MixedFeedData, position: Int) {
        binding.apply {
            caption.text = data.title
            // Both flags are fixed for the holder's lifetime, so each bound item takes the same
            // branch.
            if (postCountFlag && !isStaggered) {
                postCountTv.makeVisible()
                postCountTv.text = PrettyCounter.apply(data.viewCount)
            } else {
                postCountTv.makeGone()
            }

            // layoutPosition is read when the tap happens, not at bind time.
            root.setOnClickListener { listener.onClickPost(layoutPosition) }

        }
    }
}
