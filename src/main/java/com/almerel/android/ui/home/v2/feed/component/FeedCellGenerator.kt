/*
 * Builds feed cells for a list of view types on a background thread, so that the first items of a
 * feed are inflated before the list needs them. generate turns each view type into a cell and
 * inflates up to MAX_ITEMS known cells. Each inflated cell goes to RecyclerViewStorage, and the
 * completion listener runs once all of them have reported back. A later generate call replaces the
 * stored listener, and stop clears it so that pending inflations no longer signal completion.
 */
package com.almerel.android.ui.home.v2.feed.component

import android.content.Context
import android.os.Handler
import android.os.HandlerThread

import androidx.viewbinding.ViewBinding

import com.almerel.android.constants.ViewTypes
import com.almerel.android.ui.common.adapter.FeedAsyncUiCell
import com.almerel.android.ui.common.adapter.ProductAsyncUiCell
import com.almerel.android.ui.home.v2.feed.mixed.adapter.ExploreImageNudgeAsyncUiCell
import com.almerel.android.ui.home.v2.feed.mixed.adapter.ExploreVideoNudgeAsyncUiCell
import com.almerel.android.ui.home.v2.feed.mixed.adapter.GenericVideoAsyncUiCell
import com.almerel.android.ui.home.v2.feed.mixed.adapter.ImageFeedAsyncUiCell
import com.almerel.android.ui.home.v2.feed.mixed.adapter.ImageNudgeAsyncUiCell
import com.almerel.android.ui.home.v2.feed.mixed.adapter.PromotedFeedAsyncUiCell
import com.almerel.android.ui.home.v2.feed.mixed.adapter.SelfPostFeedAsyncUiCell
import com.almerel.android.ui.home.v2.feed.mixed.adapter.VideoFeedAsyncUiCell

/**
 * Caps how many cells one generate call inflates. View types past this cap still get cells
 * created, but those cells are never inflated.
 */
private const val MAX_ITEMS = 10

/**
 * source is passed as the screenSuffix of every cell that gets stored.
 */
class FeedCellGenerator(private val context: Context, private val source: String?) {

    /**
     * Started in init and quit in stop. All cell creation and inflation work is posted to it, off
     * the caller's thread.
     */
    private val handlerThread = HandlerThread("FeedCellGenerator")
    private var handler: Handler? = null
    private var listener: (() -> Unit)? = null

    init {
        handlerThread.start()
    }

    fun generate(initialViewTypes: List<Int>, completionListener: () -> Unit) {
        this.handler = Handler(handlerThread.looper)
        this.listener = completionListener

        // An empty list completes at once on the caller's thread, and nothing is posted.
        if (initialViewTypes.isEmpty()) {
            completionListener()
            return
        }

        val loopLength = minOf(initialViewTypes.size, MAX_ITEMS)
        var i = 0

        var inflationCount = 0

        handler?.post {
            val uiCells = initialViewTypes.map { initUiCells(it) }
            // This equals the number of cells the loop below inflates. With 15 view types of which
            // 12 are known, loopLength is 10 and the target is 10. With 4 types of which 1 is
            // unknown, the target is 3.
            val inflateTarget = minOf(uiCells.count { it != null }, loopLength)
            // When no view type is known, nothing inflates, so completion must be signalled here.
            if (inflateTarget == 0) {
                this.listener?.invoke()
            }

            // Only the first loopLength known cells are inflated ahead of time
            uiCells.forEachIndexed { _, cell ->
                if (i < loopLength && cell != null) {
                    // The callback reads this.listener when it fires, so after stop a late
                    // inflation adds its cell to storage but signals nothing.
                    cell.setInflationListener { uiCell, _ ->
                        RecyclerViewStorage.getInstance()?.addUiCell(uiCell, screenSuffix = source)
                        inflationCount++

                        if (inflationCount >= inflateTarget) {
                            this.listener?.invoke()
                        }

                    }
                    cell.inflate()
                    // i counts only inflated cells, so unknown view types do not use up any of the
                    // loopLength slots.
                    i++
                }
            }
        }
    }

    fun stop() {
        this.listener = null
        // quitSafely lets work that is already due finish before the looper ends.
        handlerThread.quitSafely()
        handler = null
    }

    /**
     * Unknown view types map to null and are skipped by generate.
     */
    private fun initUiCells(viewType: Int): FeedAsyncUiCell<out ViewBinding>? = when (viewType) {
        ViewTypes.VIEW_TYPE_IMAGE_POST -> ImageFeedAsyncUiCell(context)

        ViewTypes.VIEW_TYPE_VIDEO_POST ->  VideoFeedAsyncUiCell(context)

        ViewTypes.VIEW_TYPE_GENERIC_VIDEO -> GenericVideoAsyncUiCell(context)

        ViewTypes.VIEW_TYPE_SELF_POST -> SelfPostFeedAsyncUiCell(context)

        ViewTypes.VIEW_TYPE_PROMOTED_POST -> PromotedFeedAsyncUiCell(context)

        ViewTypes.VIEW_TYPE_PRODUCT_ITEM -> ProductAsyncUiCell(context)

        ViewTypes.VIEW_TYPE_GENERIC_IMAGE_NUDGE -> ImageNudgeAsyncUiCell(context)

        ViewTypes.VIEW_TYPE_HORIZONTAL_NUDGE_IMAGE -> ExploreImageNudgeAsyncUiCell(context)

        ViewTypes.VIEW_TYPE_HORIZONTAL_NUDGE_VIDEO -> ExploreVideoNudgeAsyncUiCell(context)

        else -> {
            null
        }
    }
}
