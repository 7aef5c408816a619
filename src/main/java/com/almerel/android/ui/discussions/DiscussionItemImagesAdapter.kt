/*
 * Shows a discussion's media items as fixed-size image tiles in a RecyclerView and forwards any
 * tile tap to the shared ImagesItemListener. Every view type inflates the same
 * DiscussionItemImageBinding. getItemViewType only tags rows with each item's type.
 * ImageItemViewHolder.bind works out the tile size from the screen width and the number of items,
 * picks the background colour and loads the thumbnail at that size.
 */
package com.almerel.android.ui.discussions

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.databinding.DiscussionItemImageBinding
import com.almerel.android.network.model.feeds.ContentData
import com.almerel.android.network.model.feeds.FeedData
import com.almerel.android.util.getValidBgColor
import com.almerel.android.util.loadImageUrlWithRes

class DiscussionItemImagesAdapter(
    private val thumbnail: ContentData?,
    private val images: List<FeedData>,
    val imagesItemListener: ImagesItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * viewType is ignored here, so every row gets the same image layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DiscussionItemImageBinding.inflate(
            layoutInflater, parent, false
        )
        return ImageItemViewHolder(binding)

    }

    override fun getItemViewType(position: Int): Int {
        // Returning the item's own type keeps rows of different types in separate recycle pools,
        // even though they share one layout.
        return images[position].type
    }

    /**
     * The cast holds because onCreateViewHolder only ever builds ImageItemViewHolder. itemCount is
     * passed so that each tile can size itself against the length of the list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ImageItemViewHolder).bind(images[position], itemCount)
    }

    override fun getItemCount() = images.size

    /**
     * Inner, so the holder can reach the adapter's imagesItemListener.
     */
    inner class ImageItemViewHolder(
        val binding: DiscussionItemImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FeedData, itemCount: Int) {
            val thumbnailUrl = if (item.type == 0) {
                item.thumbnail?.image
            } else item.thumbnail?.image
                ?: "https://img.example/default-thumbnail"
            // The play overlay shows for external links or for type 1 items. isExternalLink is
            // nullable, so only an explicit true counts.
            binding.playButton.isVisible = item.isExternalLink == true ||
                    item.type == 1
            // With no thumbnail URL, none of the colour, sizing, loading or click setup below runs
            // for this item.
            thumbnailUrl?.let { thumbnail ->
                getValidBgColor(item.bgColor)?.let {
                    binding.image.setBackgroundColor(Color.parseColor(it))
                } ?: run {
                    binding.image.setBackgroundColor(
                        ContextCompat.getColor(binding.image.context, R.color.image_placeholder)
                    )
                }

                // Two columns when there are several images; a single image leaves the side margins free
                val magicNumber = if (itemCount > 1) 2 else 1

                // Example: on a 1080 px wide screen with several images each tile is 1080 / 2 =
                // 540 px wide; with one image the width starts at 1080.
                var imageWidth = itemView.context.resources.displayMetrics.widthPixels.div(magicNumber)

                if (itemCount == 1){
                    // A single image loses twice space_double, one margin per side; if that dimen
                    // were 16 px, 1080 would become 1048.
                    imageWidth -= (itemView.context.resources.getDimension(R.dimen.space_double).times(2)).toInt()
                }

                // Height keeps a 3:2 ratio and is truncated: 540 px wide gives 360 px, and 1048
                // gives 698.
                var imageHeight = (imageWidth / 1.5).toInt()

                binding.image.layoutParams.width = imageWidth
                binding.image.layoutParams.height = imageHeight


                // The computed width and height are handed to loadImageUrlWithRes together with
                // the URL.
                loadImageUrlWithRes(thumbnail, binding.image, imageWidth, imageHeight)
                // Every tile calls the same onClick without a position, so the listener receives
                // no indication of which image was tapped.
                binding.image.setOnClickListener {
                    imagesItemListener.onClick()
                }
            }
        }
    }

}
