/*
 * Passes while the number of shows so far is at most maxNumbers, so 2 shows with a maxNumbers of 2
 * still pass.
 */
package com.almerel.android.ncf.rule

import com.almerel.android.ncf.NudgeStateManager

class NoOfNudgesInSession(
    private val maxNumbers: Int,
) : NCRule {
    override fun isValid(nudgeStateManager: NudgeStateManager): Boolean =
        nudgeStateManager.nudgesShownCount() <= maxNumbers
}
