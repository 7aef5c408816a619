/*
 * Adapts CollectionItem entries into horizontal nudge cards showing a title, description, creator
 * avatar and a thumbnail grid of up to four images. ListAdapter diffs submitted lists with the
 * caller's diffCallback, and each bind pulls the row from currentList and resizes the card to the
 * current rootWidth and itemWidth. Row and avatar taps go to the callbacks registered through the
 * two setters, which the holder reads when the tap happens.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.CollectionsNudgeItemLayoutBinding
import com.almerel.android.dls.util.dpToPx
import com.almerel.android.ui.home.model.CollectionItem
import com.almerel.android.util.handleCollectionThumbnailImages
import com.almerel.android.util.loadProfileImage
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

/**
 * rootWidth and itemWidth are mutable and read on every bind, so a new value only reaches rows as
 * they are bound again.
 */
class CollectionsNudgeItemsAdapter(
    var rootWidth: Int,
    var itemWidth: Int,
    diffCallback: DiffUtil.ItemCallback<CollectionItem>
) : ListAdapter<CollectionItem, CollectionsNudgeItemsAdapter.CollectionViewHolder>(diffCallback) {

    /**
     * Both callbacks start null, so taps before a listener is registered do nothing.
     */
    private var onItemClick: ((Int) -> Unit)? = null
    private var onUserClick: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionViewHolder {
        val binding = CollectionsNudgeItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CollectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
        // Reads the list ListAdapter holds after its last diff, so the row always matches what
        // getItemCount reported.
        val item = currentList[position]
        holder.bind(item, position)
    }

    override fun getItemCount(): Int = currentList.size

    fun setOnItemClickListener(onItemClick: (Int) -> Unit) {
        this.onItemClick = onItemClick
    }

    fun setOnUserClickListener(onUserClick: (Int) -> Unit) {
        this.onUserClick = onUserClick
    }

    inner class CollectionViewHolder(val binding: CollectionsNudgeItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Corner radius for the thumbnails, converted from 10dp to pixels once per holder from its
         * own resources.
         */
        val radius = 10f.dpToPx(binding.root.resources)

        fun bind(item: CollectionItem, position: Int) {
            binding.apply {
                collectionName.text = item.title
                collectionDesc.text = item.desc
                // The layout params are written only when the measured width differs, which avoids
                // a relayout on every rebind. A view not yet laid out measures 0 wide, so a fresh
                // card is always resized unless rootWidth is also 0.
                if (root.width != rootWidth) {
                    root.updateLayoutParams { width = rootWidth }
                }
                if (contentContainer.width != itemWidth) {
                    contentContainer.updateLayoutParams { width = itemWidth }
                }
                loadProfileImage(profilePic, item.creatorProfilePic, item.creatorName)

                // A null image list counts as 0, so null, empty or single-image collections hide
                // the lower pair of thumbnails. With two or more images the wrapper is shown.
                if ((item.images?.size ?: 0) > 1) {
                    thirdFourthImageWrapper.makeVisible()
                } else {
                    thirdFourthImageWrapper.makeGone()
                }

                handleCollectionThumbnailImages(
                    item.images,
                    firstImageView,
                    secondImageView,
                    thirdImageView,
                    fourthImageView,
                    radius
                )

                // Listeners are reset on each bind and read the row's current adapter position at
                // click time.
                this.root.setOnClickListener {
                    val current = bindingAdapterPosition
                    // NO_POSITION means the holder is not attached to adapter data, for example
                    // mid-removal, and the tap is dropped.
                    if (current != RecyclerView.NO_POSITION) onItemClick?.invoke(current)
                }

                profilePic.setOnClickListener {
                    val current = bindingAdapterPosition
                    if (current != RecyclerView.NO_POSITION) onUserClick?.invoke(current)
                }
            }
        }
    }
}
