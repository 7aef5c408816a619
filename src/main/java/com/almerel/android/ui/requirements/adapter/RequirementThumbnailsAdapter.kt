/*
 * Shows a fixed list of media thumbnails as square images and reports taps by position. Each
 * holder loads its item's thumbnail URL, passing a drawable from the design library as the second
 * argument. Clicks are forwarded to the onClickItem callback given to the constructor.
 */
package com.almerel.android.ui.requirements.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.SquareImageThumbnailBinding
import com.almerel.android.dls.R
import com.almerel.android.ui.common.model.feed.MediaContent
import com.almerel.android.util.loadSquareImageUrl

class RequirementThumbnailsAdapter(
    val items: List<MediaContent>,
    val onClickItem: (position: Int) -> Unit) :
    RecyclerView.Adapter<RequirementThumbnailsAdapter.RequirementThumbnailViewHolder>() {

    inner class RequirementThumbnailViewHolder(val binding : SquareImageThumbnailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MediaContent) {
            with(binding) {
                thumbnail.loadSquareImageUrl(item.imageThumbnail, R.drawable.ic_image_black_24)
                // The click listener is replaced on every bind. It reads layoutPosition at tap
                // time rather than using the bind-time position, so the callback gets the row's
                // current place in the layout.
                root.setOnClickListener {
                    onClickItem(layoutPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RequirementThumbnailViewHolder = RequirementThumbnailViewHolder(
        SquareImageThumbnailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: RequirementThumbnailViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
