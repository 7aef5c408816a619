/*
 * Compresses an image file when the configuration and its size allow it, then uploads it to a
 * pre-signed URL and returns that URL without its query, or null on failure. A call runs
 * compressImageWithConfig, optionally compressFile, then onCompressionDone and uploadFile, each
 * passing along the path of the file to send. Config and listener are stored fields, so they apply
 * to later calls, and fileSize keeps the latest input size for failure reports.
 */
package com.almerel.android.util.upload.image

import android.content.Context
import android.net.Uri
import com.almerel.android.api.ApiServices
import com.almerel.android.di.annotation.ApplicationContext
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.util.deleteFile
import com.almerel.android.util.getContentTypeForUri
import com.almerel.android.util.imageUploadRequestBody
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.quality
import java.io.File
import javax.inject.Inject
import javax.inject.Named

class ImageUploaderImpl @Inject constructor(
    @ApplicationContext val context: Context,
    @Named("api_service_image") val apiServicesForImage: ApiServices,
    val kvStorage: KVStorage
) : ImageUploader {

    /**
     * Holds the no-argument CompressConfig defaults until setCompressConfig replaces them.
     */
    private var compressConfig: CompressConfig = CompressConfig()

    private var imageUploadListener: ImageUploadListener? = null

    /**
     * Size in KB of the last file given to compressAndUpload, truncated by integer division, and
     * reported with every onFailure.
     */
    var fileSize: Long = 0L

    override fun setCompressConfig(config: CompressConfig) {
        compressConfig = config
    }

    override fun setImageUploadListener(listener: ImageUploadListener) {
        imageUploadListener = listener
    }

    override suspend fun compressAndUpload(file: File): String? {
        return compressImageWithConfig(file)
    }

    private suspend fun compressImageWithConfig(file: File): String? {
        // For example, a 1,500,000-byte file gives 1464.
        fileSize = file.length() / B_TO_KB

        // Destructuring follows CompressConfig's component order, so reordering its properties
        // changes which value lands in each name.
        val (compressLevel, imageQuality, compressedImageMaxSizeInKB) = compressConfig

        // don't compress the image for bad compress config
        if (compressLevel <= MIN_IMAGE_QUALITY || compressLevel >= MAX_IMAGE_QUALITY ||
            imageQuality <= MIN_IMAGE_QUALITY || imageQuality >= MAX_IMAGE_QUALITY
        ) {
            return onCompressionDone(file.path, false)
        }

        // don't compress the image if file size is less than defined compress cutoff size
        if (fileSize < compressedImageMaxSizeInKB) {
            return onCompressionDone(file.path, false)
        }

        // A null result means compression threw, and the original file is uploaded instead.
        val compressedFile: File? = compressFile(context, file.path, imageQuality)

        return if (compressedFile == null) {
            onCompressionDone(file.path, false)
        } else {
            onCompressionDone(compressedFile.path, true)
        }
    }

    private suspend fun compressFile(context: Context, filePath: String, quality: Int): File? {
        try {
            val startTimeNs = System.nanoTime()

            val compressedFile: File = Compressor.compress(context, File(filePath)) {
                quality(quality)
            }

            // elapsed compression time in milliseconds
            imageUploadListener?.onCompleteCompression((System.nanoTime() - startTimeNs) / NANO_SEC_TO_SEC)
            return compressedFile
        } catch (e: Exception) {
            // The exception is reported and swallowed so the caller falls back to the uncompressed
            // file.
            imageUploadListener?.onCompressionFailure(e, "upload initial")
        }

        return null
    }

    private suspend fun onCompressionDone(finalFilePath: String, isCompressed: Boolean): String? {
        try {
            val contentType =
                getContentTypeForUri(context = context, uri = Uri.parse(finalFilePath))
            return uploadFile(finalFilePath, contentType, isCompressed)
        } catch (e: Exception) {
            e.printStackTrace()
            // An error here skips the upload entirely and is reported with the input size.
            imageUploadListener?.onFailure(e, "upload get presigned url", fileSize)
        }

        return null
    }

    private suspend fun uploadFile(filePath: String, contentType: String, isCompressed: Boolean): String? {
        imageUploadListener?.onBeginUpload()

        try {
            val finalImgFile = File(filePath)
            val accessToken: String = kvStorage.getString("user_access_key").toString()
            // The first request asks for an upload URL for this content type, and the second sends
            // the file body to it.
            val response = apiServicesForImage.getPreSignedURL(
                accessToken,
                contentType = contentType
            )
            val url = response.data.preSignedURL
            val requestBody = imageUploadRequestBody(finalImgFile, contentType) {
                imageUploadListener?.onProgressUpload(it)
            }
            apiServicesForImage.upload(url, requestBody, contentType = contentType)

            // strip the query part of the pre-signed url
            val convertedFilePath = url.substring(0, url.lastIndexOf("?"))

            // The sent file is deleted even when it is the caller's original, uncompressed file.
            deleteFile(requireNotNull(finalImgFile.path), context)
            imageUploadListener?.onCompleteUpload(convertedFilePath, isCompressed)

            return convertedFilePath
        } catch (e: Exception) {
            // Any request or upload error is reported with the input size and yields null.
            imageUploadListener?.onFailure(e, "upload initial", fileSize)
        }

        return null
    }
}
