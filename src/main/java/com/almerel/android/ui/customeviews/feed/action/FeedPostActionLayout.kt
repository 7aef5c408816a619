/*
 * Holds a layout containing a ViewStub for the actions row. The row is inflated only when
 * inflate() is called, and postActionLayout stays null until then. On inflation, the stub's
 * listener binds the new views and wraps them in MixedFeedPostActionsV3Layout.
 */
package com.almerel.android.ui.customeviews.feed.action

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.almerel.android.databinding.FeedPostActionsLayoutBinding
import com.almerel.android.databinding.MixedFeedActionsLayoutV3Binding
import com.almerel.android.ui.home.v2.feed.mixed.component.MixedFeedPostActionLayout
import com.almerel.android.ui.home.v2.feed.mixed.component.MixedFeedPostActionsV3Layout

class FeedPostActionLayout(
        context: Context,
        attributeSet: AttributeSet?
): FrameLayout(context, attributeSet) {

    var postActionLayout: MixedFeedPostActionLayout? = null
        private set

    val binding = FeedPostActionsLayoutBinding.inflate(
            LayoutInflater.from(context),
            this
    )

    /**
     * A ViewStub can be inflated only once, so this is meant to be called a single time.
     */
    fun inflate() {
        binding.actionsV3Layout.also {
            // The listener is registered before inflate() so that postActionLayout is set during
            // that same call.
            it.setOnInflateListener { _, inflated ->
                val binding = MixedFeedActionsLayoutV3Binding.bind(inflated)
                postActionLayout = MixedFeedPostActionsV3Layout(binding)
            }
        }.inflate()
    }

}
