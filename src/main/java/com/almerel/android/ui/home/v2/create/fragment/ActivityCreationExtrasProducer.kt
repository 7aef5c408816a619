/*
 * Chooses the CreationExtras used when a ViewModel is scoped to the fragment's host activity.
 */
package com.almerel.android.ui.home.v2.create.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(private val fragment: Fragment, private val extrasProducer: (() -> CreationExtras?)?) : () -> CreationExtras {
    /**
     * If the producer is null or returns null, the activity's default extras are used instead;
     * requireActivity throws if the fragment is detached.
     */
    override operator fun invoke() = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
