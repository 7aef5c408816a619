/*
 * Keeps in-memory session state for nudges: a history of shown ids and a list of the nudges
 * currently on screen. showingNudge appends to both lists, while the dismiss methods remove only
 * from the on-screen list, so the history and its count never shrink. Rules read this state
 * through the query methods to decide whether a nudge may appear.
 */
package com.almerel.android.ncf.internal.ui

import android.app.Activity
import androidx.fragment.app.Fragment
import com.almerel.android.ncf.NudgeStateManager
import com.almerel.android.ncf.internal.data.ActivityNudge
import com.almerel.android.ncf.internal.data.FragmentNudge
import com.almerel.android.ncf.internal.data.NudgeShown
import java.util.LinkedList

internal class NudgeStateManagerImpl : NudgeStateManager {

    /**
     * Grows on every show, duplicates included, so the count reflects shows rather than distinct
     * ids.
     */
    private val nudgesShown = LinkedList<String>()
    private var nudgesShowing = LinkedList<NudgeShown>()

    override fun isAnyNudgeShowing(activity: Activity): Boolean {
        // Fragment nudges count for their host activity; a detached fragment has a null activity,
        // which never equals the non-null argument.
        return nudgesShowing.any {
            (it is ActivityNudge && it.activity == activity)
                    || (it is FragmentNudge && it.fragment.activity == activity)
        }
    }

    override fun isAnyNudgeShowing(fragment: Fragment): Boolean {
        return nudgesShowing.any {
            it is FragmentNudge && it.fragment == fragment
        }
    }

    override fun isNudgeShown(id: String): Boolean {
        return nudgesShown.any { it == id }
    }

    override fun nudgesShownCount(): Int {
        return nudgesShown.size
    }

    override fun showingNudge(nudge: NudgeShown) {
        nudgesShowing.add(nudge)
        nudgesShown.add(nudge.nudge.id)
    }

    override fun nudgeDismissed(nudge: NudgeShown) {
        nudgesShowing.remove(nudge)
    }

    override fun nudgeDismissed(nudgeId: String) {
        // Removes only the first showing entry with this id; later entries with the same id stay.
        nudgesShowing.find { it.nudge.id == nudgeId }?.let {
            nudgesShowing.remove(it)
        }
    }
}
