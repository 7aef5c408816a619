/*
 * Starts loading preview data for a link and reports through listeners.
 */
package com.almerel.android.ui.v2.community

interface WebLinkPreview {
    fun getWebLinkPreviewData(url :String?,listeners : WebLinkPreviewListeners)
}
