/*
 * Callbacks a share sheet invokes when shown and when each kind of entry is tapped.
 */
package com.almerel.android.util

import com.almerel.android.domain.model.ShareItem

interface ShareItemListeners {
    fun onAppClicked(appInfo: ShareItem)
    fun onCopyClicked(): Unit
    fun onDownloadClicked(): Unit
    fun onMoreClicked(): Unit
    fun onShareSheetShown()
    fun onPermissionResult(isGranted: Boolean) {}
}
