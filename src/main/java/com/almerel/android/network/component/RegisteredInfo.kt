/*
 * Holds a registration outcome: success flag, existing-user flag and optional access token.
 */
package com.almerel.android.network.component

data class RegisteredInfo(
    val success: Boolean,
    val isExistingUser: Boolean,
    val accessToken: String?
)
