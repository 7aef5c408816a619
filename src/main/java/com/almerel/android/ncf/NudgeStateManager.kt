package com.almerel.android.ncf

import android.app.Activity
import androidx.fragment.app.Fragment
import com.almerel.android.ncf.internal.data.NudgeShown

/**
 * Session state that rules query through isValid. The client records a nudge after show()
 * succeeds, and records a dismissal either from the component's listener or by id through
 * onNudgeHidden.
 */
interface NudgeStateManager {
    /**
     * Informs [NudgeStateManager] about newly shown nudge
     */
    fun showingNudge(nudge: NudgeShown)

    /**
     * Informs [NudgeStateManager] about nudge being dismissed
     * @param nudgeId nudge id
     * @see com.almerel.android.ncf.data.Nudge
     */
    fun nudgeDismissed(nudgeId: String)

    /**
     * Informs [NudgeStateManager] about nudge being dismissed
     * @param nudge [NudgeShown] object containing nudge, in which context nudge was shown
     */
    fun nudgeDismissed(nudge: NudgeShown)

    /**
     *
     * @param id nudge id
     * @return whether or not nudge with id [id] was shown in current session
     */
    fun isNudgeShown(id: String): Boolean

    /**
     *
     * @return number of shown nudges in current session
     */
    fun nudgesShownCount(): Int

    /**
     *
     * @param activity Activity wrapping possible nudge initialisation
     * @return whether or not there is any nudge currently displayed in context of given [activity]
     */
    fun isAnyNudgeShowing(activity: Activity): Boolean

    /**
     *
     * @param fragment Fragment wrapping possible nudge initialisation
     * @return whether or not there is any nudge currently displayed in context of given [fragment]
     */
    fun isAnyNudgeShowing(fragment: Fragment): Boolean

}
