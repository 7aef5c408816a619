package com.almerel.android.ui.common.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import com.almerel.android.ui.common.model.feed.MediaContent

/**
 * Media items match by url and type; contents match by equality of the whole item.
 */
class MediaContentDiffCallback : DiffUtil.ItemCallback<MediaContent>() {
    override fun areItemsTheSame(oldItem: MediaContent, newItem: MediaContent): Boolean {
        return oldItem.url == newItem.url && oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: MediaContent, newItem: MediaContent): Boolean {
        return oldItem == newItem
    }
}
