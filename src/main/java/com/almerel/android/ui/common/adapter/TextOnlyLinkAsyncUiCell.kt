package com.almerel.android.ui.common.adapter

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.almerel.android.R
import com.almerel.android.databinding.OnlyTextPostLinkItemLayoutBinding

/**
 * The cell of a link with only a title and a description (no image), inflated off the main thread.
 */
class TextOnlyLinkAsyncUiCell(context: Context) :
    FeedAsyncUiCell<OnlyTextPostLinkItemLayoutBinding>(context) {
    override fun getLayoutId(): Int = R.layout.only_text_post_link_item_layout

    override fun initBinding(view: View): OnlyTextPostLinkItemLayoutBinding {
        return OnlyTextPostLinkItemLayoutBinding.bind(view)
    }

    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }
}
