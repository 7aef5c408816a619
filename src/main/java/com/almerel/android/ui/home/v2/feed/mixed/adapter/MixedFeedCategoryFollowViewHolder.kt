/*
 * Renders a follow-categories nudge card by tinting the root and wiring the "view all" button to
 * report the adapter position. It lays the category tags out as rows of at most five chips,
 * inflating one row layout per group. The holder keeps no state between binds, so each bind
 * rebuilds every row from the data.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import android.view.LayoutInflater
import com.almerel.android.databinding.CategoriesFollowNudgeItemBinding
import com.almerel.android.databinding.CategoryFollowChipsBinding
import com.almerel.android.databinding.ChipGroupCategoriesFollowNudgeBinding
import com.almerel.android.dls.R
import com.almerel.android.dls.util.getColor
import com.almerel.android.dls.util.getColorWithAlpha
import com.almerel.android.ui.home.model.MixedFeedSimilarCategoriesNudgeData
import com.almerel.android.util.isNotNullOrEmpty
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

private const val ITEMS_PER_ROW = 5

class MixedFeedCategoryFollowViewHolder(
  private val interactionListener: InteractionListener,
  private val binding: CategoriesFollowNudgeItemBinding
) :
  BaseMixedFeedViewHolder<MixedFeedSimilarCategoriesNudgeData>(
    binding.root,
    interactionListener
  ) {

  /**
   * Resolved once per holder; the alpha uses integer arithmetic, 50 * 255 / 100 = 127, which is
   * roughly half opacity of the themed fill.
   */
  private val bgColor = this.binding.root.context.run {
    getColorWithAlpha(R.attr.fill_theme_primary_10, 50 * 255 / 100)
  }

  init {
    setBaseViews(
      BaseMixedFeedViews(
        rootViews = MixedFeedRootViews(
          rootView = binding.root
        ),
        postInfoViews = PostInfoViews(null, null, null, null)
      )
    )
  }

  override fun bind(data: MixedFeedSimilarCategoriesNudgeData, position: Int) = with(binding) {
    root.setBackgroundColor(bgColor)
    // Clears rows left from an earlier bind of this recycled holder; without it, chips would pile
    // up across rebinds.
    chipGroupWrapper.removeAllViews()
    viewAllCta.setOnClickListener {
      interactionListener.onClickCategoryViewAllCta(position)
    }
    if (data.categoryTags.isNotNullOrEmpty()) {
      val size = data.categoryTags.size
      // Calculate the number of chip groups needed
      val numGroups = ceil(size / ITEMS_PER_ROW.toDouble()).toInt()

      for (i in 0 until numGroups) {
        val rowBinding = ChipGroupCategoriesFollowNudgeBinding.inflate(
          LayoutInflater.from(chipGroupWrapper.context),
          chipGroupWrapper,
          false
        )
        chipGroupWrapper.addView(rowBinding.root)

        val startIndex = (i * ITEMS_PER_ROW)
        val endIndex = min(size, (i + 1) * ITEMS_PER_ROW)

        // j is 1-based, so tags are read at j - 1. With 7 tags, row 0 covers j 1..5 (tags 0..4),
        // and row 1 has endIndex 7, giving max(6, 2)..7 (tags 5 and 6).
        for (j in max(startIndex + 1, endIndex - ITEMS_PER_ROW)..endIndex) {
          if (j - 1 < size) {
            val chip = CategoryFollowChipsBinding.inflate(
              LayoutInflater.from(rowBinding.root.context),
              rowBinding.root,
              false
            )
            chip.root.text = data.categoryTags[j - 1].title
            chip.root.setOnClickListener {
            }
            chip.root.isChecked = data.categoryTags[j - 1].isSelected
            rowBinding.root.addView(chip.root)
          }
        }
      }
    }
  }

  /**
   * Payload updates are ignored, so only a full bind changes this card.
   */
  override fun update(payload: Any, data: MixedFeedSimilarCategoriesNudgeData, position: Int) {
    /* no Op */
  }
}
