/*
 * Sealed root of the outcomes of an attempt to show a nudge.
 */
package com.almerel.android.ncf.data

sealed class NudgeShownResult
