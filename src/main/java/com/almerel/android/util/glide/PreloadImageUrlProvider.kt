package com.almerel.android.util.glide

/**
 * Interface which gives the image url which should be preloaded for the given position
 *
 */
interface PreloadImageUrlProvider {
    /**
     * Null or an empty list means nothing is preloaded there.
     */
    fun getImageUrlsForPosition(position: Int) : List<String>?
}
