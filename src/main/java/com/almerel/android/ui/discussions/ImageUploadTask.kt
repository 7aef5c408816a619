/*
 * Copies a picked image from its content URI into an app cache file, then compresses and uploads
 * it through the presenter's uploader and tells the view on the UI context. A generic error is
 * shown when no cache file could be chosen, and a connection error is shown for any thrown
 * exception. The cache path is passed to deleteFile in the finally block whenever one was chosen.
 */
package com.almerel.android.ui.discussions

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.almerel.android.R
import com.almerel.android.util.deleteFile
import com.almerel.android.util.getFileName
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.uploadImage(
    presenter: DiscussionsDetailPresenter,
    context: Context,
    chosenImageUri: Uri
) {
    // With no content resolver the function returns quietly, and no error reaches the view.
    val contentResolver: ContentResolver = context.contentResolver ?: return
    var file: File? = null
    try {
        // Copy the picked content into a cache file so it can be compressed and uploaded
        val descriptor: ParcelFileDescriptor? =
            contentResolver.openFileDescriptor(chosenImageUri, "r", null)
        descriptor.use { parcelFileDescriptor ->
            val inputStream = FileInputStream(parcelFileDescriptor?.fileDescriptor)
            inputStream.use { input ->
                file = cacheFileFor(context.cacheDir, contentResolver.getFileName(chosenImageUri))

                file?.let { target ->
                    FileOutputStream(target).use { output ->
                        input.copyTo(output)
                    }
                }
            }
        }
        // The captured var is copied to a local val so that the null check below smart-casts it.
        val localFile = file
        if (localFile != null) {
            // The listener is set before compressAndUpload, so failures are reported through
            // ImageUploadCallback in this scope.
            presenter.imageUploader.setImageUploadListener(
                ImageUploadCallback(
                    this,
                    presenter
                )
            )
            val imageUrl: String? = presenter.imageUploader.compressAndUpload(localFile)
            presenter.imageUrl = imageUrl
            withContext(presenter.uiContext) {
                presenter.presenterView?.doneUploadingImage(chosenImageUri)
            }
        } else {
            launch(presenter.uiContext) {
                presenter.presenterView?.showError(R.string.error_generic_message)
                presenter.removeSelectedImage()
            }
        }
    } catch (e: Exception) {
        withContext(presenter.uiContext) {
            presenter.presenterView?.showError(R.string.unable_to_connect_to_internet)
        }
    } finally {
        // This runs on success and on failure, so the cache copy is removed either way.
        file?.path?.let { deleteFile(it, context) }
    }
}

/**
 * Only the last path segment is kept, and the file is accepted only if its canonical parent is the
 * cache directory. For example, "a/b.jpg" becomes cacheDir/b.jpg, while ".." gives cacheDir/..,
 * which is rejected with null.
 */
private fun cacheFileFor(cacheDir: File, displayName: String?): File? {
    val candidate = File(cacheDir, File(displayName).name)
    return if (candidate.canonicalFile.parentFile == cacheDir.canonicalFile) candidate else null
}
