/*
 * Returns the ViewModelStore of the lazily produced owner, and reading ownerDelegate.value creates
 * that owner on the first call.
 */
package com.almerel.android.ui.home.v2.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
