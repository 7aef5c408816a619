/*
 * Passes each ProfileUiType straight to handleProfileType, since the non-null parameter means no
 * emission is filtered out here.
 */
package com.almerel.android.ui.home.v2.profile

import com.almerel.android.ui.home.v2.profile.data.ProfileUiType

internal class ProfileTypeObserver(private val fragment: ProfileFragment) : (ProfileUiType) -> Unit {

    override fun invoke(type: ProfileUiType) {
        fragment.handleProfileType(type)
    }
}
