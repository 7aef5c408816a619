/*
 * Forwards the tab data list to handleTabData, and a null list is passed on rather than dropped as
 * in the null-skipping observers.
 */
package com.almerel.android.ui.home.v2.profile

import com.almerel.android.ui.home.v2.profile.data.ProfileTabData

internal class TabDataObserver(private val fragment: ProfileFragment) : (List<ProfileTabData>?) -> Unit {

    override fun invoke(list: List<ProfileTabData>?) {
        fragment.handleTabData(list)
    }
}
