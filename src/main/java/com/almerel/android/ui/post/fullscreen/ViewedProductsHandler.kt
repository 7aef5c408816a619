/*
 * Passes the whole list of uids, unchanged, to the view model's onViewedProducts.
 */
package com.almerel.android.ui.post.fullscreen

class ViewedProductsHandler(private val viewModel: PostFullScreenViewModel) : (List<String>) -> Unit {
    override fun invoke(uids: List<String>) {
        viewModel.onViewedProducts(uids)
    }
}
