package com.almerel.android.util

import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface
import com.almerel.android.domain.model.MediaUploadMetaData
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.request.UploadRequestBody
import com.almerel.android.service.PostImageCompressService
import com.almerel.android.service.PostVideoService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File

private const val MEGA_PIXEL = 1000000L

fun getUploadRequest(
    url: String, file: File,
    mediaUploadMetaData: MediaUploadMetaData?, progressCallback: ((Int) -> Unit)?
): Request {
    val contentType = mediaUploadMetaData?.contentType ?: "video/*"
    val uploadRequestBody =
        UploadRequestBody(file, contentType.toMediaTypeOrNull(), object : UploadRequestBody.UploadCallback {
            override fun onProgressUpdate(percentage: Int) {
                progressCallback?.invoke(percentage)
            }
        })
    val request = Request.Builder()
    mediaUploadMetaData?.contentType?.let {
        // These are S3-style user-metadata headers, stored alongside the PUT object.
        request.header("x-amz-meta-content-type", it)
    }
    mediaUploadMetaData?.duration?.let {
        request.header("x-amz-meta-duration", it.toString())
    }
    mediaUploadMetaData?.bitrate?.let {
        request.header("x-amz-meta-bitrate", it.toString())
    }
    return request.url(url).put(uploadRequestBody).build()
}

fun imageUploadRequestBody(
    file: File, contentType: String?, progressCallback: ((Int) -> Unit)?
): RequestBody {
    val contentTypeTemp = contentType ?: "image/*"
    return UploadRequestBody(file, contentTypeTemp.toMediaTypeOrNull(),
        callback = object : UploadRequestBody.UploadCallback {
            override fun onProgressUpdate(percentage: Int) {
                progressCallback?.invoke(percentage)
            }
        })
}

fun isUploadInProgress(): Boolean {
    return PostVideoService.Companion.isPostVideoServiceStarted || PostImageCompressService.Companion.isPostPhotosServiceStarted
}

fun getIsFileSizeRestricted(
    frcHelper: FrcHelper, imageResults: List<String>, callback: (FileErrorType?, String, String) -> Unit
) {
    // The configured limit is compared in KB and shown to the user in MB
    var limitInMB = frcHelper.getLong("IMAGE_UPLOAD_SIZE_LIMIT")
    val limitInMBMess = "${limitInMB / 1000} MB"
    var type: FileErrorType? = null
    var size = ""
    var limit = limitInMBMess
    val resolutionToBigger = 100
    // The size check runs before the resolution check. The loop stops at the first failing image,
    // and the callback fires exactly once, with a null type when every image passes or the list is
    // empty.
    for (path in imageResults){
        val output = File(path).length() / 1000
        if(output > limitInMB){
            type = FileErrorType.SIZE_LIMIT
            size = "$output"
            break
        }
        val resolution = getImageResolutionInMegaPixels(path)
        if (resolution > resolutionToBigger) {
            type = FileErrorType.RESOLUTION_LIMIT
            size = "$resolution"
            limit = "$resolutionToBigger MegaPixels"
            break
        }
    }
     callback(type, size, limit)
}

fun getImageResolutionInMegaPixels(path: String): Int {
    return try {
        val exifInterface = ExifInterface(path)
        val width = exifInterface.getAttribute(ExifInterface.TAG_IMAGE_WIDTH)
        val height = exifInterface.getAttribute(ExifInterface.TAG_IMAGE_LENGTH)
        // Missing or non-numeric EXIF dimensions throw or fall through to decoding the file
        // header.
        if (width != null && height != null) {
            getResolutionInMegaPixels(width.toInt(), height.toInt())
        } else {
            getFileResolutionInMegaPixels(path)
        }
    } catch (e: Exception) {
        getFileResolutionInMegaPixels(path)
    }
}

fun getFileResolutionInMegaPixels(path: String): Int {
    val bmOptions = BitmapFactory.Options()
    // Only the bounds are read, so no pixel memory is allocated. If decoding fails, both sizes are
    // -1, which yields 0.
    bmOptions.inJustDecodeBounds = true
    BitmapFactory.decodeFile(path, bmOptions)
    return getResolutionInMegaPixels(bmOptions.outWidth, bmOptions.outHeight)
}

/**
 * The result is floored: 4000×3000 gives 12, and 1920×1080 gives 2.
 */
fun getResolutionInMegaPixels(width: Int, height: Int) = (width * height / MEGA_PIXEL).toInt()
