/*
 * Sets the contract between the splash screen and its presenter. The View reports device and
 * intent facts and carries out navigation. The Presenter decides what to track and which screen
 * comes next, then calls back into the View's show methods.
 */
package com.almerel.android.ui.launch

import android.net.Uri
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.domain.model.OnboardIntentType

interface LaunchScreenMvp {

    interface View {

        /**
         * SplashActivity returns getSecureDeviceId() here.
         */
        fun getSavedDeviceId(): String?

        fun handleEventsAndData(
            processIntentUrl: Url?,
            intentUrl: String?,
            notificationType: String?,
            notificationSource: String?,
            campaignId: String?,
            intentFrom: String?,
            deferredDeeplink: Boolean
        )

        fun getScreenResolution(): String

        fun hasImageStoragePermission(): Boolean
        fun hasVideoStoragePermission(): Boolean

        fun isNotificationEnabled(): Boolean

        fun runRefreshWorker()

        fun handleIntentData()

        /**
         * SplashActivity passes the value to processDeeplinkUrl, so null input is allowed.
         */
        fun getProcessedDeeplinkUrl(intentUrl: String?): String?

        fun showExternalScreen(intentUrl: String?)

        /**
         * SplashActivity only builds the Intent here. It starts the Intent right away only if the
         * splash animation has already ended.
         */
        fun showNextScreen(
            clazz: Class<*>,
            processIntentUrl: Url?,
            onboardIntentType: OnboardIntentType,
            intentFrom : String?)

        fun showSignup()

    }

    interface Presenter : com.almerel.android.base.Presenter<View> {

        /**
         * SplashActivity passes the targetUri from Facebook's AppLinkData, which can be null.
         */
        fun isKoloAppLink(link: Uri?): Boolean

        fun trackEventsAndData(
            processIntentUrl: Url?,
            intentUrl: String?,
            notificationType: String?,
            notificationSource: String?,
            campaignId: String?,
            intentFrom: String?,
            deferredDeeplink: Boolean
        )

        /**
         * SplashActivity calls this with every argument null or false when starting an Intent
         * fails, so the Presenter has to handle a launch with no data.
         */
        fun findNextScreen(
            intentUrl: String?,
            keyIsFromFireBase: String?,
            intentSource: String?,
            notificationType: String?,
            campaignId: String?,
            keyIntentFrom: String?,
            hasStoragePermission: Boolean,
            deferredDeeplink: Boolean
        )

    }

}
