/*
 * Shows a list of review media as square thumbnails in a RecyclerView and reports taps. Each
 * holder loads one MediaLink's thumbnail, with a placeholder. A tap passes the whole list and the
 * tapped position to onSelectImage, so the callback gets both.
 */
package com.almerel.android.ui.home.v2.profile.reviews.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.databinding.ReviewItemMediaPreviewLayoutBinding
import com.almerel.android.network.model.review.MediaLink
import com.almerel.android.util.loadSquareImageUrl

class MediaPreviewListAdapter(
    private val mediaList: List<MediaLink>,
    private val onSelectImage: (list: List<MediaLink>, index: Int) -> Unit
) : RecyclerView.Adapter<MediaPreviewListAdapter.MediaPreviewViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MediaPreviewViewHolder {
        val binding = ReviewItemMediaPreviewLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MediaPreviewViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: MediaPreviewViewHolder,
        position: Int
    ) {
        holder.bind(mediaList[position])
    }

    /**
     * The count comes from the list given at construction, and the adapter has no method to
     * replace that list.
     */
    override fun getItemCount(): Int = mediaList.size

    /**
     * It is an inner class so its click handler can reach mediaList and onSelectImage.
     */
    inner class MediaPreviewViewHolder(
        private val binding: ReviewItemMediaPreviewLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(mediaLink: MediaLink) {
            binding.reviewMediaPreview.loadSquareImageUrl(mediaLink.thumbnailLink, R.drawable.posts_placeholder)
            binding.root.setOnClickListener {
                // layoutPosition is read when the click happens, not at bind time, so the index
                // matches where the holder sits at that moment.
                onSelectImage(mediaList, layoutPosition)
            }
        }
    }
}
