/*
 * Copies an image from a content Uri into the cache directory under its display name, then uploads
 * that copy. Any exception along the way, including a rejected name, posts a generic error
 * message.
 */
package com.almerel.android.ui.v2.community.viewmodels

import android.content.ContentResolver
import android.net.Uri
import com.almerel.android.R
import com.almerel.android.ui.v2.community.component.CommunityAction
import com.almerel.android.util.getFileName
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

internal suspend fun CommunityDetailsViewModel.onImageCapturedQ(contentResolver: ContentResolver, photoUri: Uri, cacheDir: File) {
    try {
        lateinit var file: File
        // Copy the picked image into the cache dir before uploading it
        contentResolver
            .openFileDescriptor(photoUri, "r", null).use { parcelFileDescriptor ->
                FileInputStream(parcelFileDescriptor?.fileDescriptor).use { inputStream ->
                    file = cacheFileFor(cacheDir, contentResolver.getFileName(photoUri))
                    FileOutputStream(file).use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
            }
        // This runs only after the use blocks have closed every stream, so the copy is complete
        // before it is uploaded.
        uploadFile(file)
    } catch (e: Exception) {
        _action.postValue(
            CommunityAction.ShowMessage(R.string.something_wrong_on_our_side)
        )
    }
}

/**
 * Keeps only the last path segment of the name and requires the result to sit directly in the
 * cache dir. For example, photo.jpg gives cacheDir/photo.jpg, while .. resolves to the cache dir's
 * parent and throws.
 */
private fun cacheFileFor(cacheDir: File, displayName: String): File {
    val base = cacheDir.canonicalFile
    val target = File(base, File(displayName).name).canonicalFile
    if (target.parentFile != base) {
        throw IllegalArgumentException("Invalid file name")
    }
    return target
}
