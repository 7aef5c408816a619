/*
 * Fetches the Firebase messaging token and registers it with the backend using the stored access
 * key, then saves it locally and passes it to WebEngage. handleTokenRegister uses the key already
 * stored, while refreshAccessTokenAndRegister first exchanges that key for a new access token and
 * saves it. Both launch on the injected application scope and swallow any exception. Failed
 * refreshes and registrations are retried under the counters, which are instance fields never
 * reset here, so their limits apply across this instance's lifetime.
 */
package com.almerel.android.network.token.notification

import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.FcmTokenRegRequest
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.tools.log.L
import com.webengage.sdk.android.WebEngage
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

private const val TAG = "LOGINREGISTERTOKEN"

class NotificationTokenDelegate @Inject constructor(
    private val kvStorage: KVStorage,
    private val apiServices: ApiServices,
    @Named("app_coroutine_scope") private val applicationCoroutineScope: CoroutineScope
) : INotificationToken {
    /**
     * Failed registration attempts so far; a retry runs only while the incremented value is at
     * most 3.
     */
    private var count = 0
    /**
     * Refresh attempts that returned null; same limit of three retries as count.
     */
    private var refreshCount = 0
    override fun handleTokenRegister() {
        applicationCoroutineScope.launch {
            try {
                // Turns on FCM auto-initialization so a token can be generated before it is
                // requested.
                FirebaseMessaging.getInstance().isAutoInitEnabled = true
                // Null means the fetch failed and was already logged, so nothing is registered.
                val notificationToken = waitForNotificationToken() ?: return@launch
                registerToken(notificationToken)

            } catch (e: Exception) {
                return@launch
            }
        }
    }

    override fun refreshAccessTokenAndRegister() {
        applicationCoroutineScope.launch {
            try {
                FirebaseMessaging.getInstance().isAutoInitEnabled = true
                val accessToken = refreshAccessToken()
                if (accessToken != null) {
                    val notificationToken = waitForNotificationToken() ?: return@launch
                    registerNotificationToken(accessToken, notificationToken)
                } else {
                    // Example: nulls bring this to 1, 2 and 3, each relaunching the whole flow; a
                    // fourth null makes it 4 and stops.
                    refreshCount++
                    if (refreshCount <= 3) {
                        refreshAccessTokenAndRegister()
                    }
                }
            } catch (e: Exception) {
                return@launch
            }
        }
    }

    override suspend fun registerToken(token: String) {
        // A blank token, or a missing or blank stored key, ends silently with no network call.
        if (token.isBlank()) return
        val accessToken = kvStorage.getString("user_access_key") ?: return
        if (accessToken.isBlank()) return
        registerNotificationToken(accessToken, token)
    }

    private suspend fun waitForNotificationToken(): String? {
        return try {
            // Blocks until Firebase hands out the token
            val notificationToken: String? = Tasks.await(FirebaseMessaging.getInstance().token)
            ConsoleLog.d(TAG, "waitForNotificationToken: $notificationToken ")
            notificationToken
        } catch (e: Exception) {
            L.trace("Exception while registering token on login")
            L.nonFatal(e)
            null
        }
    }

    private suspend fun refreshAccessToken(): String? {
        val refreshToken = kvStorage.getString("user_access_key") ?: return null
        val tokenResponse = apiServices.refreshToken(refreshToken)
        val accessToken = tokenResponse.data.accessToken
        // Overwrites the stored key so later registerToken calls use the new access token.
        kvStorage.saveString("user_access_key", accessToken)
        return accessToken
    }

    private suspend fun registerNotificationToken(accessToken: String, notificationToken: String) {
        try {
            val tokenRegisterRequest = FcmTokenRegRequest(notificationToken)
            apiServices.registerToken(accessToken, tokenRegisterRequest)
            // Local save and the WebEngage update happen only after the server call returns
            // without throwing.
            kvStorage.saveString("user_fcm_token", notificationToken)
            WebEngage.get().setRegistrationID(notificationToken)
        } catch (e: Exception) {
            // A 401 rejects the access token itself, so repeating with the same token is skipped.
            if (e is HttpException && e.code() == 401) {
                return
            }
            // Counts 1 to 3 each retry recursively; at 4 the failure is dropped, and later calls
            // get no retries.
            count++
            if (count <= 3) {
                registerNotificationToken(accessToken, notificationToken)
            }
        }
    }
}
