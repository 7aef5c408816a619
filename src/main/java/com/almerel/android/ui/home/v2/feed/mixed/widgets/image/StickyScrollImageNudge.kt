/*
 * Shows one feed nudge as a horizontal image pager that pages by itself, with a page indicator,
 * built by init from ImageNudgeData. init sizes the pager from the item width and aspect ratio,
 * submits one page per data entry to an ImageListAdapter and forwards page clicks together with
 * the nudge position. A single runnable moves one page ahead and posts itself again. Touches pause
 * it, and lifting or cancelling a touch resumes it. Attach-state listeners on the pager's inner
 * RecyclerView start or cancel it.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.image

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.almerel.android.databinding.StickyScrollImageNudgeBinding
import com.almerel.android.dls.R
import com.almerel.android.dls.util.getDimensionInt
import com.almerel.android.ui.common.adapter.ImageListAdapter
import com.almerel.android.ui.common.adapter.diff.MediaContentDiffCallback
import com.almerel.android.ui.common.model.feed.MediaContent
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.extensions.getRecyclerView

/**
 * Wait in milliseconds between automatic page changes; it is also the pause after the user lifts a
 * finger.
 */
private const val AUTO_SCROLL_DELAY = 3_000L

/**
 * A custom view for displaying a sticky scroll image nudge.
 *
 * @property onClick The onClick listener.
 */
class StickyScrollImageNudge(
    context: Context,
    private val onClick: (idx: Int, nudgePosition: Int) -> Unit
) : ImageNudgeView {

    private val binding: StickyScrollImageNudgeBinding = StickyScrollImageNudgeBinding.inflate(
        LayoutInflater.from(context)
    )

    /**
     * Moves one page ahead and wraps to the first page after the last. With 3 items and
     * currentItem 2, next is 3, which equals count, so the pager returns to 0. It then schedules
     * itself again, so paging keeps going until the callbacks are removed.
     */
    private val autoScrollRunnable = Runnable {
        val next = binding.pager.currentItem + 1
        val count = binding.pager.adapter?.itemCount ?: 0
        binding.pager.currentItem = if (count > 0 && next == count) 0 else next
        scheduleAutoScroll()
    }

    override val view: ConstraintLayout
        get() = binding.root

    /**
     * The touch listener only watches events and never consumes them, so the listener does not
     * need performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun init(nudgeData: ImageNudgeData, position: Int) {
        val adapter = ImageListAdapter(
            MediaContentDiffCallback(),
            onImageLoaded = { Unit },
            onClick = { idx ->
                onClick(idx, position)
            }
        )
        val itemWidth = nudgeData.itemWidth
        val mediaRatio = nudgeData.mediaConfig.mediaAspectRatio
        // The page height follows the media aspect ratio. For example, itemWidth 300 and ratio 1.5
        // give a height of 200.
        val itemHeight = (itemWidth / mediaRatio).toInt()
        // This is the leftover width beyond one item. With maxWidth 360 and itemWidth 300 it is
        // 60, and half of that, 30, becomes right padding so the next page peeks in.
        val nudgeWidth = nudgeData.maxWidth - itemWidth

        with(binding.pager) {
            updateLayoutParams<ViewGroup.LayoutParams> { height = itemHeight }
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            this.adapter = adapter
            offscreenPageLimit = 1

            if (nudgeWidth > 0) {
                val spacing = binding.pager.context.getDimensionInt(R.attr.spacing_8x)
                setPadding(spacing, 0, nudgeWidth / 2, 0)
                setPageTransformer(MarginPageTransformer(spacing))
            }
        }

        val mediaList = nudgeData.data.map {
            MediaContent(
                0,
                // A missing image keeps its page, so click indices still match nudgeData.data.
                it.img.orEmpty(),
                height = itemHeight
            )
        }
        adapter.submitList(mediaList)

        // Only several images get the indicator, the bottom space and auto-scrolling. A single
        // image leaves both views gone.
        when (nudgeData.data.size > 1) {
            true -> {
                binding.pageIndicator.makeVisible()
                binding.pageIndicator.setupWithViewPager(binding.pager)
                binding.bottomSpace.makeVisible()
                scheduleAutoScroll()
            }
            false -> {
                binding.bottomSpace.makeGone()
                binding.pageIndicator.makeGone()
            }
        }

        val recyclerView = binding.pager.getRecyclerView()
        // Any touch other than up or cancel removes the pending scroll, so the pager does not jump
        // while being dragged. Lifting or cancelling schedules the full delay again.
        recyclerView.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> scheduleAutoScroll()
                else -> recyclerView.removeCallbacks(autoScrollRunnable)
            }
            // Returning false lets the RecyclerView still handle the event, so swiping keeps
            // working.
            false
        }

        // If the pager is already on screen, scrolling starts now. Otherwise a one-shot listener
        // starts it on first attach and then removes itself.
        if (recyclerView.isAttachedToWindow) {
            if (binding.pager.adapter != null) {
                scheduleAutoScroll()
            }
        } else {
            recyclerView.addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        recyclerView.removeOnAttachStateChangeListener(this)
                        if (binding.pager.adapter != null) {
                            scheduleAutoScroll()
                        }
                    }
                    override fun onViewDetachedFromWindow(v: View) = Unit
                }
            )
        }

        // While attached, a one-shot listener cancels the pending scroll on detach, so the
        // runnable stops once the view leaves the window.
        if (recyclerView.isAttachedToWindow) {
            recyclerView.addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) = Unit
                    override fun onViewDetachedFromWindow(v: View) {
                        recyclerView.removeOnAttachStateChangeListener(this)
                        recyclerView.removeCallbacks(autoScrollRunnable)
                    }
                }
            )
        } else {
            recyclerView.removeCallbacks(autoScrollRunnable)
        }
    }

    /**
     * Returns without posting when there is no adapter or only one item. Removing the old post
     * first means repeated calls still leave at most one post pending on the pager.
     */
    private fun scheduleAutoScroll() {
        val adapter = binding.pager.adapter ?: return
        if (adapter.itemCount <= 1) return
        binding.pager.removeCallbacks(autoScrollRunnable)
        binding.pager.postDelayed(autoScrollRunnable, AUTO_SCROLL_DELAY)
    }
}
