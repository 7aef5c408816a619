/*
 * A row's identity is basicUser.id, so two entries for the same user match each other. Contents
 * are compared with SPUser equality, which must cover every field the row shows.
 */
package com.almerel.android.ui.requirements.adapter

import androidx.recyclerview.widget.DiffUtil
import com.almerel.android.ui.requirements.data.SPUser

/**
 * Interested professionals are the same row when they are the same user; a changed message,
 * badge or mutual-contact state redraws the row.
 */
class SPUserDiffCallback : DiffUtil.ItemCallback<SPUser>() {
    override fun areItemsTheSame(oldItem: SPUser, newItem: SPUser): Boolean =
        oldItem.basicUser.id == newItem.basicUser.id

    override fun areContentsTheSame(oldItem: SPUser, newItem: SPUser): Boolean = oldItem == newItem
}
