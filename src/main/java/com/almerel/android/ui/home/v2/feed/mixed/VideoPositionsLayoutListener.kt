/*
 * Once after a layout pass, measures how much of each listed row's video view is on screen and
 * reports it to the view model. Each row is found through the fragment's layout manager. The first
 * child matching the id list is clipped to the window top and the recycler height. The resulting
 * position and fraction pairs go to onFindVideosInWindow.
 */
package com.almerel.android.ui.home.v2.feed.mixed

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.almerel.android.R

import kotlin.math.max
import kotlin.math.min

class VideoPositionsLayoutListener(
    private val positions: List<Number>?,
    private val fragment: MixedFeedFragment
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes this listener one-shot, so it must be added again to measure
        // a later layout.
        view.removeOnLayoutChangeListener(this)
        // With null positions nothing is reported, not even an empty list.
        positions?.let { positions ->
            // Positions without a video container view are skipped
            positions.mapNotNull { index ->
                val childView =
                    fragment.linearLayoutManager?.findViewByPosition(index.toInt())
                // Ids are tried in this order and the first one found wins, so the container is
                // preferred over the inner views.
                val viewIds = arrayOf(
                    R.id.video_view_container,
                    R.id.video_view,
                    R.id.posts_list,
                    R.id.items_list
                )
                var visibleView: View? = null
                viewIds.forEach { viewId ->
                    if (visibleView == null) visibleView = childView?.findViewById(viewId)
                }
                visibleView?.let { videoView ->
                    val videoViewRect: Rect = Rect()
                    videoView.getGlobalVisibleRect(videoViewRect)
                    val topVideoView = max(videoViewRect.top, 0)
                    val bottomVideoView =
                        min(videoViewRect.bottom, fragment.recyclerviewHeight)
                    // Example: with a recycler height of 800, a rect from -50 to 300 on a view of
                    // height 400 gives (300 - 0) / 400 = 0.75.
                    val vProgress = (bottomVideoView - topVideoView).toFloat() / videoView.height
                    Pair(index.toInt(), vProgress)
                }
            }.also {
                (fragment.viewModel as MixedFeedViewModel).onFindVideosInWindow(it)
            }
        }
    }
}
