/*
 * Forwards each nullable integer error value unchanged to the fragment's handleNameError.
 */
package com.almerel.android.ui.home.v2.create.fragment

internal class NameErrorObserver(private val receiver: CreatePostPreviewFragment): (Int?) -> Unit {
    override fun invoke(error: Int?) {
        receiver.handleNameError(error)
    }
}
