/*
 * Cancel reason that carries the one rule that failed its check.
 */
package com.almerel.android.ncf.data

import com.almerel.android.ncf.rule.NCRule

data class RuleViolation(val rule: NCRule) : NudgeCancelReason()
