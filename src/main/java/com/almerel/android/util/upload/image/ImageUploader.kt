/*
 * Declares a suspending compress-and-upload of one file, plus setters for its listener and
 * compression settings.
 */
package com.almerel.android.util.upload.image

import java.io.File

interface ImageUploader {

    fun setImageUploadListener(
        listener: ImageUploadListener
    )

    fun setCompressConfig(config: CompressConfig)

    suspend fun compressAndUpload(file: File): String?
}
