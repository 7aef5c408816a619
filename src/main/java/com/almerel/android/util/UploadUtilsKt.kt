/*
 * Builds OkHttp PUT requests and request bodies for media uploads, checks picked images against a
 * remotely configured size limit and a resolution cap, and reads video metadata for upload.
 * UploadRequestBody reports progress as a percentage, which is passed on to an optional callback.
 * Image resolution comes from EXIF tags first, and from decoding only the bitmap bounds when those
 * are missing or fail. Both video metadata entry points differ only in how they point the
 * retriever at the video. A private helper does the reading and releases the retriever on every
 * path.
 */
package com.almerel.android.util

import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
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
        request.header("x-amz-meta-content-type", it)
    }
    mediaUploadMetaData?.duration?.let {
        request.header("x-amz-meta-duration", it.toString())
    }
    mediaUploadMetaData?.bitrate?.let {
        request.header("x-amz-meta-bitrate", it.toString())
    }
    // The file is sent as the PUT body, with progress reported through the callback wrapper above.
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
    // True while either service's companion flag reports it as started.
    return PostVideoService.Companion.isPostVideoServiceStarted || PostImageCompressService.Companion.isPostPhotosServiceStarted
}

fun getIsFileSizeRestricted(
    frcHelper: FrcHelper, imageResults: List<String>, callback: (FileErrorType?, String, String) -> Unit
) {
    // The configured limit is compared in KB and shown to the user in MB
    var limitInMB = frcHelper.getLong("IMAGE_UPLOAD_SIZE_LIMIT")
    // For example, a configured value of 5000 shows as "5 MB".
    val limitInMBMess = "${limitInMB / 1000} MB"
    var type: FileErrorType? = null
    var size = ""
    var limit = limitInMBMess
    val resolutionToBigger = 100
    // Stops at the first failing image, and size is checked before resolution, so an oversized
    // file reports SIZE_LIMIT. An empty list reports a null type, an empty size and the MB limit
    // text.
    for (path in imageResults){
        // Bytes divided by 1000, so 2,500,000 bytes becomes 2500.
        val output = File(path).length() / 1000
        if(output > limitInMB){
            type = FileErrorType.SIZE_LIMIT
            size = "$output"
            break
        }
        val resolution = getImageResolutionInMegaPixels(path)
        // Only images strictly above 100 megapixels fail; the limit text is then switched to
        // megapixels.
        if (resolution > resolutionToBigger) {
            type = FileErrorType.RESOLUTION_LIMIT
            size = "$resolution"
            limit = "$resolutionToBigger MegaPixels"
            break
        }
    }
     // Called exactly once, synchronously, with a null type when every image passes.
     callback(type, size, limit)
}

fun getImageResolutionInMegaPixels(path: String): Int {
    return try {
        val exifInterface = ExifInterface(path)
        val width = exifInterface.getAttribute(ExifInterface.TAG_IMAGE_WIDTH)
        val height = exifInterface.getAttribute(ExifInterface.TAG_IMAGE_LENGTH)
        // Non-numeric tag values throw in toInt and land in the catch, which also falls back to
        // decoding the bounds.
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
    // With inJustDecodeBounds set, only the dimensions are read and no pixel data is allocated.
    bmOptions.inJustDecodeBounds = true
    BitmapFactory.decodeFile(path, bmOptions)
    return getResolutionInMegaPixels(bmOptions.outWidth, bmOptions.outHeight)
}

/**
 * Integer division floors the value: 4000×3000 gives 12, and 1920×1080 gives 2.
 */
fun getResolutionInMegaPixels(width: Int, height: Int) = (width * height / MEGA_PIXEL).toInt()

/**
 * Feed type recorded on every video's metadata.
 */
private const val VIDEO_FEED_TYPE = 1

/**
 * Upload metadata of a local video file: its MIME type, size in bytes, duration in ms, bitrate and
 * the dimensions as displayed, i.e. swapped for a video recorded at 90 or 270 degrees.
 */
fun getVideoMetaDataFromFile(
    context: Context,
    filePath: String,
    isCompressed: Boolean = false
): MediaUploadMetaData {
    // File.length reports 0 for a file that does not exist.
    val file = File(filePath)
    return getVideoMetaData(
        contentType = FileUtils.getMimeType(Uri.fromFile(file), context),
        fileSize = file.length(),
        isCompressed = isCompressed
    ) { it.setDataSource(filePath) }
}

/**
 * Same as the file variant, but the size comes from FileUtils.getSize for the content URI.
 */
fun getVideoMetaDataFromUri(
    context: Context,
    uri: Uri,
    isCompressed: Boolean = false
): MediaUploadMetaData = getVideoMetaData(
    contentType = FileUtils.getMimeType(uri, context),
    fileSize = FileUtils.getSize(uri, context),
    isCompressed = isCompressed
) { it.setDataSource(context, uri) }

/**
 * setSource lets both the path and URI callers share the reading, rotation handling and failure
 * fallback below.
 */
private fun getVideoMetaData(
    contentType: String?,
    fileSize: Long,
    isCompressed: Boolean,
    setSource: (MediaMetadataRetriever) -> Unit
): MediaUploadMetaData {
    val retriever = MediaMetadataRetriever()
    // An unreadable video still yields metadata, with zero dimensions and no duration or bitrate.
    return try {
        setSource(retriever)
        // Yields null when a key is absent or its value is not numeric.
        fun read(key: Int) = retriever.extractMetadata(key)?.toIntOrNull()
        val width = read(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) ?: 0
        val height = read(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT) ?: 0
        val rotation = read(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION) ?: 0
        // A 1920×1080 clip with rotation 90 is stored as 1080 wide and 1920 high.
        val rotated = rotation == 90 || rotation == 270
        MediaUploadMetaData(
            contentType = contentType ?: "video/mp4",
            feedType = VIDEO_FEED_TYPE,
            width = if (rotated) height else width,
            height = if (rotated) width else height,
            bitrate = read(MediaMetadataRetriever.METADATA_KEY_BITRATE),
            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull(),
            compressed = isCompressed,
            fileSize = fileSize
        )
    } catch (e: Exception) {
        // Positional arguments: width and height are both 0, and bitrate and duration keep their
        // defaults.
        MediaUploadMetaData(contentType ?: "video/mp4", VIDEO_FEED_TYPE, 0, 0, compressed = isCompressed, fileSize = fileSize)
    } finally {
        // Runs after both the success and failure paths, so the retriever is always released.
        retriever.release()
    }
}

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.
