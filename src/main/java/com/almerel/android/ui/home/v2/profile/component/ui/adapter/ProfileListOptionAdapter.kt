/*
 * Shows profile options as rows inflated from ProfileListSelectOptionItemBinding, with list
 * updates diffed through the supplied callback. Each bind sets the row's icon and title from the
 * item and sends row taps to onClickItem with that item.
 */
package com.almerel.android.ui.home.v2.profile.component.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.ProfileListSelectOptionItemBinding
import com.almerel.android.ui.home.v2.profile.component.ui.ProfileOptionItem

class ProfileListOptionAdapter(
    callback: DiffUtil.ItemCallback<ProfileOptionItem>,
    private val onClickItem: (ProfileOptionItem) -> Unit
) : ListAdapter<ProfileOptionItem, ProfileListOptionAdapter.ProfileListSelectOptionViewHolder>(
    callback
) {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProfileListSelectOptionViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so layout params resolve.
        val binding = ProfileListSelectOptionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProfileListSelectOptionViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ProfileListSelectOptionViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ProfileListSelectOptionViewHolder(val binding: ProfileListSelectOptionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProfileOptionItem) {
            binding.apply {
                icon.setIcon(item.icon)
                text.setText(item.title)

                // The listener is reassigned on every bind, so a recycled row passes its current
                // item, not an earlier one.
                root.setOnClickListener {
                    onClickItem.invoke(item)
                }
            }
        }
    }
}
