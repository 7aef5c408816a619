/*
 * Fills one step row of the profile-completion list. The title, description, icon, percent and
 * tick visibility, action label and background tint all come from a ProfileCompletionItem. The
 * step number comes from the adapter position, and the dotted connector depends on whether another
 * row follows. A tap on the action button hands the bound item to the action listener.
 */
package com.almerel.android.ui.profilecompletion.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.databinding.ProfileCompletionItemBinding
import com.almerel.android.dls.util.getColorWithAlpha
import com.almerel.android.ui.profilecompletion.data.ProfileCompletionItem
import com.almerel.android.ui.profilecompletion.listener.ProfileCompletionActionListener

class ProfileCompleteItemViewHolder(
    val binding: ProfileCompletionItemBinding,
    val actionListener: ProfileCompletionActionListener,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: ProfileCompletionItem,
        position: Int,
        isNextPresent: Boolean,
    ) {
        binding.title.setText(item.title)
        binding.description.text = item.desc
        binding.icon.setImageResource(item.icon)
        binding.completeText.isVisible = item.showPercentText
        binding.successTick.isVisible = item.showCompleteTick
        // The percent text is set even when completeText is hidden, so it is correct if a later
        // bind shows it.
        binding.completeText.text =
            binding.root.resources.getString(R.string.percent_complete, item.completionPercent)
        with(binding.actionBtn) {
            text = context.getString(item.action)
            // The click listener is replaced on each bind, so a recycled holder always reports the
            // item it shows now.
            setOnClickListener {
                actionListener.onCompleteActionClicked(item)
            }
        }

        // Adapter positions start at 0 and the shown number starts at 1, so position 0 is shown as
        // "1".
        binding.count.text = (position.plus(1)).toString()
        binding.container.setBackgroundColor(
            getColorWithAlpha(binding.root.context, item.bgColor, 25),
        )
        // The connector to the next step is hidden on the last row.
        binding.dottedLine.isVisible = isNextPresent
    }
}
