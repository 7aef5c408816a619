/*
 * Wraps the Truecaller SDK singleton. build configures and initializes the SDK with the caller's
 * callback and then applies the app locale. isUsable gates getUserProfile and
 * onActivityResultObtained, and destroyInstance clears the SDK. Every public method locks on this
 * instance. Exceptions in profile requests and result forwarding are reported to Crashlytics and
 * analytics instead of being thrown.
 */
package com.almerel.android.truecaller

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.locale.LocaleManager
import com.almerel.android.tools.log.L
import com.almerel.android.util.getActivityResultCodeValue
import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TruecallerSDK
import com.truecaller.android.sdk.TruecallerSdkScope

import java.util.Locale

import javax.inject.Inject

private const val ERROR_SOURCE_GET_USER_PROFILE = "getUserProfile"
private const val ERROR_SOURCE_ON_ACTIVITY_RESULT = "onActivityResult"

class TruecallerImpl @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val localeManager: LocaleManager
) : TruecallerHelper {

    /**
     * Set true by build and false by destroyInstance. isUsable checks it first, so the SDK
     * instance is never queried before build has run.
     */
    var isInitialized = false

    override fun build(context: Context, sdkCallback: ITrueCallback) {
        // Monitors are reentrant, so the nested setLocale and isUsable calls, which lock this too,
        // do not deadlock.
        synchronized(this) {

            // Init Truecaller sdk
            val trueScope = TruecallerSdkScope.Builder(context, sdkCallback)
                .consentMode(128)
                .buttonColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .buttonTextColor(ContextCompat.getColor(context, R.color.white))
                .loginTextPrefix(0)
                .loginTextSuffix(0)
                .ctaTextPrefix(0)
                .buttonShapeOptions(1024)
                .termsOfServiceUrl("https://app.example/terms/terms")
                .footerType(2)
                .consentTitleOption(0)
                .sdkOptions(16)
                .build()

            //Build the TruecallerSDK instance with the SDK scope defined earlier.
            TruecallerSDK.init(trueScope)

            // Must be set before setLocale, which applies the locale only when isUsable, and
            // isUsable requires this flag.
            isInitialized = true

            setLocale()
        }
    }

    private fun setLocale() {
        synchronized(this) {
            if (isUsable()) {
                // No locale is set when the manager returns null.
                localeManager.getLocale()?.let { locale ->
                    TruecallerSDK.getInstance().setLocale(Locale(locale))
                }
            }
        }
    }

    override fun isUsable(): Boolean {
        synchronized(this) {
            try {
                // Every call logs an availability event, including the calls made inside
                // setLocale, getUserProfile and onActivityResultObtained.
                analyticsHelper.logEvent(
                    "truecaller login available",
                    mutableMapOf(
                        "truecaller available" to (isInitialized && TruecallerSDK.getInstance().isUsable)
                    )
                )

                return isInitialized && TruecallerSDK.getInstance().isUsable
            } catch (e: Exception) {
            }
            // Reached only when the block above throws, which reports the SDK as unusable.
            return false
        }
    }

    override fun getUserProfile(fragment: Fragment) {
        synchronized(this) {
            try {
                // Returns without requesting a profile when the SDK is not usable.
                if (!isUsable()) {
                    return
                }
                TruecallerSDK.getInstance().getUserProfile(fragment)
            } catch (e: Exception) {
                logError(
                    e,
                    mutableMapOf("source" to ERROR_SOURCE_GET_USER_PROFILE)
                )
            }
        }
    }

    override fun onActivityResultObtained(
        activity: FragmentActivity,
        requestCode: Int,
        resultCode: Int, data: Intent?
    ) {
        synchronized(this) {
            try {
                // Results are forwarded only while usable; otherwise they are dropped.
                if (isUsable()) {
                    TruecallerSDK.getInstance()
                        .onActivityResultObtained(activity, requestCode, resultCode, data)
                }
            } catch (e: Exception) {
                logError(
                    e,
                    mutableMapOf(
                        "source" to ERROR_SOURCE_ON_ACTIVITY_RESULT,
                        "result_code" to getActivityResultCodeValue(resultCode)
                    )
                )
            }
        }
    }

    override fun destroyInstance() {
        synchronized(this) {
            // After this, isUsable returns false until build runs again.
            TruecallerSDK.clear()
            isInitialized = false
        }
    }

    //region Private Functions

    private fun logError(
        exception: Exception,
        data: Map<String, Any>
    ) {
        // Reports the exception to Crashlytics through L, and sends the given context map to
        // analytics.
        L.nonFatal(exception)
        analyticsHelper.logEvent(
            "truecaller error",
            data
        )
    }

    //endregion
}
