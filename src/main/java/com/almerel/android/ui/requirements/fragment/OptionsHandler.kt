/*
 * Forwards the requirement detail options, null included, to the fragment's handleOptions each
 * time the function is invoked.
 */
package com.almerel.android.ui.requirements.fragment

import com.almerel.android.ui.requirements.component.RequirementDetailOptions

internal class OptionsHandler(private val fragment: RequirementDetailFragment) :
    (RequirementDetailOptions?) -> Unit {
    override fun invoke(options: RequirementDetailOptions?) {
        fragment.handleOptions(options)
    }
}
