/*
 * Relays nullable PostOptionsData to the fragment's handleMoreOptions; no filtering happens here,
 * so null is passed along.
 */
package com.almerel.android.ui.post.fullscreen

import com.almerel.android.ui.flow.post.PostOptionsData

class MoreOptionsHandler(private val fragment: PostFullscreenFragment) : (PostOptionsData?) -> Unit {
    override fun invoke(data: PostOptionsData?) {
        fragment.handleMoreOptions(data)
    }
}
