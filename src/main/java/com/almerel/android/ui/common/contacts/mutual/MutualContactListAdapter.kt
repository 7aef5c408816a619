/*
 * Renders mutual contacts as rows with a name, an avatar and a call button, using ListAdapter so
 * list updates go through the supplied diff callback. Each bind sets the name, loads the image URL
 * or draws a first-letter avatar, and reports call button clicks by adapter position.
 */
package com.almerel.android.ui.common.contacts.mutual

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.almerel.android.databinding.MutualContactListItemBinding
import com.almerel.android.network.model.user.MutualContact
import com.almerel.android.util.loadImageUrl
import com.almerel.android.widget.drawable.AvatarDrawable

class MutualContactListAdapter(
    private val listener: (Int) -> Unit,
    private val diffCallback: DiffUtil.ItemCallback<MutualContact>
) : ListAdapter<MutualContact, MutualContactListAdapter.ContactListItemViewHolder>(diffCallback) {

    inner class ContactListItemViewHolder(private val binding: MutualContactListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: MutualContact) {
            binding.run {
                contactName.text = data.name

                // A null image falls back to an AvatarDrawable of the name's first character; an
                // empty name yields an empty string.
                if (data.image == null) {
                    contactIcon.setImageDrawable(AvatarDrawable(data.name.take(1)))
                } else {
                    contactIcon.loadImageUrl(data.image)
                }

                contactCall.setOnClickListener {
                    // The position is read at click time, so it matches the current list after
                    // shifts; it can be RecyclerView.NO_POSITION while the row is being removed.
                    listener(bindingAdapterPosition)
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactListItemViewHolder {
        val binding = MutualContactListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ContactListItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContactListItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
