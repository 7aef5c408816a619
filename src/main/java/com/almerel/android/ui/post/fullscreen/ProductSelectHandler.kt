/*
 * Forwards each product uid string to the view model's onSelectProduct unchanged.
 */
package com.almerel.android.ui.post.fullscreen

class ProductSelectHandler(private val viewModel: PostFullScreenViewModel) : (String) -> Unit {
    override fun invoke(uid: String) {
        viewModel.onSelectProduct(uid)
    }
}
