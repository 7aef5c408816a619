/*
 * Single shared result value for a nudge that was shown.
 */
package com.almerel.android.ncf.data

object NudgeShownSuccessfully : NudgeShownResult()
