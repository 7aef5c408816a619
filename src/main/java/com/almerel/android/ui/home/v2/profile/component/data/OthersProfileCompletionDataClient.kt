/*
 * Implements ProfileCompletionDataClient with a getProfileCompletionData that always returns null
 * and reads no storage or network.
 */
package com.almerel.android.ui.home.v2.profile.component.data

import com.almerel.android.ui.home.v2.profile.data.ProfileCompletionData

class OthersProfileCompletionDataClient : ProfileCompletionDataClient {
    override suspend fun getProfileCompletionData(): ProfileCompletionData? {
        return null
    }
}
