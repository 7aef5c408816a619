/*
 * Registers the user with the backend and, on success, stores the returned user and access token,
 * sends identity and properties to analytics, and registers the notification token. registerUser
 * runs the server call first, then storage, analytics and token steps in a fixed order. It reports
 * every outcome through RegisteredInfo instead of throwing. Notification-token behaviour comes
 * from NotificationTokenDelegate, which shares this class's KVStorage, ApiServices and app
 * coroutine scope.
 */
package com.almerel.android.network.component

import android.content.Context

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.di.annotation.ApplicationContext
import com.almerel.android.events.sync.data.NetworkConfig
import com.almerel.android.frc.FrcHelper
import com.almerel.android.locale.LocaleManager
import com.almerel.android.network.model.getPropertiesMap
import com.almerel.android.network.model.user.RegisterUserRequest
import com.almerel.android.network.token.notification.INotificationToken
import com.almerel.android.network.token.notification.NotificationTokenDelegate
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.onboard.repository.OnboardMainRepository
import com.almerel.android.util.getAppFlavour

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineScope

import retrofit2.HttpException
import retrofit2.Retrofit

class UserRegisterer @Inject constructor(
    val apiServices: ApiServices,
    val kvStorage: KVStorage,
    val analyticsHelper: AnalyticsHelper,
    @ApplicationContext val context: Context,
    val localeManager: LocaleManager,
    val onboardMainRepository: OnboardMainRepository,
    val frcHelper: FrcHelper,
    @Named("app_coroutine_scope") private val coroutineScope: CoroutineScope,
    private val retrofit: Retrofit
) : INotificationToken by NotificationTokenDelegate(
    kvStorage,
    apiServices,
    coroutineScope
) {
    /**
     * RegisteredInfo carries (success, invalid token, token). A successful run gives (true, false,
     * token), a 401 HttpException gives (false, true, null), and any other exception gives (false,
     * false, null).
     */
    suspend fun registerUser(): RegisteredInfo {
        try {
            val res =
                apiServices.registerUser(
                    RegisterUserRequest(localeManager.getCountryCodeName())
                )
            // The response data destructures into the access token and the user, in that order.
            val (token, user) = res.data
            onboardMainRepository.saveUser(user)
            onboardMainRepository.saveAccessToken(token)

            analyticsHelper.setUserId(user.id)

            analyticsHelper.setUserProperties(mapOf(
                "language_group" to localeManager.getLocale(),
                "appFlavour" to getAppFlavour(),
                "content_location" to kvStorage.getString("content_location_area_str")
            ))
            analyticsHelper.setUserProperties(user.getPropertiesMap())
            // handleTokenRegister comes from the delegated INotificationToken and runs only after
            // the user and access token have been saved.
            handleTokenRegister()

            // The network config receives the same token that was just saved, together with the
            // injected Retrofit instance.
            analyticsHelper.setNetworkConfig(
                NetworkConfig(retrofit = retrofit, accessToken = token)
            )
            return RegisteredInfo(true, false, token)
        } catch (e: Exception) {
            // The whole sequence sits inside the try. A failure in saving, analytics or token
            // registration after a successful request therefore also returns a failed result, even
            // though earlier steps may already have stored data.
            return if (e is HttpException && e.code() == 401) {
                // invalid token
                RegisteredInfo(false, true, null)
            } else {
                // can't register for any other reason
                RegisteredInfo(false, false, null)
            }
        }
    }
}
