/*
 * Lazily supplies the hosting activity's default ViewModel factory for activity-scoped view
 * models.
 */
package com.almerel.android.ui.post.fullscreen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws unless the fragment is attached, so invoke only after attach.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
