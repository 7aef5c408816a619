/*
 * Base ImageUploadListener whose six overridden callbacks (upload start, progress, completion,
 * failure, compression failure and compression completion) all do nothing, so a subclass overrides
 * only the events it handles.
 */
package com.almerel.android.ui.comment

import com.almerel.android.util.upload.image.ImageUploadListener

abstract class CommentImageUploadAdapter : ImageUploadListener {
    override fun onBeginUpload() {
    }

    override fun onProgressUpload(progress: Int) {
    }

    override fun onCompleteUpload(uploadedId: String, compressed: Boolean) {
    }

    override fun onFailure(exception: Exception, flowSource: String, fileSize: Long) {
    }

    override fun onCompressionFailure(exception: java.lang.Exception, flowSource: String) {
    }

    override fun onCompleteCompression(timeSpent: Long) {
    }
}
