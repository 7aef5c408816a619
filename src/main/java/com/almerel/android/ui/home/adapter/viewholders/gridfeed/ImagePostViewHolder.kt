/*
 * Grid cell for an image post. bind fills the title, image, multi-image chip and price labels
 * through the shared handle functions, and sends taps on the whole cell to the listener.
 */
package com.almerel.android.ui.home.adapter.viewholders.gridfeed

import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.DiscoverPostItemImageBinding
import com.almerel.android.ui.home.listener.ExploreFeedInteractionListeners
import com.almerel.android.ui.home.model.MixedFeedData

internal class ImagePostViewHolder(
    val binding: DiscoverPostItemImageBinding,
    val listener: ExploreFeedInteractionListeners,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: MixedFeedData, position: Int) {
        binding.apply {
            title.apply {
                handleTitle(data, this)
            }
            // bindingAdapterPosition is read when the tap happens rather than using the bound
            // position, so the reported position follows later item moves.
            root.setOnClickListener { listener.onClickPost(bindingAdapterPosition) }

            imgPost.apply {
                // The image view is passed as its own parent, so the image view itself receives
                // the aspect-ratio height.
                handleImage(data, this, this)
            }

            multiImageChip.apply {
                handleMultiImageIcon(data, this)
            }

            rate.apply {
                withMaterials.apply {
                    this.let { tv ->
                        handlePostWithPrice(data, rate, withMaterials)
                    }
                }
            }
        }
    }
}
