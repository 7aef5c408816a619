/*
 * Result variant carrying the reason a nudge was not shown.
 */
package com.almerel.android.ncf.data

data class NudgeNotShown(val reason: NudgeCancelReason) : NudgeShownResult()
