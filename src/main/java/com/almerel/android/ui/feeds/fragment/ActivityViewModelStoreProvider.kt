/*
 * Hands out the host activity's view model store when it is invoked, so the store is looked up
 * only then.
 */
package com.almerel.android.ui.feeds.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Uses the activity's store, so the view models are shared with the activity and outlive this
     * fragment.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
