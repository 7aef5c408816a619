/*
 * Hands the profile URL to handleRefresh and passes null through rather than skipping it.
 */
package com.almerel.android.ui.home.v2.profile

internal class RefreshObserver(private val fragment: ProfileFragment) : (String?) -> Unit {

    override fun invoke(profileUrl: String?) {
        fragment.handleRefresh(profileUrl)
    }
}
