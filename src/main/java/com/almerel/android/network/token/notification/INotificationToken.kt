/*
 * Contract for fetching the device's push notification token and registering it with the backend.
 */
package com.almerel.android.network.token.notification

interface INotificationToken {
    fun handleTokenRegister()
    fun refreshAccessTokenAndRegister()
    suspend fun registerToken(token: String)
}
