/*
 * Lets a fragment resolve view models from the activity's store, so they outlive the fragment.
 */
package com.almerel.android.ui.post.fullscreen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Supplies the hosting activity's ViewModelStore.
class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // Throws via requireActivity if the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }

}
