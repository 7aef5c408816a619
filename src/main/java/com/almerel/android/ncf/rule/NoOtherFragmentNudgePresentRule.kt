/*
 * Fails while a nudge is bound to this exact fragment; nudges bound to its activity are ignored.
 */
package com.almerel.android.ncf.rule

import androidx.fragment.app.Fragment
import com.almerel.android.ncf.NudgeStateManager

class NoOtherFragmentNudgePresentRule(
    private val fragment: Fragment
) : NCRule {
    override fun isValid(nudgeStateManager: NudgeStateManager): Boolean {
        return !nudgeStateManager.isAnyNudgeShowing(fragment)
    }
}
