/*
 * Supplies CreationExtras for building a ViewModel by trying three sources in a fixed order.
 */
package com.almerel.android.ui.home.v2.profile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(private val extrasProducer: (() -> CreationExtras?)?,
                           private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The producer's result is used when the producer exists and returns non-null, otherwise
        // the owner's default extras are used if it implements HasDefaultViewModelProviderFactory,
        // else Empty, and reading ownerDelegate.value initializes the lazy owner.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
