package com.almerel.android.util.glide

import com.bumptech.glide.ListPreloader

/**
 * Returns the size of the image to use in prefetching call.
 *
 */
class DynamicPreloadSizeProvider<T : Any>(private val sizeProvider: MixedFeedImageSizeProvider) :
    ListPreloader.PreloadSizeProvider<T> {
    /**
     * Return the size of the image at the given position or null if items at the given
     * position should not be preloaded.
     *
     * @param item The item displayed at the given position.
     * @param adapterPosition The position in the items list.
     */
    override fun getPreloadSize(item: T, adapterPosition: Int, perItemPosition: Int): IntArray? {
        // item and perItemPosition are ignored, so every URL at one adapter position gets the same
        // size; null skips it.
        return sizeProvider.getSize(adapterPosition)
    }
}
