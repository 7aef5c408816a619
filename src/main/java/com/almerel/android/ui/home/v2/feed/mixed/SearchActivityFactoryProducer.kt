/*
 * Returns the host activity's default view-model factory. requireActivity throws when the fragment
 * has no activity.
 */
package com.almerel.android.ui.home.v2.feed.mixed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class SearchActivityFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
