/*
 * Static helpers that pass calls to the Firebase Crashlytics singleton. They record non-fatal
 * exceptions and breadcrumb log messages, and set custom key-value pairs and the user id that
 * Crashlytics attaches to its reports.
 */
package com.almerel.android.tools.log

import com.google.firebase.crashlytics.FirebaseCrashlytics

class L {

    companion object {

        fun nonFatal(ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

        fun nonFatal(ex: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

        fun trace(
            message: String
        ) {
            FirebaseCrashlytics.getInstance().log(message)
        }

        fun logUser(key: String, value: String) {
            FirebaseCrashlytics.getInstance().setCustomKey(key, value)
        }

        fun setUserId(id: String) {
            FirebaseCrashlytics.getInstance().setUserId(id)
        }
    }
}
