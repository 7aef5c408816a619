/*
 * Returns the host activity's ViewModelStore on each call; requireActivity throws when the
 * fragment is detached.
 */
package com.almerel.android.ui.home.v2.feed.mixed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
