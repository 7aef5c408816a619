/*
 * Reports the result of an upload to a pre-signed URL back to the presenter. On a network failure
 * or a non-success response, it hides the loading state and shows an error on the attached view.
 * Only a success response passes the URL and tags on to the presenter's onUploadComplete.
 */
package com.almerel.android.ui.discussions.create

import com.almerel.android.network.model.common.categories.TagsRequest
import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class PreSignedUploadCallback(
    private val presenter: CreateDiscussionPresenter,
    private val preSignedUrl: String,
    private val tags: TagsRequest,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        presenter.presenterView?.let {
            it.hideLoading()
            when (e) {
                is SocketTimeoutException -> it.showSocketTimeOutError()
                else -> it.showError()
            }
        }
        // The error is logged even when no view is attached, because the logging call sits outside
        // the let.
        presenter.analyticsHelper.logEvent(
            "discussion upload error",
            mutableMapOf("error" to e.stackTraceToString())
        )
    }

    override fun onResponse(call: Call, response: Response) {
        // Any status outside 200–299 counts as failure, and unlike onFailure this path logs
        // nothing.
        if (!response.isSuccessful) {
            presenter.presenterView?.let {
                it.hideLoading()
                it.showError()
            }
            return
        }
        presenter.onUploadComplete(preSignedUrl, tags)
    }

}
