package com.almerel.android.ui.home.v2.feed.mixed.util

import com.almerel.android.ui.common.model.feed.MediaContent

/**
 * Returns the size for the shimmer box for images.
 * With several media items, the width and height of the first item with the
 * smallest positive height are used; otherwise the first item's size is returned.
 */
fun getImageSize(mediaList: List<MediaContent>): Pair<Int, Int> {
    return when {
        mediaList.size > 1 -> {
            var minHeight = Int.MAX_VALUE
            var dimensions = Pair(0, 0)
            mediaList.forEach {
                // The range excludes minHeight, so on equal heights the earlier item is kept. Zero
                // or negative heights are skipped, and if every height is skipped the result is
                // (0, 0).
                if (it.height in 1 until minHeight) {
                    minHeight = it.height
                    dimensions = Pair(it.width, it.height)
                }
            }
            dimensions
        }

        else -> {
            // An empty list throws here, so at least one item is required.
            Pair(mediaList[0].width, mediaList[0].height)
        }
    }
}
