/*
 * Fails while any nudge is showing in this activity, including nudges on its fragments.
 */
package com.almerel.android.ncf.rule

import android.app.Activity
import com.almerel.android.ncf.NudgeStateManager

class NoOtherActivityNudgePresentRule(
    private val activity: Activity
) : NCRule {
    override fun isValid(nudgeStateManager: NudgeStateManager): Boolean {
        return !nudgeStateManager.isAnyNudgeShowing(activity)
    }
}
