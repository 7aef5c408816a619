package com.almerel.android.util

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads a drawable into any view's background rather than its image content. On a failure or a
 * clear, the current background stays as it is.
 */
class LayoutDrawableTarget(view: View) : CustomViewTarget<View, Drawable>(view) {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Do nothing
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        // Do nothing
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view.background = resource
    }
}
