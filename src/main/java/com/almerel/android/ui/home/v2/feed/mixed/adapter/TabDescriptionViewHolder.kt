/*
 * Binds a tab's optional description text into the header row, and hides the text view when there
 * is nothing to show.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import androidx.core.view.isVisible
import com.almerel.android.databinding.TabItemHeaderLayoutBinding
import com.almerel.android.ui.home.model.MixedFeedTabDescription

/**
 * The description line at the top of a feed tab; hidden when the tab has none.
 */
class TabDescriptionViewHolder(
    private val binding: TabItemHeaderLayoutBinding,
    interactionListener: InteractionListener,
) : BaseMixedFeedViewHolder<MixedFeedTabDescription>(binding.root, interactionListener) {

    override fun bind(data: MixedFeedTabDescription, position: Int) {
        binding.description.text = data.description
        // Blank counts as absent: null, empty or whitespace-only text all hide the view.
        binding.description.isVisible = !data.description.isNullOrBlank()
    }

    override fun update(payload: Any, data: MixedFeedTabDescription, position: Int) {
        // The payload is ignored, so every partial update rebinds in full.
        bind(data, position)
    }
}
