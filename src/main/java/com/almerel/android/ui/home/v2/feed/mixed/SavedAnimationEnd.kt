/*
 * End-of-animation callback that shows the saved snackbar for the post's url through the fragment.
 */
package com.almerel.android.ui.home.v2.feed.mixed

import com.almerel.android.ui.home.v2.feed.mixed.data.ShowPostSaved

internal class SavedAnimationEnd(
    private val mixedFeedFragment: MixedFeedFragment,
    private val option: ShowPostSaved
) : () -> Unit {

    override fun invoke() {
        mixedFeedFragment.showPostSavedMessage(option.url)
    }
}
