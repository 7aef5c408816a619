/*
 * Passes a clicked link string straight to the view model's onClickLink, with no checks of its
 * own.
 */
package com.almerel.android.ui.requirements.fragment

import com.almerel.android.ui.requirements.viewmodel.RequirementDetailViewModel

internal class DescriptionLinkClickHandler(private val viewModel: RequirementDetailViewModel) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.onClickLink(p1)
    }
}
