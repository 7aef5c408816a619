/*
 * Gets facts about user-picked media (MIME type, duration, size and file path) from content or
 * file URIs. It can also copy a provider's stream into app storage to get a usable path. Most
 * lookups query the ContentResolver and, on failure, log through L and return null or -1. getSize
 * falls back to getFileSize, which uses the DATA-column path from getRealPathFromVideoUri. getPath
 * chooses by provider between copying with getAbsolutePath and reading MediaStore's DATA column.
 * Top-level helpers delete files, choose MediaStore collections, and derive content types and
 * extensions.
 */
package com.almerel.android.util

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

import com.almerel.android.domain.model.MediaType
import com.almerel.android.tools.log.L

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream

object FileUtils {
    /**
     * METADATA_KEY_DURATION holds milliseconds as a string. The result is null when the source has
     * no duration entry.
     */
    fun getVideoDuration(uri: Uri, context: Context): Long? {
        return try {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(context, uri)
            val duration =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            retriever.release()
            duration?.toLong()
        } catch (e: Exception) {
            L.trace("Trying to getVideoDuration FileUtils $uri")
            L.nonFatal(e)
            0
        }
    }

    /**
     * Get the MIME type from a url.
     * @return content type
     */
    fun getMimeType(url: String?): String? {
        // The extension is taken only from the URL text: "clip.mp4" gives "mp4" and then
        // "video/mp4". The result is null when the extension is unknown.
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }


    /**
     * Get the MIME type from a uri.
     * @return content type
     */
    fun getMimeType(uri: Uri, context: Context): String? {
        // A content URI asks its provider, which knows the type even without an extension. Other
        // schemes fall back to the extension.
        return if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            val cr = context.contentResolver
            cr.getType(uri)
        } else {
            getMimeType(uri.toString())
        }
    }

    /**
     * null counts as not an image. Any type starting with "image" matches, such as "image/png".
     */
    fun isImageContent(mimeType: String?) = mimeType?.startsWith("image") ?: false

    fun getPath(uri: Uri, context: Context): String? {

        try {
            // For these providers, the stream is copied into app storage instead of querying the
            // DATA column.
            if (uri.toString()
                    .startsWith("content://com.google.android.apps.photos.contentprovider/") || uri.authority.equals(
                    "com.whatsapp.provider.media"
                ) || uri.toString().startsWith("content://com.android.providers")
            ) {
                return getAbsolutePath(uri, context)
            } else {
                // Other URIs are queried for MediaStore's DATA column. A null cursor gives null,
                // and any exception is logged and also gives null.
                val MEDIA_DATA = MediaStore.Images.Media.DATA
                val projection = arrayOf(MEDIA_DATA)
                val cursor = context.contentResolver.query(uri, projection, null, null, null)
                cursor?.let {
                    it.moveToFirst()
                    val columnIndex = cursor.getColumnIndex(projection[0])
                    val filePath: String? = cursor.getString(columnIndex)
                    cursor.close()
                    return filePath
                }
                return null
            }
        } catch (e: Exception) {
            L.trace("Trying to extract path from contentUri $uri")
            L.trace(e.stackTraceToString())
            L.nonFatal(e)
            return null
        }

    }

    fun getAbsolutePath(uri: Uri, context: Context): String {
        val `is` = context.contentResolver.openInputStream(uri)
        val bis = BufferedInputStream(`is`)
        // The last path segment becomes the local file name. pathSegments are decoded, so an
        // encoded slash can reappear; only the part after the last one is kept, so "a/b.jpg"
        // becomes "b.jpg".
        var fileName: String =
            uri.pathSegments[uri.pathSegments.size - 1]
        while (fileName.contains("/"))
            fileName = fileName.split("/").last()
        // Without a dot, the MIME subtype is added: "1234" with "image/jpeg" becomes "1234.jpeg".
        if (!fileName.contains("."))
            fileName =
                "$fileName.${getMimeType(uri, context)?.split("/")?.last()}"
        // The copy is stored in filesDir under that name, so sources with the same name share one
        // file and a later copy replaces an earlier one.
        val file = File(context.filesDir, fileName)
        file.delete()
        file.createNewFile()
        val fos = FileOutputStream(file)
        val baf = ByteArray(8192)

        // The copy runs inside runCatching so that the streams below are closed before getOrThrow
        // rethrows a copy failure.
        val copyResult = kotlin.runCatching {
            var len: Int
            len = bis.read(baf)
            while (len != -1) {
                fos.write(baf, 0, len)
                len = bis.read(baf)
            }
            fos.flush()
        }

        fos.close()
        bis.close()
        `is`!!.close()
        copyResult.getOrThrow()
        return file.absolutePath
    }

    private fun getFileIdLegacy(contentUri: Uri, context: Context): Long? {
        var id: Long? = null

        val cursor: Cursor? =
            context.contentResolver.query(
                contentUri,
                arrayOf(MediaStore.Video.Media._ID),
                null,
                null,
                null
            )
        cursor?.moveToFirst()
        val id_tmp =
            cursor?.getColumnIndex(MediaStore.Video.Media._ID)
        id_tmp?.let { imgID -> id = cursor?.getLong(imgID) }
        cursor?.close()
        return id
    }

    ///Get the image file path

    fun getRealPathFromImageUri(context: Context, contentUri: Uri?): String? {
        // A null URI or null cursor gives null. A provider without the DATA column throws from
        // getColumnIndexOrThrow, and finally closes the cursor on every path.
        if (contentUri == null) return null
        var cursor: Cursor? = null
        try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursor = context.contentResolver.query(contentUri, proj, null, null, null)
            if (cursor == null) return null
            val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)
            cursor.moveToFirst()
            return cursor.getString(column_index)
        } finally {
            cursor?.close()
        }
    }

    ///Get the video file path
    fun getRealPathFromVideoUri(context: Context, contentUri: Uri?): String? {
        // Works like getRealPathFromImageUri, but requests the video DATA column.
        if (contentUri == null) return null
        var cursor: Cursor? = null
        try {
            val proj = arrayOf(MediaStore.Video.Media.DATA)
            cursor = context.contentResolver.query(contentUri, proj, null, null, null)
            if (cursor == null) return null
            val column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA)
            cursor.moveToFirst()
            return cursor.getString(column_index)
        } finally {
            cursor?.close()
        }
    }

    fun getSize(contentUri: Uri, context: Context?): Long {
        // A file URI is measured directly. A file that does not exist gives 0 from File.length,
        // not -1.
        if (ContentResolver.SCHEME_FILE == contentUri.scheme) {
            val filePath = contentUri.path ?: return -1
            return File(filePath).length()
        } else if (context != null) {
            val contentResolver = context.contentResolver
            contentResolver?.query(
                contentUri,
                null,
                null,
                null,
                null
            )?.use { cursor ->
                return try {
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    // An empty cursor, or a reported size of 0 or less, falls back to getFileSize,
                    // which can still return -1.
                    if (cursor.count <= 0) {
                        // Try to fetch file size using File Util
                        getFileSize(context, contentUri)
                    } else {
                        cursor.moveToFirst()
                        // sanity check
                        val fileSize = cursor.getLong(sizeIndex)
                        if (fileSize <= 0L) {
                            getFileSize(context, contentUri) // If size is 0, fetch it from URI path
                        } else {
                            fileSize
                        }
                    }
                } catch (e: Exception) {
                    L.trace("Get File Size From Uri")
                    L.nonFatal(e)
                    -1 // invalid file size
                }
            } ?: return -1 // backup
        }
        return -1
    }

    private fun getFileSize(context: Context, contentUri: Uri): Long {
        // Returns the length of the file at the DATA-column path, or -1 when no path is found.
        val filePath = getRealPathFromVideoUri(context, contentUri) ?: return -1

        return File(filePath).length()
    }
}

/**
 * Deletes a local file given by path or file uri, or a content uri through its provider. Returns
 * whether something was deleted.
 */
fun deleteFile(filePath: String, context: Context): Boolean {
    // A plain path parses to a URI with no scheme, so it takes the file branch with uri.path equal
    // to the input. Any exception is logged and gives false.
    return try {
        val uri = Uri.parse(filePath)
        if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            // Counts as deleted only when the provider reports at least one removed row.
            context.contentResolver.delete(uri, null, null) > 0
        } else {
            val file = File(uri.path ?: filePath)
            // A missing file gives false rather than throwing.
            file.exists() && file.delete()
        }
    } catch (e: Exception) {
        L.trace("Trying to deleteFile $filePath")
        L.nonFatal(e)
        false
    }
}

/**
 * The shared MediaStore collection that new images or videos are inserted into. From Q on it is
 * the primary external volume.
 */
fun getMediaCollectionForType(type: MediaType): Uri =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Neither when has an else branch, so every MediaType must be listed here for this to
        // compile.
        when (type) {
            MediaType.IMAGE -> MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            MediaType.VIDEO -> MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        }
    } else {
        when (type) {
            MediaType.IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            MediaType.VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
    }

/**
 * MIME type of [uri], read from its provider or guessed from the extension. Unknown types are sent
 * as a generic binary stream.
 */
fun getContentTypeForUri(context: Context, uri: Uri): String =
    FileUtils.getMimeType(uri, context) ?: "application/octet-stream"

/**
 * File extension of [uri] without the dot, e.g. "mp4", taken from its MIME type or else from its
 * name. Empty when neither tells.
 */
fun getFileTypeForUri(context: Context, uri: Uri): String {
    // getExtensionFromMimeType returns null for a null or unknown type. "video/mp4" gives "mp4",
    // while a null type falls through to the URI's own extension.
    val mimeType = FileUtils.getMimeType(uri, context)
    return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
        ?: MimeTypeMap.getFileExtensionFromUrl(uri.toString()).orEmpty()
}
