/*
 * Lists the hooks a login run can call: SDK setup, saving sign-up data, push registration, a
 * refresh worker check, moving on, and three separate error reports.
 */
package com.almerel.android.ui.onboard

import com.almerel.android.network.model.User

interface LoginCallback {
    fun initSendBirdSdk(user: User? = null)
    fun showError(ex: Exception)
    fun gotoNextScreen()
    fun saveSignUpData(user: User? = null)
    fun registerPushNotification()
    fun checkAndRunRefreshWorker()
    fun showTooManyRequestsError()
    fun showNoInternetError()
}
