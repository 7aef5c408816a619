/*
 * Shows each media item of a feed entry as an image page and turns taps on it into feed events.
 * Left and right taps on the image go to imageClickListener with the holder's current position.
 * Each item's clickable areas are scaled from relative to pixel coordinates and registered on the
 * image view, and tapping one resolves its deeplink through urlResolver. The resolved link goes to
 * one of two interactionListener callbacks, tagged with parentPosition. When the view has no valid
 * size yet, registering the areas waits until the next layout.
 */
package com.almerel.android.ui.feeds.adapter

import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.databinding.NudgeFeedImageBinding
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.network.model.feeds.NudgeClickableArea
import com.almerel.android.photoview.OnViewTapListener
import com.almerel.android.ui.common.model.feed.MediaContent
import com.almerel.android.ui.feeds.listener.FeedImageListener
import com.almerel.android.ui.home.listener.FeedsInteraction
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.loadAsDrawable

/**
 * parentPosition is passed unchanged to every link callback so the receiver knows which outer feed
 * entry the tap belongs to.
 */
class NudgeImageAdapter(
    val data: List<MediaContent>,
    val imageClickListener: FeedImageListener,
    val interactionListener: FeedsInteraction,
    val urlResolver: UrlResolver,
    val parentPosition: Int
) :
    RecyclerView.Adapter<NudgeImageAdapter.NudgeImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NudgeImageViewHolder {
        val nudgeFeedImageBinding: NudgeFeedImageBinding = NudgeFeedImageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return NudgeImageViewHolder(nudgeFeedImageBinding)
    }

    override fun onBindViewHolder(holder: NudgeImageViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    // Scales the relative (0..1) clickable area to the given pixel size
    private fun getClickableAreaRect(
        clickableArea: NudgeClickableArea,
        width: Int,
        height: Int
    ): RectF {
        // Example: startX 0.1 and width 0.5 on a 1000 px width give left 100 and right 600;
        // nothing clamps the result, so values outside 0..1 give rects past the view's edges.
        return RectF(
            clickableArea.startX * width,
            clickableArea.startY * height,
            clickableArea.startX * width + clickableArea.width * width,
            clickableArea.startY * height + clickableArea.height * height
        )
    }

    inner class NudgeImageViewHolder(val binding: NudgeFeedImageBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(item: MediaContent) {
            with(binding.nudgeIv) {
                // Null or blank thumbnails skip loading; the !! cannot throw because isNullOrBlank
                // has already ruled out null.
                if (!item.imageThumbnail.isNullOrBlank()) loadAsDrawable(binding.nudgeIv,
                    item.imageThumbnail!!,
                    R.drawable.feed_placeholder
                )
                setOnViewTapListener(object : OnViewTapListener {
                    override fun onViewTapLeft(view: View?) {
                        // layoutPosition is read when the tap happens, not at bind time, so it
                        // reflects where the holder sits at that moment.
                        imageClickListener.onLeftClick(layoutPosition)
                    }

                    override fun onViewTapRight(view: View?) {
                        imageClickListener.onRightClick(layoutPosition)
                    }

                    // Double and single taps do nothing here; only left and right taps are
                    // forwarded.
                    override fun onDoubleTap(view: View, x: Float, y: Float) {

                    }

                    override fun onSingleTap(view: View, x: Float, y: Float) {

                    }
                })
            }
            // A recycled holder still holds the previous item's areas.
            binding.nudgeIv.clearAreaMaps()
            // Measured sizes are only trusted once the view is laid out with no layout pending;
            // otherwise root width and height may be 0 or stale, which would give zero-size or
            // wrong rects.
            if (binding.nudgeIv.isLaidOut && !binding.nudgeIv.isLayoutRequested) {
                // Areas are scaled against the root's size, not the image view's own size.
                val width = binding.root.width
                val height = binding.root.height
                // A null clickableAreas list registers no areas, so the image has no link regions.
                item.clickableAreas?.forEach {
                    binding.nudgeIv.addAreaMap(
                        getClickableAreaRect(it, width, height), {
                            // The deeplink is resolved only when the area is tapped; a null result
                            // makes the tap do nothing.
                            val urlObject = urlResolver.process(it.deeplink)

                            if (urlObject != null) {
                                when (urlObject.type) {
                                    // External links get only the raw deeplink, while every other
                                    // resolved type also passes the resolved object along.
                                    UrlType.EXTERNAL -> {
                                        interactionListener.onClickExternalLink(
                                            parentPosition,
                                            it.deeplink
                                        )
                                    }
                                    else -> {
                                        interactionListener.onClickImageNudgeLink(
                                            parentPosition,
                                            it.deeplink,
                                            urlObject
                                        )
                                    }
                                }
                            }
                        }
                    )
                }
            } else {
                // Defers area registration to the next layout pass, when the root has real
                // dimensions.
                binding.nudgeIv.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first so it runs once; otherwise each later
                        // layout change would add another duplicate set of areas.
                        binding.nudgeIv.removeOnLayoutChangeListener(this)
                        val width = binding.root.width
                        val height = binding.root.height
                        item.clickableAreas?.forEach {
                            val rect = getClickableAreaRect(it, width, height)
                            // Same dispatch as the laid-out branch above: resolve on tap, route
                            // external links apart from all other types.
                            binding.nudgeIv.addAreaMap(rect, {
                                val urlObject = urlResolver.process(it.deeplink)

                                if (urlObject != null) {
                                    when (urlObject.type) {
                                        UrlType.EXTERNAL -> {
                                            interactionListener.onClickExternalLink(
                                                parentPosition,
                                                it.deeplink
                                            )
                                        }
                                        else -> {
                                            interactionListener.onClickImageNudgeLink(
                                                parentPosition,
                                                it.deeplink,
                                                urlObject
                                            )
                                        }
                                    }
                                }
                            })
                        }
                    }
                })
            }
        }
    }
}
