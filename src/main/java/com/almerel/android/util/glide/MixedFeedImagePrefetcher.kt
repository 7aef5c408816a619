/*
 * Builds a RecyclerView preloader that joins the URL provider and the size provider to Glide for
 * the given fragment.
 */
package com.almerel.android.util.glide

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.almerel.android.util.extensions.isDestroyed

class MixedFeedImagePrefetcher(
    urlProvider: PreloadImageUrlProvider,
    private val fragment: Fragment?,
    private val sizeProvider: DynamicPreloadSizeProvider<String>
) {

    private val modelProvider = MixedFeedGlideModelProvider(urlProvider, fragment)

    fun getImagePrefetcher(): RecyclerViewPreloader<String>? {
        // Returns null when the fragment is null or destroyed, so no preloader is built. The 5 is
        // the maximum preload count passed to RecyclerViewPreloader.
        return if (fragment == null || fragment.isDestroyed()) {
            null
        } else RecyclerViewPreloader(
            Glide.with(fragment),
            modelProvider,
            sizeProvider,
            5
        )
    }

}
