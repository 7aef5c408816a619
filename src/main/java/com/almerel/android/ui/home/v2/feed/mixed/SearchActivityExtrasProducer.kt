/*
 * Supplies view-model creation extras: the given producer's result when there is one, otherwise
 * the host activity's defaults. requireActivity throws when the fragment is not attached.
 */
package com.almerel.android.ui.home.v2.feed.mixed

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class SearchActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
