/*
 * Forwards each AddClientState value, null included, to the fragment's handleShowClientState
 * without filtering it or keeping any state.
 */
package com.almerel.android.ui.home.v2.create.fragment

import com.almerel.android.ui.home.v2.create.data.AddClientState

internal class ClientStateObserver(private val receiver: CreatePostPreviewFragment): (AddClientState?) -> Unit {
    override fun invoke(state: AddClientState?) {
        receiver.handleShowClientState(state)
    }
}
