/*
 * Supplies CreationExtras for building a view model: a value from the caller's producer comes
 * first, then the owner's default extras, and finally an empty set.
 */
package com.almerel.android.ui.v2.community.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

private class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The producer is optional and may return null. Either case falls through to the owner.
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // The lazy owner is resolved only when no extras were produced. An owner without a default
        // factory yields CreationExtras.Empty.
        return when (owner.value) {
            is HasDefaultViewModelProviderFactory -> (owner.value as HasDefaultViewModelProviderFactory)
                .defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
