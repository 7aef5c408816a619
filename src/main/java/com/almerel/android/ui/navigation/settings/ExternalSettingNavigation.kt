/*
 * Holds static helpers for leaving the app from settings. openPlayStore views the store link,
 * which is PLAYSTORE_URL with the package name appended. If no app can open it, a centred generic
 * error snackbar appears on the activity's root view.
 */
package com.almerel.android.ui.navigation.settings

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.almerel.android.R
import com.almerel.android.util.PLAYSTORE_URL
import com.almerel.android.util.getRootView
import com.almerel.android.util.getSnackbarCenterText
import com.google.android.material.snackbar.Snackbar

/**
 * Screens outside the app that settings link to.
 */
class ExternalSettingNavigation {
    companion object {
        /**
         * Opens this app's own store page; without an app that can open the link a snackbar is
         * shown instead.
         */
        fun openPlayStore(activity: Activity) {
            try {
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // intent; the catch turns that into the snackbar.
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(PLAYSTORE_URL + activity.packageName))
                )
            } catch (exception: ActivityNotFoundException) {
                getRootView(activity).getSnackbarCenterText(R.string.error_generic_title, Snackbar.LENGTH_SHORT).show()
            }
        }
    }
}
