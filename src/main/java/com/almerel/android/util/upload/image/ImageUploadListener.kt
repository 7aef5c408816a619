/*
 * Callbacks for an upload's stages: start, progress, completion with an id, compression time, and
 * separate upload and compression failures.
 */
package com.almerel.android.util.upload.image

interface ImageUploadListener {

    fun onBeginUpload()

    fun onCompleteUpload(uploadedId: String, compressed: Boolean)

    fun onFailure(exception: Exception, flowSource: String = "", fileSize: Long = 0L)

    fun onProgressUpload(progress: Int)

    fun onCompleteCompression(timeSpent: Long)

    fun onCompressionFailure(exception: Exception, flowSource: String = "")
}
