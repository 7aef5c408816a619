/*
 * Shows a list of media items as images, each row sized to the item's height and rounded using
 * corner settings held on the adapter. Binding sets click handling, picks the image to load, and
 * reports loads of the first row through onImageLoaded. A failed load shows an error stub whose
 * block hides the play button and loads again.
 */
package com.almerel.android.ui.common.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.MixedFeedImageListLayoutBinding
import com.almerel.android.ui.common.model.feed.MediaContent
import com.almerel.android.util.extensions.setOnDoubleClickListener
import com.almerel.android.util.loadMixedFeedImage
import com.almerel.android.util.makeGone
import com.almerel.android.widget.ViewStubHelper
import com.almerel.android.widget.drawable.LoadingMediaDrawable

class ImageListAdapter(
    callback: DiffUtil.ItemCallback<MediaContent>,
    private val onClick: (Int) -> Unit,
    private val onDoubleClick: ((Int) -> Unit)? = null,
    private val onImageLoaded: () -> Unit
) :
    ListAdapter<MediaContent, ImageListAdapter.ImageViewHolder>(callback) {

    inner class ImageViewHolder(
        val binding: MixedFeedImageListLayoutBinding,
        private val placeholder: Drawable
    ) : RecyclerView.ViewHolder(binding.root) {

        // Each holder owns the error stub of its own layout
        private val viewStubHelper = ViewStubHelper(binding.imageErrorLayout)

        fun bind(mediaContent: MediaContent) {
            binding.image.apply {
                // Corner values are read at bind time, so setImageCorners only affects rows bound
                // after it is called.
                setCornerRadius(cornerRadius)
                enableCornerRadius(tlCornerEnabled, trCornerEnabled, blCornerEnabled, brCornerEnabled)

                // Height comes from the item; the params object is assigned back so the view
                // applies the change.
                val layoutParams = this.layoutParams
                layoutParams.height = mediaContent.height
                this.layoutParams = layoutParams

                // layoutPosition is read when the click happens, not at bind time, so it reflects
                // the row's current position.
                if (onDoubleClick != null) {
                    setOnDoubleClickListener(
                        singleClick = { onClick(layoutPosition) },
                        doubleClick = { onDoubleClick.invoke(layoutPosition) }
                    )
                } else {
                    setOnClickListener {
                        onClick(layoutPosition)
                    }
                }
            }

            val imageLoadCallback: (Drawable?) -> Unit = {
                binding.playBtn.visibility = if (mediaContent.type != 1) View.GONE else View.VISIBLE
                if (layoutPosition == 0) {
                    // Only the row at position 0 reports, and it may report again on each rebind
                    // or retry.
                    onImageLoaded()
                }
            }

            // For type 1 the thumbnail is preferred, falling back to url when it is null; other
            // types load url directly.
            val imageThumbnail =
                if (mediaContent.type == 1) mediaContent.imageThumbnail ?: mediaContent.url else mediaContent.url
            loadImage(imageThumbnail, imageLoadCallback)
        }

        fun loadImage(url: String, function: (Drawable?) -> Unit) {
            // Hides any error stub left from an earlier failed load in this recycled holder before
            // loading again.
            viewStubHelper.hide()
            binding.image.loadMixedFeedImage(
                url,
                placeholder,
                function,
                {
                    viewStubHelper.show {
                        binding.playBtn.makeGone()
                        // Reuses the same url and callback, so a later success still updates the
                        // play button and the first-row report.
                        loadImage(url, function)
                    }
                })
        }
    }

    /**
     * Shared by all rows; zero radius with all corners disabled until setImageCorners is called.
     */
    private var cornerRadius: Float = 0f
    private var tlCornerEnabled: Boolean = false
    private var trCornerEnabled: Boolean = false
    private var blCornerEnabled: Boolean = false
    private var brCornerEnabled: Boolean = false

    fun setImageCorners(
        cornerRadius: Float,
        tlCornerEnabled: Boolean,
        trCornerEnabled: Boolean,
        blCornerEnabled: Boolean,
        brCornerEnabled: Boolean
    ) {
        this.cornerRadius = cornerRadius
        this.tlCornerEnabled = tlCornerEnabled
        this.trCornerEnabled = trCornerEnabled
        this.blCornerEnabled = blCornerEnabled
        this.brCornerEnabled = brCornerEnabled
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = MixedFeedImageListLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ImageViewHolder(
            binding,
            LoadingMediaDrawable(parent.context)
        )
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
