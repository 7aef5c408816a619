// Stand-in for com.sendbird.uikit.activities.viewholder.BaseViewHolder (Sendbird UIKit v3, not
// served): a list row that shows one item.
package com.sendbird.uikit.activities.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: T)
}
