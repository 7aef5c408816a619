/*
 * Binds a list of media items to zoomable image rows, each loading its thumbnail and showing a
 * retry view when the load fails. Taps, double taps and the first scale change on an image go to
 * the image listener, using the row's current layout position. The retry view rebinds its row
 * through a plain item change. submitFeedData can swap feedData at any time, and the payload-aware
 * bind does a full rebind only when a change carries no payload.
 */
package com.almerel.android.ui.feeds.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.FeedImageBinding
import com.almerel.android.photoview.OnScaleChangedListener
import com.almerel.android.photoview.OnViewTapListener
import com.almerel.android.ui.common.model.feed.MediaContent
import com.almerel.android.ui.feeds.listener.FeedImageListener
import com.almerel.android.ui.home.listener.FeedsInteraction
import com.almerel.android.util.getRequestListenerForImage
import com.almerel.android.util.loadFeedsImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

class FeedsImageAdapter(
    data: List<MediaContent>,
    val parentPosition: Int,
    val imageListener: FeedImageListener,
    val interactionListener: FeedsInteraction
) : RecyclerView.Adapter<FeedsImageAdapter.FeedImageViewHolder>() {

    /**
     * Replaced wholesale by submitFeedData; every position lookup and the item count read this
     * list.
     */
    private var feedData = data

    inner class FeedImageViewHolder(val binding: FeedImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MediaContent) {
            // Holders are reused, so a retry view left visible by an earlier failed load is hidden
            // before the new load starts.
            binding.retryImage.root.makeGone()
            // Null or blank thumbnails skip loading entirely, so the reused image view is not
            // updated for that item.
            item.imageThumbnail?.takeIf { it.isNotBlank() }?.also {
                loadFeedsImageUrl(
                    it,
                    binding.imgPost,
                    getRequestListenerForImage(
                        _layoutPosition = layoutPosition,
                        _rootView = binding.root,
                        interactionListener = interactionListener
                    ) { isSuccess, _ ->
                        if (!isSuccess) {
                            binding.retryImage.root.makeVisible()
                        }
                    }
                )
            }

            // Resets zoom so a reused holder does not keep the previous item's scale; double-tap
            // resizing stays off.
            binding.imgPost.scale = 1f
            binding.imgPost.setResizeOnDoubleTap(false)

            binding.retryImage.root.setOnClickListener {
                binding.retryImage.root.makeGone()
                // No payload is passed, so the payload overload falls through to a full bind and
                // the thumbnail loads again.
                notifyItemChanged(layoutPosition)
            }

            binding.imgPost.apply {
                setOnViewTapListener(object : OnViewTapListener {
                    override fun onSingleTap(
                        view: View?,
                        x: Float,
                        y: Float,
                    ) {
                        // layoutPosition is read when the tap happens rather than at bind time, so
                        // it tracks any moves since binding.
                        imageListener.onClick(layoutPosition)
                    }

                    override fun onDoubleTap(
                        view: View?,
                        x: Float,
                        y: Float,
                    ) {
                        imageListener.onDoubleClick()
                    }

                    override fun onViewTapLeft(
                        view: View?
                    ) {
                    }

                    override fun onViewTapRight(
                        view: View?
                    ) {
                    }
                })
                setOnScaleChangeListener(object : OnScaleChangedListener {
                    override fun onScaleChange(
                        scaleFactor: Float,
                        focusX: Float,
                        focusY: Float
                    ) {
                        //no-op
                    }

                    override fun onScaleChangedOnce() {
                        imageListener.onScaleChangedOnce()
                    }
                })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedImageViewHolder {
        return FeedImageViewHolder(
            FeedImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: FeedImageViewHolder, position: Int) {
        holder.bind(feedData[position])
    }

    override fun onBindViewHolder(
        holder: FeedImageViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Any payload, such as the two strings sent below, leaves the holder as it is; only
        // payload-free changes rebind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        }
    }

    override fun getItemCount(): Int {
        return feedData.size
    }

    fun disableSearchAnnotationIndicator() {
        notifyItemRangeChanged(0, itemCount, "SearchAnnotationDismissed")
    }

    fun submitFeedData(feedDataList: List<MediaContent>) {
        // itemCount is read after the swap, so the notified range spans the new list's size.
        this.feedData = feedDataList
        notifyItemRangeChanged(0, itemCount, "SearchAnnotationToggled")
    }
}
