/*
 * Supplies the host activity's default view model factory, so a fragment can create view models
 * kept in the activity's store.
 */
package com.almerel.android.ui.feeds.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The factory comes from the host activity to match the activity-scoped store. This throws
        // if the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
