/*
 * Passes each show flag, which may be null, unchanged to the fragment's hashtag-search handler.
 */
package com.almerel.android.ui.home.v2.create.fragment

internal class HashTagSearchStateObserver(private val receiver: CreatePostPreviewFragment): (Boolean?) -> Unit {
    override fun invoke(show: Boolean?) {
        receiver.handleHashTagSearchState(show)
    }
}
