/*
 * Callbacks for one preview request: progress first, then either success or failure, both carrying
 * details.
 */
package com.almerel.android.ui.v2.community

import com.almerel.android.domain.model.community.WebLinkPreviewDetails

interface WebLinkPreviewListeners {
    fun onProgress()
    fun onSuccess(data: WebLinkPreviewDetails)
    fun onFailure(data: WebLinkPreviewDetails)

}
