/*
 * Binds the view model so viewed-product reporting can be handed around as a function value.
 */
package com.almerel.android.ui.post.fullscreen

// Forwards viewed product ids to PostFullScreenViewModel.onViewedProducts.
private class OnViewedProductsFunction(
    private val receiver: PostFullScreenViewModel,
) : Function1<List<String>, Unit> {
    override fun invoke(p1: List<String>) {
        receiver.onViewedProducts(p1)
    }
}
