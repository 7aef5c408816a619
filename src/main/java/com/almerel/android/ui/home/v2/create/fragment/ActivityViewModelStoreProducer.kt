/*
 * Returns the host activity's ViewModelStore on each call, so ViewModels kept there follow the
 * activity's lifetime rather than the fragment's.
 */
package com.almerel.android.ui.home.v2.create.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override operator fun invoke() = fragment.requireActivity().viewModelStore
}
