/*
 * Forwards the nullable flag to the fragment's handleItemDecorator as is, null included.
 */
package com.almerel.android.ui.home.v2.feed.mixed

class ItemDecoratorHandler(private val fragment: MixedFeedFragment) : Function1<Boolean?, Unit> {
    override fun invoke(value: Boolean?) {
        fragment.handleItemDecorator(value)
    }
}
