/*
 * Adapts the fragment's bottom-button callback into a function value, passing even a null action
 * on to handleBottomButton unchanged.
 */
package com.almerel.android.ui.requirements.fragment

import com.almerel.android.ui.requirements.data.RequirementDetailBottomAction

internal class BottomButtonHandler(private val fragment: RequirementDetailFragment) :
    (RequirementDetailBottomAction?) -> Unit {
    override fun invoke(action: RequirementDetailBottomAction?) {
        fragment.handleBottomButton(action)
    }
}
