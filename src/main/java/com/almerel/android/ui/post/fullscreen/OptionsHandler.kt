/*
 * Relays a nullable ShowOptions value to the fragment's handleOptions, leaving any null handling
 * to that method.
 */
package com.almerel.android.ui.post.fullscreen

import com.almerel.android.ui.home.v2.feed.mixed.data.ShowOptions

class OptionsHandler(private val fragment: PostFullscreenFragment): (ShowOptions?) -> Unit {
    override fun invoke(showOptions: ShowOptions?) {
        fragment.handleOptions(showOptions)
    }
}
