/*
 * Supplies creation extras for a view model owned by the host activity, so its view models share
 * that activity's store and factory.
 */
package com.almerel.android.ui.feeds.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProvider(private val extrasProducer: (() -> CreationExtras)?,private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A caller-supplied producer wins. Only when it is null are the activity's default
        // creation extras used.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
