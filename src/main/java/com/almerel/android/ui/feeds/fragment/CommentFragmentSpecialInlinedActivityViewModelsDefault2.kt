package com.almerel.android.ui.feeds.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CommentFragmentSpecialInlinedActivityViewModelsDefault2(private val extrasProducer: (() -> CreationExtras)?,private val thisActivityViewModels: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A caller-supplied producer wins. Only when it is null are the activity's default
        // creation extras used.
        return extrasProducer?.invoke() ?: this@CommentFragmentSpecialInlinedActivityViewModelsDefault2.thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
