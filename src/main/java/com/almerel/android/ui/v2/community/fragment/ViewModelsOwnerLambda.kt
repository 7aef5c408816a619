/*
 * Forwards to the given owner producer, calling it anew on every invoke.
 */
package com.almerel.android.ui.v2.community.fragment

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelsOwnerLambda(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
