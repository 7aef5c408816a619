/*
 * Contract for a profile fetched over the network, plus reading and writing its cached User copy.
 */
package com.almerel.android.ui.home.v2.profile.component.data

import com.almerel.android.network.model.User

interface ProfileDataClient {
    suspend fun getProfileInfo():User?
    suspend fun getCachedProfileInfo():User?
    suspend fun updateCachedProfileInfo(user:User?)
}
