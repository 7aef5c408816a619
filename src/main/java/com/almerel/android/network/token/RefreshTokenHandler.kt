/*
 * Schedules and cancels the background token refresh as a single unique WorkManager job, so only
 * one request stays queued under that name. One shared handler comes from getInstance, and the
 * worker calls runRefreshWorker itself to chain each next run.
 */
package com.almerel.android.network.token

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

class RefreshTokenHandler {
    companion object {
        /**
         * Enqueue and cancel must use this same name, or cancelling would not reach the queued
         * request.
         */
        private const val REFRESH_WORKER_UNIQUE_NAME = "RefreshTokenHandler_refreshWorker"

        var INSTANCE: RefreshTokenHandler? = null

        /**
         * Synchronized so that concurrent first calls create only one handler.
         */
        @Synchronized
        fun getInstance(): RefreshTokenHandler? {
            if (INSTANCE == null) {
                INSTANCE = RefreshTokenHandler()
            }
            return INSTANCE
        }
    }

    fun runRefreshWorker(appContext: Context, config: RefreshTokenConfig? = null) {
        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        val refreshWorkerRequestBuilder = OneTimeWorkRequest
            .Builder(RefreshTokenWorker::class.java)
            .setConstraints(constraints)

        // Without a config the work has no initial delay and runs once a network is connected;
        // interval 10 with minutes as the unit waits ten minutes first.
        if (config != null) {
            refreshWorkerRequestBuilder.setInitialDelay(config.interval, config.unit)
        }

        val refreshWorkerRequest = refreshWorkerRequestBuilder.build()

        // REPLACE cancels any pending or running request under the same name before this one is
        // queued.
        WorkManager.getInstance(appContext)
            .enqueueUniqueWork(
                REFRESH_WORKER_UNIQUE_NAME,
                ExistingWorkPolicy.REPLACE,
                refreshWorkerRequest
            )
    }

    fun stopRefreshWorker(appContext: Context) {
        WorkManager.getInstance(appContext)
            .cancelUniqueWork(REFRESH_WORKER_UNIQUE_NAME)
    }
}
