/*
 * Picks the view-model factory: the owner's own default factory if the owner provides one, and
 * otherwise the fragment's default factory.
 */
package com.almerel.android.ui.v2.community.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

private class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // For example, an owner that is only a ViewModelStoreOwner falls back to the fragment,
        // while a Fragment owner supplies its own factory.
        return when (owner.value) {
            is HasDefaultViewModelProviderFactory -> (owner.value as HasDefaultViewModelProviderFactory)
                .defaultViewModelProviderFactory
            else -> fragment.defaultViewModelProviderFactory
        }
    }
}
