package com.almerel.android.ncf

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import com.almerel.android.ncf.data.Nudge
import com.almerel.android.ncf.data.NudgeShownResult

/**
 * A nudge is shown only while the client is enabled and every rule of the nudge passes.
 */
interface NCFClient {

    /**
     * The implementation hands the application to its UI state tracker.
     */
    fun init(app: Application)

    /**
     * @param nudge Nudge object wrapping NudgeComponent implementation
     * @param activity Activity in which nudge component must be initialized
     * @return NudgeShownResult - result of the nudge display feasibility
     */
    fun showNudge(nudge: Nudge, activity: Activity): NudgeShownResult

    /**
     * @param nudge Nudge object wrapping NudgeComponent implementation
     * @param fragment Fragment in which nudge component must be initialized
     * @return NudgeShownResult - result of the nudge display feasibility
     */
    fun showNudge(nudge: Nudge, fragment: Fragment): NudgeShownResult

    /**
     * Disables NCF module for current session.
     * After disabling all subsequent calls to showNudge functions return nudge was not shown.
     */
    fun disable()

    /**
     * Should be called when nudge becomes hidden e.g. user clicked
     * "Dismiss" button and dismiss animation ended etc.
     */
    fun onNudgeHidden(nudgeId: String)
}
