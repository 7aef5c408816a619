/*
 * Shows each ShareItem as a row with its title and icon drawable and hands the tapped item to the
 * ShareItemClicked listener. The list is fixed when the adapter is built.
 */
package com.almerel.android.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.ShareRecyclerViewItemBinding
import com.almerel.android.domain.model.ShareItem

class ShareAdapter (private val shareItemList :List<ShareItem>, private val listener: ShareItemClicked) :  RecyclerView.Adapter<ShareAdapter.ShareViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareViewHolder {
              val itemBinding = ShareRecyclerViewItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return  ShareViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ShareViewHolder, position: Int) {
        val currentItem = shareItemList[position]
        holder.binding.apply {
        shareBottomSheetTitle.text = currentItem.title
        shareBottomSheetImageView.setImageDrawable(currentItem.icon)
        // The click handler is reassigned on each bind, so a recycled row reports the item it
        // currently shows.
        root.setOnClickListener {
            listener.onSelectShareApp(currentItem)
        }
        }
    }


    override fun getItemCount(): Int {
      return  shareItemList.size
    }

    /**
     * The holder only carries the binding, and onBindViewHolder fills it.
     */
    inner class ShareViewHolder(
        val binding: ShareRecyclerViewItemBinding
    ) : RecyclerView.ViewHolder(binding.root){

    }
}
