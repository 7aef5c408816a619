/*
 * Uploads a discussion attachment to a pre-signed URL through OkHttp. The file is either the given
 * temp path or a copy of the content URI's data written into the app cache directory. Its path
 * then goes to the callback, which gets the request's outcome asynchronously. Failures before
 * enqueueing are logged to analytics and shown on the view under the UI context.
 */
package com.almerel.android.ui.discussions.create

import android.net.Uri
import com.almerel.android.network.model.common.categories.TagsRequest
import com.almerel.android.util.getFileName
import com.almerel.android.util.getUploadRequest
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.jvm.internal.Ref
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.SocketTimeoutException

/**
 * Keeps only the last name segment, so "a/../b.jpg" becomes "b.jpg", and rejects any result whose
 * canonical path escapes baseDir.
 */
private fun fileInside(baseDir: File, name: String): File {
    val target = File(baseDir, File(name).name)
    val basePath = baseDir.canonicalPath + File.separator
    require(target.canonicalPath.startsWith(basePath)) { "Invalid file name" }
    return target
}

internal suspend fun CreateDiscussionPresenter.uploadFileToPreSignedUrl(
    tempFilePath: String?,
    contentUri: Uri,
    preSignedUrl: String,
    tags: TagsRequest
) {
    // Starts as the temp path and is replaced by the cache copy's path when the URI is copied.
    var path = tempFilePath
    // Without an attached view there is no context, so nothing is uploaded.
    val context = presenterView?.context() ?: return
    try {
        val type = presenterView?.mediaMetaData
        val file = if (tempFilePath != null) {
            File(tempFilePath)
        } else {
            val contentResolver = context.contentResolver ?: return
            contentResolver.openFileDescriptor(contentUri, "r", null).use {
                // Get a regular file descriptor for the file
                val fd = it?.fileDescriptor
                FileInputStream(fd).use { inputStream ->
                    val outputFile = fileInside(context.cacheDir, contentResolver.getFileName(contentUri))
                    FileOutputStream(outputFile).use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                    path = outputFile.path
                    return@use outputFile
                }
            }
        }
        val request = getUploadRequest(preSignedUrl, file, type) { }
        okHttpClient.newCall(request)
            .enqueue(
                PreSignedUploadCallbackWithCleanup(
                    this,
                    Ref.ObjectRef<String>().also { it.element = path },
                    context,
                    preSignedUrl,
                    tags
                )
            )
    } catch (ex: Exception) {
        // Only exceptions raised before enqueueing reach this block; the request's outcome is
        // delivered to the callback.
        analyticsHelper.logEvent(
            "discussion upload error", mutableMapOf(
                Pair("error", ex.stackTraceToString())
            )
        )

        withContext(uiContext) {
            presenterView?.apply {
                if (ex is SocketTimeoutException)
                    showSocketTimeOutError()
                else
                    showError()
                hideLoading()
            }
        }
    }
}
