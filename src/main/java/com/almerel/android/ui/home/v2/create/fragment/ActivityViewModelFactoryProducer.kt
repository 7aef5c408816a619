/*
 * Returns the host activity's default ViewModel factory, read fresh on each call; requireActivity
 * throws when the fragment is detached.
 */
package com.almerel.android.ui.home.v2.create.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

 class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory  {
    override operator fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
