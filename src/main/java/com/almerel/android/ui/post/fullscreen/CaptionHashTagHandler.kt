/*
 * Forwards each tag string it receives directly to the view model's onClickHashTag.
 */
package com.almerel.android.ui.post.fullscreen

class CaptionHashTagHandler(private val viewModel: PostFullScreenViewModel): (String) -> Unit {
    override fun invoke(tag: String) {
        viewModel.onClickHashTag(tag)
    }
}
