/*
 * Rule that always passes, whatever the state.
 */
package com.almerel.android.ncf.rule

import com.almerel.android.ncf.NudgeStateManager

class BlockingNudgeRule : NCRule {
    override fun isValid(nudgeStateManager: NudgeStateManager) = true
}
