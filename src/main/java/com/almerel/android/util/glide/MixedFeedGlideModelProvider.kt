/*
 * Gives Glide's list preloader the image URLs for each adapter position and the request that loads
 * each URL. It skips the work once the fragment is null or destroyed.
 */
package com.almerel.android.util.glide

import androidx.fragment.app.Fragment

import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.almerel.android.util.getMixedFeedImageRequest
import com.almerel.android.util.extensions.isDestroyed

/**
 * Returns the GlideRequest for the item that is loaded.
 *
 * @param<String> is always a url.
 */
class MixedFeedGlideModelProvider(
    private val preloadImageUrlProvider: PreloadImageUrlProvider,
    private val fragment: Fragment?,
) : ListPreloader.PreloadModelProvider<String> {

    override fun getPreloadItems(position: Int): List<String> {
        // A null URL list from the provider becomes an empty list, so nothing is preloaded for
        // that position.
        return preloadImageUrlProvider.getImageUrlsForPosition(position) ?: emptyList()
    }

    override fun getPreloadRequestBuilder(item: String): RequestBuilder<*>? {
        return if (fragment == null || fragment.isDestroyed()) {
            null
        } else getMixedFeedImageRequest(fragment.requireContext(), item)
    }
}
