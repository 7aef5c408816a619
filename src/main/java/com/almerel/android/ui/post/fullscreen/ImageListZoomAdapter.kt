/*
 * Shows a list of images as pages in a RecyclerView, each page built around its own photo view.
 * Every holder forwards single taps, double taps and the first scale change to the constructor
 * callbacks. Tap callbacks get the holder's layout position. onCreateViewHolder makes the binding
 * and a loading drawable once per holder, and onBindViewHolder then binds the image at the given
 * position. After a bitmap loads, its most populous palette colour can be reported.
 */
package com.almerel.android.ui.post.fullscreen

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.PostFullScreenImageItemBinding
import com.almerel.android.photoview.OnScaleChangedListener
import com.almerel.android.photoview.OnViewTapListener
import com.almerel.android.ui.common.model.feed.MediaContent
import com.almerel.android.util.getMostPopulousSwatch
import com.almerel.android.util.loadMixedFeedImage
import com.almerel.android.widget.drawable.LoadingMediaDrawable

/**
 * images is read by index, so positions passed to the callbacks refer to entries of this list.
 */
class ImageListZoomAdapter(
    private val images: List<MediaContent>,
    private val onClick: (position: Int) -> Unit,
    private val onDoubleClick: (position: Int) -> Unit,
    private val onScaleChange: () -> Unit,
    private val onPaletteChange: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<ImageListZoomAdapter.ImageViewHolder>() {

    inner class ImageViewHolder(
        private val binding: PostFullScreenImageItemBinding,
        private val drawable: Drawable
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(mediaContent: MediaContent) {
            binding.photoView.apply {
                setOnViewTapListener(object : OnViewTapListener {
                    override fun onViewTapLeft(view: View?) = Unit
                    override fun onViewTapRight(view: View?) = Unit
                    // layoutPosition is read when the tap happens, not when bind runs, so a reused
                    // holder reports its current position.
                    override fun onDoubleTap(view: View?, x: Float, y: Float) =
                        onDoubleClick(layoutPosition)

                    override fun onSingleTap(view: View?, x: Float, y: Float) =
                        onClick(layoutPosition)
                })
                setOnScaleChangeListener(object : OnScaleChangedListener {
                    // Only the one-off notification is forwarded; continuous scale updates are
                    // ignored.
                    override fun onScaleChangedOnce() = onScaleChange()
                    override fun onScaleChange(scaleFactor: Float, focusX: Float, focusY: Float) =
                        Unit
                })
            }

            // Reports the dominant colour of the loaded image, if it is a bitmap.
            binding.photoView.loadMixedFeedImage(mediaContent.url, drawable, { loadedDrawable ->
                (loadedDrawable as? BitmapDrawable)?.bitmap?.let {
                    // The palette is generated even when onPaletteChange is null; only the report
                    // is skipped.
                    Palette.from(it).generate { palette ->
                        val swatch = getMostPopulousSwatch(palette)
                        // Nothing is reported when the palette yields no swatch.
                        swatch?.rgb?.let { color -> onPaletteChange?.invoke(color) }
                    }
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = PostFullScreenImageItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // This runs once per holder, so the setting carries over to every image that holder later
        // shows.
        binding.photoView.setResizeOnDoubleTap(false)

        // Each holder keeps one drawable, which is reused on every bind.
        val loadingDrawable = LoadingMediaDrawable(binding.root.context)

        return ImageViewHolder(binding, loadingDrawable)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(images[position])
    }

    override fun getItemCount() = images.size
}
