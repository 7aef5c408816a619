/*
 * Contract for loading profile completion data; implementations may return null.
 */
package com.almerel.android.ui.home.v2.profile.component.data

import com.almerel.android.ui.home.v2.profile.data.ProfileCompletionData

interface ProfileCompletionDataClient {
    suspend fun getProfileCompletionData(): ProfileCompletionData?
}
