/*
 * Forwards each url string it receives unchanged to the view model's onClickWebLink.
 */
package com.almerel.android.ui.post.fullscreen

class CaptionWebLinkHandler(private val viewModel: PostFullScreenViewModel): (String) -> Unit {
    override fun invoke(url: String) {
        viewModel.onClickWebLink(url)
    }
}
