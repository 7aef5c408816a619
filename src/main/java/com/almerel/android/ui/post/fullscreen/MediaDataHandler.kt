/*
 * Passes nullable MediaData unchecked to the fragment's handleMediaData, so null reaches the
 * fragment as well.
 */
package com.almerel.android.ui.post.fullscreen

import com.almerel.android.ui.post.fullscreen.data.MediaData

class MediaDataHandler(private val fragment: PostFullscreenFragment) : (MediaData?) -> Unit {
    override fun invoke(data: MediaData?) {
        fragment.handleMediaData(data)
    }
}
