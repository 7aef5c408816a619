/*
 * Passes only while none of the listed ids has ever been shown; an empty list always passes.
 */
package com.almerel.android.ncf.rule

import com.almerel.android.ncf.NudgeStateManager

class DontShowIfNudgesWereShown(
    private val nudgeIds: List<String>
) : NCRule {
    override fun isValid(nudgeStateManager: NudgeStateManager): Boolean {
        return nudgeIds.none { nudgeStateManager.isNudgeShown(it) }
    }
}
