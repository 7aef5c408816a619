/*
 * Passes every emitted badge list, an empty one included, straight to the fragment's showBadges
 * with no filtering.
 */
package com.almerel.android.ui.home.v2.profile

import com.almerel.android.ui.home.v2.profile.data.ProfileBadge

internal class BadgesObserver(private val fragment: ProfileFragment) : (List<ProfileBadge>) -> Unit {

    override fun invoke(badges: List<ProfileBadge>) {
        fragment.showBadges(badges)
    }
}
