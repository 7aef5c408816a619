/*
 * Sealed root of the reasons a nudge was not shown.
 */
package com.almerel.android.ncf.data

sealed class NudgeCancelReason
