/*
 * Relays each nullable remove flag to the fragment's handleRemoveClient without acting on it.
 */
package com.almerel.android.ui.home.v2.create.fragment

internal class RemoveClientObserver(private val receiver: CreatePostPreviewFragment): (Boolean?) -> Unit {
    override fun invoke(remove: Boolean?) {
        receiver.handleRemoveClient(remove)
    }
}
