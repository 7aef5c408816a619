/*
 * Lets ListAdapter diff upload image lists by plain equality, so a changed item counts as a
 * different item.
 */
package com.almerel.android.ui.common.form.upload.adapter

import androidx.recyclerview.widget.DiffUtil
import com.almerel.android.ui.common.form.upload.model.UploadImageItem
import com.almerel.android.ui.common.form.upload.model.UploadImageSelectionItem

class ImagesDiffCallback : DiffUtil.ItemCallback<UploadImageItem>() {
    override fun areItemsTheSame(oldItem: UploadImageItem, newItem: UploadImageItem): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: UploadImageItem, newItem: UploadImageItem): Boolean {
        // Two selection items never count as unchanged, so the add tile rebinds on every diff and
        // recomputes its width and text.
        if (oldItem is UploadImageSelectionItem && newItem is UploadImageSelectionItem)
            return false

        return oldItem == newItem
    }
}
