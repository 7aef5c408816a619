/*
 * Passes each non-null requirement straight to the fragment's handleRequirement when invoked.
 */
package com.almerel.android.ui.requirements.fragment

import com.almerel.android.ui.requirements.data.Requirement

internal class RequirementHandler(private val fragment: RequirementDetailFragment) :
    (Requirement) -> Unit {
    override fun invoke(data: Requirement) {
        fragment.handleRequirement(data)
    }
}
