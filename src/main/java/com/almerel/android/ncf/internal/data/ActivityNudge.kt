/*
 * Showing nudge bound to an Activity and matched by activity equality.
 */
package com.almerel.android.ncf.internal.data

import android.app.Activity
import com.almerel.android.ncf.data.Nudge

class ActivityNudge(
    nudge: Nudge,
    val activity: Activity,
) : NudgeShown(nudge)
