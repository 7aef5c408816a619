/*
 * Binds a requirement card and sizes it for either a horizontal strip or a vertical list. The
 * width is fixed to maxWidth once, when the holder is created. The height mode is reapplied on
 * every bind, because recycled holders keep the layout params they had before.
 */
package com.almerel.android.ui.requirements.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.databinding.RequirementCardV2Binding
import com.almerel.android.ui.requirements.data.RequirementListItem
import com.almerel.android.ui.requirements.listener.RequirementCardListener
import com.almerel.android.util.dpToPx

class RequirementViewHolder(val binding: RequirementCardV2Binding,  private val maxWidth: Int, private val isHorizontal: Boolean)
    : RecyclerView.ViewHolder(binding.root) {

    init {
        // The layout params exist here because the binding was inflated against its parent without
        // being attached to it.
        val layoutParams = binding.root.layoutParams
        layoutParams.width = maxWidth
        binding.root.layoutParams = layoutParams
    }

    fun bind(item: RequirementListItem, showPostedBy:Boolean, position: Int, listener: RequirementCardListener) {
        if (isHorizontal) {
            binding.root.invalidate()
        }
        // This is the shared card binding. The holder passes isHorizontal negated as its third
        // argument.
        bindRequirement(binding, item.requirement, !isHorizontal, position, listener)

        if (isHorizontal) {
            updateLayoutHeightHorizontal()
            binding.root.setBackgroundResource(R.drawable.rounded_corner_8_bg)
        } else {
            updateLayoutHeightVertical()
        }
    }

    private fun updateLayoutHeightVertical() {
        val layoutParams = binding.root.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.root.layoutParams = layoutParams
    }

    private fun updateLayoutHeightHorizontal() {
        val rootView = binding.root
        // This is 275 dp converted to pixels for the current screen, for example 825 px at density
        // 3.
        val minHeight = 275f.dpToPx(rootView.resources).toInt()
        rootView.minHeight = minHeight
        val layoutParams = rootView.layoutParams
        // Horizontal cards fill the strip's height but never shrink below the minimum set above.
        // They also get a rounded background after this call.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        rootView.layoutParams = layoutParams
    }
}
