/*
 * Shows profile completion data on the fragment, and a null emission hits the elvis return, so
 * showProfileCompletionData never receives null.
 */
package com.almerel.android.ui.home.v2.profile

import com.almerel.android.ui.home.v2.profile.data.ProfileCompletionData

internal class CompletionDataObserver(private val fragment: ProfileFragment) : (ProfileCompletionData?) -> Unit {

    override fun invoke(data: ProfileCompletionData?) {
        fragment.showProfileCompletionData(data ?: return)
    }
}
