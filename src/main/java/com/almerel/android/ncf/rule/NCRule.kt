/*
 * Contract for a check that is run against the shared nudge state.
 */
package com.almerel.android.ncf.rule

import com.almerel.android.ncf.NudgeStateManager

interface NCRule {

    fun isValid(nudgeStateManager: NudgeStateManager): Boolean
}
