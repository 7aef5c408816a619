/*
 * Forwards each ThumbnailInfo to the fragment's showThumbnail; the parameter type is non-null, so
 * no null case is handled here.
 */
package com.almerel.android.ui.home.v2.create.fragment

import com.almerel.android.ui.home.v2.create.data.ThumbnailInfo

internal class ThumbnailObserver(private val receiver: CreatePostPreviewFragment): (ThumbnailInfo) -> Unit {
    override fun invoke(p1: ThumbnailInfo) {
        receiver.showThumbnail(p1)
    }
}
