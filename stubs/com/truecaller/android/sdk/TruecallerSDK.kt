// Stand-in for com.truecaller.android.sdk.TruecallerSDK (Truecaller SDK, not served), a sign-in
// service. There is no Truecaller app on the device, so the SDK is never usable: a profile request
// is answered at once with a failure to the scope's callback.
package com.truecaller.android.sdk

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.Locale

class TruecallerSDK private constructor(private val scope: TruecallerSdkScope) {

    /** True only when a Truecaller app that can share the profile is installed: never here. */
    val isUsable: Boolean = false

    var locale: Locale? = null
        private set

    /**
     * The locale is only kept here; the SDK uses it for the language of its consent screen.
     */
    fun setLocale(locale: Locale) {
        this.locale = locale
    }

    fun getUserProfile(fragment: Fragment) {
        scope.callback.onFailureProfileShared(TrueError(TrueError.ERROR_TYPE_TRUECALLER_NOT_INSTALLED))
    }

    /** No Truecaller screen was started, so no result belongs to it (false). */
    fun onActivityResultObtained(
        activity: FragmentActivity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ): Boolean = false

    companion object {
        @Volatile
        private var instance: TruecallerSDK? = null

        @JvmStatic
        fun init(scope: TruecallerSdkScope) {
            instance = TruecallerSDK(scope)
        }

        @JvmStatic
        fun getInstance(): TruecallerSDK =
            instance ?: throw IllegalStateException("TruecallerSDK.init(TruecallerSdkScope) has not been called")

        @JvmStatic
        fun clear() {
            instance = null
        }
    }
}
