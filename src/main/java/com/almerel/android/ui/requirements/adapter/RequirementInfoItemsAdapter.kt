/*
 * Lists requirement info rows, each showing an icon, a title and coloured text, using a custom
 * RequirementInfoItem widget that is created in code rather than inflated. bind copies one data
 * item into the widget and tells it whether to draw a divider.
 */
package com.almerel.android.ui.requirements.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.ui.requirements.data.RequirementInfoItem

class RequirementInfoItemsAdapter(val items: List<RequirementInfoItem>) : RecyclerView.Adapter<RequirementInfoItemsAdapter.RequirementInfoItemVH>() {

    inner class RequirementInfoItemVH(val view: com.almerel.android.ui.customeviews.widget.RequirementInfoItem)
        : RecyclerView.ViewHolder(view) {

        fun bind(item: RequirementInfoItem, position: Int) {
            with(view) {
                setIcon(item.icon)
                setText(item.text, item.textColour)
                setTitle(item.title)
                // A divider is requested for every row except the last. With 3 items, positions 0
                // and 1 pass true and position 2 passes false.
                handleDivider(position < items.size - 1)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequirementInfoItemVH {
        // The widget is built in code, so it gets no layout params from a parent. It is given full
        // width and content height here.
        return RequirementInfoItemVH(com.almerel.android.ui.customeviews.widget.RequirementInfoItem(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }

    override fun onBindViewHolder(holder: RequirementInfoItemVH, position: Int) {
        val item = items[position]
        holder.bind(item, position)
    }

    override fun getItemCount(): Int = items.size
}
