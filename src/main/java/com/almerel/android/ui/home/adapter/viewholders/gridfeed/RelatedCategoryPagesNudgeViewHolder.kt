/*
 * Shows a nudge with up to six related category pages in a non-scrolling vertical list. Each bind
 * creates a new layout manager and a new adapter that is given the nudge id and the listener.
 */
package com.almerel.android.ui.home.adapter.viewholders.gridfeed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.almerel.android.databinding.RelatedCategoriesNudgeItemBinding
import com.almerel.android.ui.addcategory.adapter.RelatedCategoryPagesAdapter
import com.almerel.android.ui.home.listener.ExploreFeedInteractionListeners
import com.almerel.android.ui.home.model.MixedFeedSimilarCategoriesNudgeData
import okhttp3.internal.toImmutableList

/**
 * Maximum number of category rows shown in the nudge.
 */
private const val SHOW_NO_ITEMS = 6

internal class RelatedCategoryPagesNudgeViewHolder(
    val binding: RelatedCategoriesNudgeItemBinding,
    val listener: ExploreFeedInteractionListeners,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: MixedFeedSimilarCategoriesNudgeData) {
        // take returns fewer items when the list is shorter, and an empty list shows no rows.
        val limitedList = data.categoryTags.take(SHOW_NO_ITEMS)
        binding.relatedCategoriesRv.apply {
            layoutManager = LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.VERTICAL,
                false,
            )

            // A new adapter is created on every bind, so no list state carries over from the
            // previous item bound to this holder.
            adapter = RelatedCategoryPagesAdapter(data.id, listener).apply {
                submitList(limitedList.toImmutableList())
            }

            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Nested scrolling is off so that scroll gestures are handled by the outer feed rather
            // than this inner list.
            isNestedScrollingEnabled = false
        }
    }
}
