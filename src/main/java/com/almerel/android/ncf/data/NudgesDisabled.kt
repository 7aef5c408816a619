/*
 * Singleton cancel reason with no data, distinct from a rule violation.
 */
package com.almerel.android.ncf.data

object NudgesDisabled : NudgeCancelReason()
