/*
 * Builds two modal, dismissible notch bottom sheets that list requirement tags in an inflated
 * RequirementTagBottomsheetBinding, differing only in title, row adapter, padding and dividers.
 * getWorkTagsBottomSheet shows each tag through ReqTagsAdapter as a styled TagView, with an
 * optional description, using one TagData. getDetailTagsBottomSheet shows each tag through
 * ReqDetailTagsAdapter as a plain uppercase text row, with a grey divider between rows. Both
 * functions resolve colors and dimensions from theme attributes of the container's context, so the
 * sheet follows the active theme.
 */
package com.almerel.android.ui.requirements.tags

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.almerel.android.databinding.RequirementTagBottomsheetBinding
import com.almerel.android.dls.R
import com.almerel.android.dls.tags.data.TagData
import com.almerel.android.dls.textview.KoloTypography
import com.almerel.android.dls.util.getColor
import com.almerel.android.dls.util.dpToPx
import com.almerel.android.dls.util.getDimension
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.common.bottomsheet.BottomSheetConfig
import com.almerel.android.ui.common.bottomsheet.NotchBottomSheet
import com.almerel.android.ui.common.recyclerView.DrawableDividerItemDecoration
import com.almerel.android.ui.requirements.data.RequirementTag
import com.almerel.android.util.extensions.resetItemDecoration

fun getWorkTagsBottomSheet(container: ViewGroup, tags: List<RequirementTag>): BottomSheet {
    val context = container.context
    // This single TagData is shared by every row of the adapter, so all work tags get identical
    // colors, typography, corner radius and padding.
    val tagData = TagData(
        bgColor = getColor(context, R.attr.fill_mute_secondary),
        borderColor = -1,
        textColor = getColor(context, R.attr.typography_caption),
        typography = KoloTypography.POPPINS_CAPTION_SMALL_MEDIUM,
        cornerRadius = dpToPx(12F, context.resources),
        padding = context.getDimension(R.attr.spacing_3x).toInt(),
        borderWidth = 0F
    )
    val binding = RequirementTagBottomsheetBinding.inflate(LayoutInflater.from(container.context))
    // The spacing_12x value is applied only as top padding on the list; the left, right and bottom
    // padding stay 0.
    val topPadding = context.getDimension(R.attr.spacing_12x).toInt()
    binding.title.setText(com.almerel.android.R.string.work_tags)
    binding.tagsList.apply {
        setPadding(0, topPadding, 0, 0)
        layoutManager = LinearLayoutManager(binding.root.context)
        adapter = ReqTagsAdapter(items = tags, tagData = tagData)
    }
    return NotchBottomSheet(
        container,
        binding.root,
        BottomSheetConfig.NotchBottomSheetConfig(
            modal = true,
            dismissible = true
        ),
    )
}

fun getDetailTagsBottomSheet(container: ViewGroup, tags: List<RequirementTag>): BottomSheet {
    val context = container.context
    val binding = RequirementTagBottomsheetBinding.inflate(LayoutInflater.from(container.context))
    binding.title.setText(com.almerel.android.R.string.detail_tags)
    val topPadding = context.getDimension(R.attr.spacing_4x).toInt()
    binding.tagsList.apply {
        // Worked example: if spacing_4x resolves to 16px, the list gets a left padding of 48 and a
        // top padding of 16. Each row is then built with 0 horizontal and 32 vertical padding.
        setPadding(topPadding * 3, topPadding, 0, 0)
        layoutManager = LinearLayoutManager(binding.root.context)
        adapter = ReqDetailTagsAdapter(items = tags, 0, topPadding * 2)
        val newItemDecoration = DrawableDividerItemDecoration(
            this.context,
            DividerItemDecoration.VERTICAL
        )
        val divider = ContextCompat.getDrawable(
            context,
            com.almerel.android.R.drawable.spacing_1px_grey_divider
        )
        // The custom drawable is set only when the resource lookup returns non-null; otherwise the
        // decoration is installed without calling setDrawable.
        if (divider != null)
            newItemDecoration.setDrawable(divider)
        resetItemDecoration(newItemDecoration)
    }
    return NotchBottomSheet(
        container,
        binding.root,
        BottomSheetConfig.NotchBottomSheetConfig(
            modal = true,
            dismissible = true
        ),
    )
}
