/*
 * Adapts an untyped producer into a ViewModelStoreOwner supplier by casting its result on every
 * call.
 */
package com.almerel.android.ui.home.v2.profile

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerLambda(private val ownerProducer : () -> Any?) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        // The cast throws if the producer returns null or a value that is not a
        // ViewModelStoreOwner.
        return ownerProducer() as ViewModelStoreOwner
    }
}
