/*
 * Lists profile completion items through ListAdapter, so list updates are diffed with the supplied
 * callback. Each row's view holder gets the shared action listener for its clicks.
 */
package com.almerel.android.ui.profilecompletion.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.almerel.android.databinding.ProfileCompletionItemBinding
import com.almerel.android.ui.profilecompletion.data.ProfileCompletionItem
import com.almerel.android.ui.profilecompletion.listener.ProfileCompletionActionListener
import com.almerel.android.ui.profilecompletion.viewholder.ProfileCompleteItemViewHolder

class ProfileCompletionItemsAdapter(
    val actionListener: ProfileCompletionActionListener,
    diffItemCallback: DiffUtil.ItemCallback<ProfileCompletionItem>
) : ListAdapter<ProfileCompletionItem, ProfileCompleteItemViewHolder>(diffItemCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileCompleteItemViewHolder {
        return ProfileCompleteItemViewHolder(
            ProfileCompletionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            actionListener
        )
    }

    override fun onBindViewHolder(holder: ProfileCompleteItemViewHolder, position: Int) {
        // The third argument is true for every row except the last; with 3 items, positions 0 and
        // 1 get true and position 2 gets false. An empty list binds nothing.
        holder.bind(currentList[position], position, position < (currentList.size - 1))
    }
}
