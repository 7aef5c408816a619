/*
 * Routes each non-null ShowNudge to the fragment's handleNudges, while a null emission returns
 * early and shows no nudge.
 */
package com.almerel.android.ui.home.v2.profile

import com.almerel.android.ui.home.v2.profile.data.ShowNudge

internal class NudgesObserver(private val fragment: ProfileFragment) : (ShowNudge?) -> Unit {

    override fun invoke(nudge: ShowNudge?) {
        fragment.handleNudges(nudge ?: return)
    }
}
