/*
 * Binds the image_text_post_link_item_layout layout into a FeedAsyncUiCell, which inflates it
 * asynchronously and passes the inflated view to initBinding.
 */
package com.almerel.android.ui.common.adapter

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.almerel.android.R
import com.almerel.android.databinding.ImageTextPostLinkItemLayoutBinding

class ImageAndTextLinkAsyncUiCell(context: Context) :
    FeedAsyncUiCell<ImageTextPostLinkItemLayoutBinding>(context) {
    override fun getLayoutId(): Int = R.layout.image_text_post_link_item_layout

    override fun initBinding(view: View): ImageTextPostLinkItemLayoutBinding {
        return ImageTextPostLinkItemLayoutBinding.bind(view)
    }

    init {
        // Wrap-content size is set at construction, before the asynchronous inflation adds any
        // child.
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }
}
