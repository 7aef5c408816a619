/*
 * Three kinds of download action: sharing via an unknown or known app, or downloading only.
 */
package com.almerel.android.ui.sharedfeed.actions

enum class DownloadActionType {
    SHARE_UNKNOWN_APP,
    SHARE_KNOWN_APP,
    DOWNLOAD_ONLY
}
