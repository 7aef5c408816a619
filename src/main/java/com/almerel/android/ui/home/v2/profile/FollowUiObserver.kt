/*
 * Delivers each FollowUiData to the fragment's handleFollowUi as it arrives, since the non-null
 * parameter type leaves nothing to filter.
 */
package com.almerel.android.ui.home.v2.profile

import com.almerel.android.ui.home.v2.profile.data.FollowUiData

internal class FollowUiObserver(private val fragment: ProfileFragment) : (FollowUiData) -> Unit {

    override fun invoke(data: FollowUiData) {
        fragment.handleFollowUi(data)
    }
}
