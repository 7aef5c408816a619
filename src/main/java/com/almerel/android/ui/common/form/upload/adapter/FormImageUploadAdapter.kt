/*
 * Displays a form's upload images in a RecyclerView: each PreviewItem becomes a square thumbnail,
 * loaded from a URL when marked existing and from a local file otherwise, and each
 * UploadImageSelectionItem becomes an add tile. getItemViewType picks one of three type codes,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the item to the
 * class its holder expects. The add tile sizes itself and trims its text according to how many
 * items the list holds. Clicks on the tile or on a thumbnail's close button go to
 * ImageItemListener, and the shared isImageEditable flag decides whether close buttons show.
 */
package com.almerel.android.ui.common.form.upload.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.AddPhotosLayoutBinding
import com.almerel.android.databinding.LayoutUploadImageItemBinding
import com.almerel.android.dls.R
import com.almerel.android.dls.util.getDimension
import com.almerel.android.ui.common.form.upload.model.PreviewItem
import com.almerel.android.ui.common.form.upload.model.UploadImageItem
import com.almerel.android.ui.common.form.upload.model.UploadImageSelectionItem
import com.almerel.android.util.loadLocalFileSquareImage
import com.almerel.android.util.loadSquareImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import androidx.core.view.updateLayoutParams
import kotlin.math.max

/**
 * maxWidth and minWidth are read only when sizing the add tile; ImagesDiffCallback decides which
 * rows change when a new list is submitted.
 */
class FormImageUploadAdapter(
    val context: Context,
    val maxWidth: Int,
    val minWidth : Int,
    val listener: ImageItemListener
) : ListAdapter<UploadImageItem, RecyclerView.ViewHolder>(ImagesDiffCallback()) {

    /**
     * Pixel value of the spacing_8x theme attribute, used as each thumbnail's start margin and in
     * the add tile width arithmetic.
     */
    private val space8x = context.getDimension(R.attr.spacing_8x).toInt()

    private var isImageEditable = true

    /**
     * Redraws every row only when the flag actually changes, since both thumbnail holders read
     * isImageEditable at bind time to show or hide the close button.
     */
    fun setImageEditable(isEditable: Boolean) {
        if (this.isImageEditable != isEditable) {
            this.isImageEditable = isEditable
            this.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = when (viewType) {
            VIEW_TYPE_IMAGE ->
                ImageViewHolder(
                    LayoutUploadImageItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            VIEW_TYPE_EXISTING_IMAGE ->
                ExistingImageViewHolder(
                    LayoutUploadImageItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            else -> AddImageViewHolder(
                AddPhotosLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
        return viewHolder
    }

    override fun getItemViewType(position: Int): Int {
        // An existing PreviewItem gets its own type so it loads from a URL rather than a local
        // file; the when has no else, so these two branches cover every UploadImageItem.
        return when (val item = getItem(position)) {
            is PreviewItem -> {
                if (item.existing) {
                    VIEW_TYPE_EXISTING_IMAGE
                } else
                    VIEW_TYPE_IMAGE
            }
            // Return VIEW_TYPE_ADD_IMAGE for models extending UploadImageSelectionItem
            is UploadImageSelectionItem -> VIEW_TYPE_ADD_IMAGE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on getItemViewType having chosen this holder for the item's class; a
        // mismatch would throw ClassCastException.
        when (holder) {
            is ImageViewHolder -> holder.bind(getItem(position) as PreviewItem)
            is ExistingImageViewHolder -> holder.bind(getItem(position) as PreviewItem)
            is AddImageViewHolder -> holder.bind(getItem(position) as UploadImageSelectionItem)
        }
    }

    inner class AddImageViewHolder(private val binding: AddPhotosLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: UploadImageSelectionItem) {
            binding.root.updateLayoutParams<RecyclerView.LayoutParams> {
                // With maxWidth 1000, a row height of 200 and space8x of 16, two items give 1000 -
                // 200 - 48 = 752, three or more give max(minWidth, 1000 - 432 = 568), and one item
                // fills the parent.
                width = when {
                    currentList.size == 2 -> maxWidth - height - (space8x * 3)
                    currentList.size > 2 -> max(minWidth, maxWidth - ((height + space8x) * 2))
                    else -> RecyclerView.LayoutParams.MATCH_PARENT
                }
            }
            binding.root.setOnClickListener {
                listener.onAddGalleryClick()
            }

            // itemCount equals the list size, so with more than two items the tile shows the short
            // title and hides the description and hint below.
            binding.imageTv.setText(if (itemCount>2) data.shortTitle else data.title)

            if(itemCount <= 2 && data.description != null) {
                binding.addPhotoDesc.makeVisible()
                binding.addPhotoDesc.setText(data.description)
            } else {
                binding.addPhotoDesc.makeGone()
            }

            if(itemCount <= 2 && data.hint != null) {
                binding.photosHelpText.makeVisible()
                binding.photosHelpText.setText(data.hint)
            } else {
                binding.photosHelpText.makeGone()
            }
        }

    }

    inner class ExistingImageViewHolder(val binding: LayoutUploadImageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PreviewItem) {
            item.path?.let { url ->
                binding.image.loadSquareImageUrl(url , com.almerel.android.R.drawable.posts_placeholder)
            }
            // Margins are set on every bind because a recycled view keeps whatever layout params
            // it had before.
            binding.root.updateLayoutParams<RecyclerView.LayoutParams> {
                marginStart = space8x
                marginEnd = SPACE_NONE
            }

            binding.closeBtn.apply {
                if (isImageEditable) {
                    setOnClickListener {
                        // The reported index is the holder's layout position minus one.
                        listener.onCloseClick(layoutPosition - 1, item)
                    }
                    makeVisible()
                } else
                    makeGone()
            }
        }
    }

    inner class ImageViewHolder(val binding: LayoutUploadImageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PreviewItem) {
            item.path?.let { url ->
                loadLocalFileSquareImage(url, binding.image)
            }
            binding.root.updateLayoutParams<RecyclerView.LayoutParams> {
                marginStart = space8x
                marginEnd = SPACE_NONE
            }

            binding.closeBtn.apply {
                if (isImageEditable) {
                    setOnClickListener {
                        listener.onCloseClick(layoutPosition - 1, item)
                    }

                    makeVisible()
                } else
                    makeGone()
            }
        }
    }

    interface ImageItemListener {
        fun onAddGalleryClick()
        fun onCloseClick(position: Int, item: PreviewItem)
    }

    /**
     * Type codes returned by getItemViewType; onCreateViewHolder inflates the add tile for any
     * code it does not match.
     */
    companion object {
        const val VIEW_TYPE_IMAGE = 901
        const val VIEW_TYPE_ADD_IMAGE = 902
        const val VIEW_TYPE_EXISTING_IMAGE = 903
    }
}
