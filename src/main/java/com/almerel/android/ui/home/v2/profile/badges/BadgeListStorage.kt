/*
 * Holds one process-wide badge list. The profile stores it with setBadges, and
 * AllBadgesListViewModel reads it in init. The list stays until it is replaced, so the screen
 * shows whatever was stored last.
 */
package com.almerel.android.ui.home.v2.profile.badges

import com.almerel.android.ui.home.v2.profile.data.ProfileBadge

/**
 * Hands the profile's badges to AllBadgesListScreen, which is opened by a deep link that cannot
 * carry them (ProfileViewModel.onClickSeeAllBadges).
 */
class BadgeListStorage private constructor() {

    var badges: List<ProfileBadge> = emptyList()
        private set

    fun setBadges(badges: List<ProfileBadge>?) {
        // A null list is stored as an empty list, so readers never get null.
        this.badges = badges ?: emptyList()
    }

    companion object {
        private var instance: BadgeListStorage? = null

        fun getInstance(): BadgeListStorage? {
            // Created on first use; the value returned after this line is never null, despite the
            // nullable type.
            if (instance == null) instance = BadgeListStorage()
            return instance
        }
    }
}
