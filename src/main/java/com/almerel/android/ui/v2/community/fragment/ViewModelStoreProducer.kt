/*
 * Returns the view-model store of the lazily held owner. The first call resolves the Lazy, and
 * later calls reuse that same owner.
 */
package com.almerel.android.ui.v2.community.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

private class ViewModelStoreProducer(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
