/*
 * Binds Contact items into a RecyclerView list. Each row shows the name and number, plus an avatar
 * from the photo URI or from the name's first letter, and reports taps by adapter position to the
 * caller's listener. Item diffing is left to the DiffUtil callback the caller passes in.
 */
package com.almerel.android.ui.common.contacts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.ContactListItemLayoutBinding
import com.almerel.android.util.loadImageUrl
import com.almerel.android.widget.drawable.AvatarDrawable
import com.sendbird.uikit.R

class SelectContactAdapter(
    diffCallback: DiffUtil.ItemCallback<Contact>,
    private val clickListener: (Int) -> Unit
) : ListAdapter<Contact, SelectContactAdapter.ContactViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val binding =
            ContactListItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ContactViewHolder(private val binding: ContactListItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(contact: Contact) {
            binding.contactName.text = contact.name
            binding.contactNumber.text = contact.number
            if (contact.photoUri != null) {
                binding.contactIcon.loadImageUrl(
                    contact.photoUri,
                    R.drawable.icon_user
                )
            } else {
                // If building the letter avatar throws, the row falls back to the same user icon.
                try {
                    binding.contactIcon.setImageDrawable(AvatarDrawable(contact.name.take(1)))
                } catch (e: Exception) {
                    binding.contactIcon.setImageResource(R.drawable.icon_user)
                }
            }
            // Both the select control and the whole row report the position read at tap time, so
            // it follows items moved by later list updates; only the index reaches the listener,
            // not the Contact.
            binding.select.setOnClickListener {
                clickListener(bindingAdapterPosition)
            }
            itemView.setOnClickListener {
                clickListener(bindingAdapterPosition)
            }
        }
    }
}
