package com.almerel.android.ui.post.fullscreen

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras producer, falling back to the activity's default creation extras.
class ActivityViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Extras from the producer win; without a producer, the activity's default extras are
        // used.
        extrasProducer?.invoke()?.let { return it }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }

}
