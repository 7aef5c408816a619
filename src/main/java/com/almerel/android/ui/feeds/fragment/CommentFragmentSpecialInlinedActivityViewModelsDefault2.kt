package com.almerel.android.ui.feeds.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CommentFragmentSpecialInlinedActivityViewModelsDefault2(extrasProducer: (() -> CreationExtras)?,thisActivityViewModels: Fragment) : () -> CreationExtras {
    private val extrasProducer = extrasProducer
    private val thisActivityViewModels = thisActivityViewModels
    override fun invoke(): CreationExtras {
        // A caller-supplied producer wins. Only when it is null are the activity's default
        // creation extras used.
        return extrasProducer?.invoke() ?: this@CommentFragmentSpecialInlinedActivityViewModelsDefault2.thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
