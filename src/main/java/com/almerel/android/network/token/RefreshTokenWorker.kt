/*
 * Refreshes the access token in the background. Each run injects its dependencies, reads the
 * stored token, exchanges it through the refresh API, saves the new token and passes it to
 * analytics in a new network config. A missing token or any exception asks WorkManager to retry
 * until the attempt limit, then fails. Whatever the result, every run enqueues the next refresh
 * through RefreshTokenHandler before returning.
 */
package com.almerel.android.network.token

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.almerel.android.EmployApp
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.events.sync.data.NetworkConfig
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.constant.REFRESH_INTERVAL_UNIT
import javax.inject.Inject
import retrofit2.Retrofit

class RefreshTokenWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    /**
     * These fields are filled by the injection at the start of doWork and must not be read before
     * it.
     */
    @Inject
    lateinit var apiServices: ApiServices

    @Inject
    lateinit var kvStorage: KVStorage

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var retrofit: Retrofit

    companion object {
        /**
         * runAttemptCount starts at 0, so attempts 0, 1 and 2 return retry and the attempt with
         * count 3 returns failure.
         */
        private const val MAX_RETRY = 3
    }

    override suspend fun doWork(): Result {
        val result = try {
            EmployApp.applicationComponent.inject(this)

            // The same key is overwritten below with the refreshed token, so each run refreshes
            // the newest one.
            val token = kvStorage.getString("user_access_key")
            if (token == null) {
                if (runAttemptCount < MAX_RETRY) {
                    logEvent("retry", "No Token")
                    Result.retry()
                } else {
                    logEvent("failure", "No Token")
                    Result.failure()
                }
            } else {
                val response = apiServices.refreshToken(
                    token = token
                )

                val newToken = response.data.accessToken
                kvStorage.saveString("user_access_key", newToken)
                // Analytics receives the new token together with the injected Retrofit instance.
                analyticsHelper.setNetworkConfig(
                    NetworkConfig(
                        retrofit = retrofit,
                        accessToken = newToken
                    )
                )
                logEvent("success")
                Result.success()
            }
        } catch (e: Exception) {
            if (runAttemptCount < MAX_RETRY) {
                logEvent("retry", e.stackTraceToString())
                Result.retry()
            } else {
                logEvent("failure", e.stackTraceToString())
                Result.failure()
            }
        }

        // Schedule the next refresh whatever the outcome of this run
        RefreshTokenHandler.getInstance()?.run {
            // Interval 10 in REFRESH_INTERVAL_UNIT becomes the initial delay of the next request.
            runRefreshWorker(
                appContext = applicationContext,
                config = RefreshTokenConfig(
                    interval = 10L,
                    unit = REFRESH_INTERVAL_UNIT
                )
            )
        }

        return result
    }

    /**
     * Each status goes out as one analytics event, and message stays null on success.
     */
    fun logEvent(status: String, message: String? = null) {
        analyticsHelper.logEvent("Refresh Token worker event", mutableMapOf(Pair("status", status), Pair("message", message)))
    }
}
