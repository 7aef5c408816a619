/*
 * Casts whatever the producer returns to ViewModelStoreOwner. A result that is not an owner throws
 * ClassCastException.
 */
package com.almerel.android.ui.home.v2.feed.mixed

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerWrapper(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
