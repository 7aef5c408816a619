/*
 * Passes the nullable flag to the fragment's initSearchViewModels, null included.
 */
package com.almerel.android.ui.home.v2.feed.mixed

class SearchViewModelsInitializer(private val fragment: MixedFeedFragment) : Function1<Boolean?, Unit> {
    override fun invoke(value: Boolean?) {
        fragment.initSearchViewModels(value)
    }
}
