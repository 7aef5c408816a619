/*
 * Runs an account-deletion flow from an activity: a confirmation sheet, a background delete
 * request, then either a request-sent sheet or an error snackbar. start opens the two-button
 * sheet, and its delete action passes that sheet to deleteAccount. deleteAccount calls the API on
 * the IO dispatcher with the stored access key, then returns to the main thread to dismiss the
 * sheet and show the outcome. The request runs in the caller's coroutine scope.
 */
package com.almerel.android.ui.profile.component

import android.app.Activity
import com.almerel.android.R
import com.almerel.android.api.ApiServices
import com.almerel.android.dls.v2.button.ButtonColor
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getRootView
import com.almerel.android.util.showSnackBar
import com.almerel.android.util.ui.getDoubleActionConfirmationSheet
import com.almerel.android.util.ui.getSingleActionConfirmationSheet
import com.almerel.android.util.ui.showBottomSheet
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteAccountHandler(
    private val activity: Activity,
    private val coroutineScope: CoroutineScope
) {
    /**
     * Both fields are read only in deleteAccount, so the injection in init must have set them
     * before the user confirms.
     */
    @Inject lateinit var apiServices: ApiServices
    @Inject lateinit var kvStorage: KVStorage

    init {
        getActivityComponent(activity)?.inject(this)
    }

    fun start() {
        // Declared before it is assigned so the click lambdas can reach the sheet the builder
        // returns; they read it when clicked, not when created.
        var bottomSheet: BottomSheet? = null

        bottomSheet = getDoubleActionConfirmationSheet(
            getRootView(activity),
            R.string.delete_account_confirmation_title,
            R.string.delete_account_confirmation_desc,
            R.string.delete,
            R.string.not_now,
            ButtonColor.PRIMARY,
            {
                deleteAccount(bottomSheet)
            },
            {
                bottomSheet?.dismiss()
            },
            {
                // After this runs, the lambdas above see null and their dismiss calls do nothing.
                bottomSheet = null
            }
        )?.also { bottomSheet ->
            showBottomSheet(activity, bottomSheet)
        }
    }

    private fun deleteAccount(bottomSheet: BottomSheet?) {
        coroutineScope.launch(Dispatchers.IO) {
            try {
                // A missing key becomes an empty string, so the request is still sent.
                val accessKey = kvStorage.getString("user_access_key") ?: ""
                apiServices.deleteAccount(accessKey)
                // Dismissing and showing sheets touch views, so this work goes back to the main
                // dispatcher.
                withContext(Dispatchers.Main) {
                    bottomSheet?.dismiss()
                    showDeleteRequestSent()
                }
            } catch (ex: Exception) {
                L.nonFatal(ex)
                // The sheet is closed and the user is told that the request did not go through.
                withContext(Dispatchers.Main) {
                    bottomSheet?.dismiss()
                    activity.showSnackBar(R.string.generic_action_error)
                }
            }
        }
    }

    internal fun showDeleteRequestSent() {
        // Uses the same late-bound reference as start, so the button can dismiss its own sheet.
        var bottomSheet: BottomSheet? = null

        bottomSheet = getSingleActionConfirmationSheet(
            getRootView(activity),
            R.string.delete_account_request_sent,
            R.string.notified_about_account_deletion,
            R.string.okay_complete,
            ButtonColor.PRIMARY,
            {
                bottomSheet?.dismiss()
            },
            { bottomSheet = null }
        )?.also { bottomSheet ->
            showBottomSheet(activity, bottomSheet)
        }
    }
}
