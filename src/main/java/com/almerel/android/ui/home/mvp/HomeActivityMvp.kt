/*
 * Defines the contract between the home screen and its presenter as two nested interfaces: View,
 * which also inherits HomeActivityListener, and Presenter, which extends the base Presenter typed
 * on that View. The presenter side has getters for the user's profile, save and clear pairs for
 * upload thumbnails, notification counting, hooks for moving to the foreground or background and
 * for exiting the app, and deeplink handling. The view side receives bottom navigation setup,
 * prompts, errors and navigation requests. Notification counts are exposed both as a plain Int and
 * through a MutableLiveData<Int> that observers can watch.
 */
package com.almerel.android.ui.home.mvp

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.ui.common.model.string.StringData
import com.almerel.android.ui.home.component.data.BottomNavDataConfig
import com.almerel.android.ui.home.listener.HomeActivityListener
import kotlin.Pair

interface HomeActivityMvp {

    interface View: HomeActivityListener {
        /**
         * profileArgs pairs the profile tab's start destination with its arguments, which may be
         * null (the guest signup screen takes none).
         */
        fun initBottomNavPages(profileArgs: Pair<Int, Bundle?>)
        fun showCompleteYourProfile(savedUserType: String?, showLogOut: Boolean)
        fun showSnackbar(data: StringData)
        fun showError(msgResId: Int)
        fun gotoSignIn()
        fun openBookMark(source: String)
        /**
         * A read-only property rather than a method, so implementers supply it as a getter, and it
         * may be null.
         */
        val notificationStatus: String?
        fun launchInAppReview()
        fun showBottomNavOptions(config: BottomNavDataConfig)
        fun checkDeeplink()
        fun showWorkLocationNudge(url: Url)
    }

    interface Presenter: com.almerel.android.base.Presenter<View> {
        fun onClickLogout()
        fun getUserHandle(): String?
        fun getUserName(): String?
        fun getUserId(): String?
        fun getImgUriString(): String?
        fun getPostThumbnailString(): String?
        fun clearImgUploadThumbnail()
        fun clearPostUploadThumbnail()
        /**
         * saveImgThumbnail and savePostThumbnail each take a URI in string form and pair with
         * clearImgUploadThumbnail and clearPostUploadThumbnail. The nullable getters
         * getImgUriString and getPostThumbnailString sit beside them on the same presenter.
         */
        fun saveImgThumbnail(postUploadUriString: String)
        fun savePostThumbnail(postUploadUriString: String)
        fun trackSignupPrompt()
        fun getUserOnBoard(): Boolean
        fun getUnreadNotificationsCount()
        fun openBookMarks()
        fun updateNotificationCount()
        fun onAppExit()
        fun onMoveToBackground()
        fun onMoveToForeground()
        fun getTotalUnreadNotificationCount(): Int
        /**
         * Returns the mutable holder itself, so callers can both observe the count and post new
         * values to it.
         */
        fun getNotificationUpdateLiveData(): MutableLiveData<Int>
        fun setScreenSources(navItemIndex: Int, reselection: Boolean, showShopNav: Boolean)
        fun onProfileIncomplete(showLogOut: Boolean)
        fun logErrorSheetShown(title: String)

        fun onBottomNavViewsInited()

        fun getImmediateUpdate(): Boolean
        fun checkForInAppReviewFlow()
        fun saveOldAppVersion()
        fun logInAppReviewEvent(value: Int, message: String?)
        fun trackNavigationSelected(itemId: Int, isShopShown: Boolean, isHomeReselected: Boolean)
        fun handleDeeplink(url: Url?, source: String?)
        fun showUserInfoChanged(messageData: String?)
        fun checkDeferredDeeplink()
        fun trackFlexibleUpdateScreenShown()
        fun trackFlexibleUpdateCompleteClicked()
        fun logPromptOnboard(eventAction: String, source: String)
        fun errorSheetCtaClicked(deeplink: String?, ctaText: String?)
        fun markNotificationAsRead()
    }
}
