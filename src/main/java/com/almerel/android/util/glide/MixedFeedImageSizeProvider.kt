package com.almerel.android.util.glide

/**
 * Interface for providing the width and height of the item (in pixels) for the given position.
 *
 */
interface MixedFeedImageSizeProvider {
    /**
     * Return the size of the image at the given position or null if items at the given
     * position should not be preloaded.
     *
     * @param position The position in the items list.
     */
    fun getSize(position: Int): IntArray?
}
