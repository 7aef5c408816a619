/*
 * Decides whether a nudge may be shown and, if it may, shows and records it. Each showNudge call
 * wraps the nudge with its Activity or Fragment as a NudgeShown. It then checks the nudge's rules
 * in order against the shared NudgeStateManagerImpl, and the first failing rule is returned as a
 * RuleViolation. On success the client sets a dismiss listener, shows the component and records it
 * as showing, so later rule checks take it into account. After disable, every showNudge call
 * returns NudgesDisabled without checking any rules.
 */
package com.almerel.android.ncf

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import com.almerel.android.ncf.data.Nudge
import com.almerel.android.ncf.data.NudgeNotShown
import com.almerel.android.ncf.data.NudgeShownResult
import com.almerel.android.ncf.data.NudgeShownSuccessfully
import com.almerel.android.ncf.data.NudgesDisabled
import com.almerel.android.ncf.data.RuleViolation
import com.almerel.android.ncf.internal.data.ActivityNudge
import com.almerel.android.ncf.internal.data.FragmentNudge
import com.almerel.android.ncf.internal.data.NudgeShown
import com.almerel.android.ncf.internal.ui.NudgeStateManagerImpl
import com.almerel.android.ncf.internal.ui.UiStateManager

/**
 * Client which loads proper nudge based on passed in rules
 */
internal class NcfClientImpl private constructor() : NCFClient {

    companion object {
        private var instance: NcfClientImpl? = null

        /**
         * The method is synchronized so that concurrent first calls create a single instance,
         * which is never cleared here.
         */
        @Synchronized
        fun getInstance(): NcfClientImpl {
            if (instance == null)
                instance = NcfClientImpl()
            return instance!!
        }
    }

    private val uiStateManager = UiStateManager()

    private val nudgeStateManager = NudgeStateManagerImpl()

    private var enabled: Boolean = true

    override fun init(app: Application) {
        uiStateManager.init(app)
    }

    override fun showNudge(nudge: Nudge, activity: Activity): NudgeShownResult =
        if (enabled) showNudge(ActivityNudge(nudge, activity))
        else NudgeNotShown(NudgesDisabled)

    override fun showNudge(nudge: Nudge, fragment: Fragment): NudgeShownResult =
        if (enabled) showNudge(FragmentNudge(nudge, fragment))
        else NudgeNotShown(NudgesDisabled)

    override fun disable() {
        enabled = false
    }

    private fun checkNudgeShowFeasibility(nudge: Nudge): NudgeShownResult {
        var result: NudgeShownResult = NudgeShownSuccessfully
        // Example: with rules [A, B] where A is valid and B is not, the result is
        // RuleViolation(B). An empty rule list gives NudgeShownSuccessfully.
        for (rule in nudge.rules) {
            if (!rule.isValid(nudgeStateManager)) {
                result = NudgeNotShown(RuleViolation(rule))
                break
            }
        }
        return result
    }

    private fun showNudge(nudge: NudgeShown): NudgeShownResult {
        val nudgeShownResult = checkNudgeShowFeasibility(nudge.nudge)
        if (NudgeShownSuccessfully == nudgeShownResult) {
            nudge.nudge.nudge.setLifecycleListener(
                object : NudgeLifecycleListener {
                    override fun onDismiss() {
                        nudgeStateManager.nudgeDismissed(nudge)
                    }
                }
            )
            nudge.nudge.nudge.show()
            // The nudge is recorded only after show(), so its own rule check did not see it as
            // showing.
            nudgeStateManager.showingNudge(nudge)
        }
        return nudgeShownResult
    }

    override fun onNudgeHidden(nudgeId: String) {
        nudgeStateManager.nudgeDismissed(nudgeId)
    }
}
