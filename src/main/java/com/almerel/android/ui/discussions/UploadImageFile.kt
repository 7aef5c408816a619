/*
 * Compresses and uploads an image file, stores the returned URL on the presenter and tells the
 * view on the presenter's UI context. Failures sent to the uploader listener show a generic error
 * and clear the selected image. Exceptions thrown from the upload show a connection error instead.
 * The listener is set before compressAndUpload so that call's callbacks reach this presenter.
 */
package com.almerel.android.ui.discussions

import com.almerel.android.R
import com.almerel.android.ui.comment.CommentImageUploadAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun CoroutineScope.uploadImageFile(presenter : DiscussionsDetailPresenter, filePath: String) {
  try {
      val file = File(filePath)
      presenter.imageUploader.setImageUploadListener(object : CommentImageUploadAdapter() {
          override fun onFailure(exception: Exception, flowSource : String, fileSize: Long) {
              // The callback cannot suspend, so view work is launched as a new coroutine on
              // uiContext in the caller's scope.
              this@uploadImageFile.launch(presenter.uiContext) {
                  presenter.presenterView?.showError(R.string.error_generic_message)
                  presenter.removeSelectedImage()
              }
          }

          override fun onCompressionFailure(exception: Exception, flowSource : String) {
              this@uploadImageFile.launch(presenter.uiContext) {
                  presenter.presenterView?.showError(R.string.error_generic_message)
                  presenter.removeSelectedImage()
              }
          }

      })

      // Suspends until compression and upload finish; a thrown exception skips to the outer catch.
      val url = presenter.imageUploader.compressAndUpload(file)
      try {
          presenter.imageUrl = url
          withContext(presenter.uiContext) {
              presenter.presenterView?.doneUploadingImage(file.path)
          }
      } catch (e: Exception) {
          // Covers only the URL assignment and the view notification after a successful upload.
          withContext(presenter.uiContext) {
              presenter.presenterView?.showError(R.string.unable_to_connect_to_internet)
          }
      }

  } catch (e: Exception) {
      withContext(presenter.uiContext) {
          presenter.presenterView?.showError(R.string.unable_to_connect_to_internet)
      }
  }
}
