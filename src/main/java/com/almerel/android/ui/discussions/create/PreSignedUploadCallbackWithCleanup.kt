/*
 * Handles the result of an upload to a pre-signed URL in the same way as the plain upload
 * callback, and also deletes a local temporary file afterwards. Every path deletes the file: a
 * network failure, a non-success response and a success. Both failure paths hide the loading
 * state, show an error and log an upload error event.
 */
package com.almerel.android.ui.discussions.create

import android.content.Context
import com.almerel.android.network.model.common.categories.TagsRequest
import com.almerel.android.util.deleteFile
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * The temp path is held in a mutable reference that is read only when a callback runs, so a path
 * set after construction is still deleted; a null element skips deletion.
 */
class PreSignedUploadCallbackWithCleanup(
    private val presenter: CreateDiscussionPresenter,
    private val localTempFilePath: Ref.ObjectRef<String>,
    private val context: Context,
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
        presenter.analyticsHelper.logEvent(
            "discussion upload error",
            mutableMapOf("error" to e.stackTraceToString())
        )
        localTempFilePath.element?.let { deleteFile(it, context) }
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            presenter.presenterView?.let {
                it.hideLoading()
                it.showError()
            }
            presenter.analyticsHelper.logEvent(
                "discussion upload error",
                mutableMapOf("error" to "unsuccessful upload response")
            )
            localTempFilePath.element?.let { deleteFile(it, context) }
            return
        }
        presenter.onUploadComplete(preSignedUrl, tags)
        // Deletion happens after onUploadComplete has been called, so the temp file still exists
        // while that call runs.
        localTempFilePath.element?.let { deleteFile(it, context) }
    }

}
