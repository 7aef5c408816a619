/*
 * Forwards each call to the given producer and does not cache the result, so the producer runs
 * every time invoke does.
 */
package com.almerel.android.ui.v2.community.fragment

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
