/*
 * Pairs a Retrofit client with the token sent for authorization.
 */
package com.almerel.android.events.sync.data

import retrofit2.Retrofit

data class NetworkConfig(
    val retrofit: Retrofit,
    val accessToken: String
)
