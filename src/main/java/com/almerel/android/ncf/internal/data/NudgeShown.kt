/*
 * Sealed base pairing a nudge with the screen element it appears on.
 */
package com.almerel.android.ncf.internal.data

import com.almerel.android.ncf.data.Nudge

sealed class NudgeShown(val nudge: Nudge)
