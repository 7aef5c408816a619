/*
 * Shows a share sheet whose selections go to the given listeners.
 */
package com.almerel.android.util

import android.app.Activity
import android.net.Uri

interface ShareContent {

    fun showShareSheet(activity: Activity,uri: Uri?,param: ShareItemListeners)
}
