/*
 * Shows each RequirementTag title as one KoloTextView row built in code rather than inflated.
 * onCreateViewHolder fixes the uppercase caption styling, body color and the spacing given to the
 * constructor. bind then only sets the text, so every row looks the same apart from its title.
 */
package com.almerel.android.ui.requirements.tags

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.almerel.android.dls.R
import com.almerel.android.dls.textview.KoloTextView
import com.almerel.android.dls.textview.KoloTypography
import com.almerel.android.dls.util.getColor
import com.almerel.android.ui.requirements.data.RequirementTag

class ReqDetailTagsAdapter(
    private val items: List<RequirementTag>,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
) : RecyclerView.Adapter<ReqDetailTagsAdapter.TagViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val textView = KoloTextView(parent.context)
        textView.apply {
            // Titles are displayed uppercase without changing item.title itself.
            isAllCaps = true
            setTypography(KoloTypography.POPPINS_CAPTION_MODERATE_REGULAR)
            setTextColor(getColor(context, R.attr.typography_body))
            // The horizontal spacing is applied to both sides and the vertical spacing to top and
            // bottom; getDetailTagsBottomSheet passes 0 and twice spacing_4x.
            setPadding(
                horizontalSpacing,
                verticalSpacing,
                horizontalSpacing,
                verticalSpacing
            )
        }
        return TagViewHolder(textView)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size

    inner class TagViewHolder(val textView: KoloTextView) : RecyclerView.ViewHolder(textView) {
        fun bind(item: RequirementTag, position: Int) {
            textView.text = item.title
        }
    }
}
