/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call resolves ownerDelegate.
 */
package com.almerel.android.ui.v2.community.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelsStoreLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
