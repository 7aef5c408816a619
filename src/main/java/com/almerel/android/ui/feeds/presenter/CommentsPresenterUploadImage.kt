/*
 * Copies a picked content URI into the app cache, uploads that copy through the presenter's image
 * uploader, and reports the result on the UI context. Success and any thrown exception run
 * different handlers, and a cached copy, once created, is deleted afterwards.
 */
package com.almerel.android.ui.feeds.presenter

import android.content.Context
import android.net.Uri
import com.almerel.android.util.deleteFile
import com.almerel.android.util.getFileName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

internal suspend fun CommentsPresenter.uploadImage(
  scope: CoroutineScope,
  context: Context,
  contentUri: Uri
) {
  // Declared outside the try so the finally block can delete the copy.
  var cacheFile: File? = null
  // If the context has no content resolver, the function returns without running any handler.
  try {
    // Copy the picked content into the cache dir so it can be compressed and uploaded as a file
    context.contentResolver?.let { contentResolver ->
      contentResolver.openFileDescriptor(contentUri, "r", null).use { pfd ->
        FileInputStream(pfd?.fileDescriptor).use { inputStream ->
          cacheFile = cacheFileFor(context.cacheDir, contentResolver.getFileName(contentUri)).apply {
            FileOutputStream(this).use { fos ->
              inputStream.copyTo(fos)
            }
          }
        }
      }
    } ?: return

    cacheFile?.apply {
      imageUploader.setImageUploadListener(UploadImageCallback(scope, this@uploadImage))
      // The URL is stored before the done handler runs.
      imageUrl = imageUploader.compressAndUpload(this)
      withContext(uiContext) {
        UploadImageDoneWithUri(this@uploadImage, contentUri).run()
      }
    } ?: scope.launch(uiContext) {
      LocalFileErrorHandler(this@uploadImage).run()
    }
  } catch (e: Exception) {
    // Any failure, including a rejected file name, is reported as a connection error.
    withContext(uiContext) {
      UploadImageConnectionError(this@uploadImage).run()
    }
  } finally {
    // The cached copy is always removed, whether the upload succeeded or not
    cacheFile?.path?.let { deleteFile(it, context) }
  }
}

private fun cacheFileFor(cacheDir: File, displayName: String?): File {
  // Only the last path segment is kept, so "../a.jpg" becomes "a.jpg".
  val file = File(cacheDir, File(displayName.orEmpty()).name)
  // A null or empty name, or "..", does not resolve to a direct child of the cache directory and
  // fails here.
  require(file.canonicalFile.parentFile == cacheDir.canonicalFile) { "Invalid file name" }
  return file
}
