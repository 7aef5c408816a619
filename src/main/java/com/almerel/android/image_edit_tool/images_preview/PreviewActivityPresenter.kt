/*
 * Backs the preview screen by writing edited bitmaps to timestamped PNG files in a given
 * directory. It keeps the original path list for discard and crop. It forwards each screen event
 * to the optional analytics helper, and attaching the view also logs the screen-shown event.
 */
package com.almerel.android.image_edit_tool.images_preview

import android.graphics.Bitmap
import com.almerel.android.analytics.AnalyticsHelper
import java.io.File
import java.io.FileOutputStream

class PreviewActivityPresenter(private val analyticsHelper: AnalyticsHelper?) : PreviewActivityMvp.PreviewActivityPresenter {

  private var presenterView: PreviewActivityMvp.View? = null
  /**
   * Same list reference the activity passed, not a copy; null when the intent carried no list.
   */
  private var originalImagePathList: ArrayList<String>? = null

  /**
   * Logs the shown event on every attach, before the view is stored.
   */
  override fun onAttachView(presenterView: PreviewActivityMvp.View) {
    logUploadPreviewShownEvent()
    this.presenterView = presenterView
  }

  override fun onDetachView() {
    presenterView = null
  }

  override fun logUploadPreviewShownEvent() {
    // A null helper turns every log call into a no-op.
    analyticsHelper?.logEvent("upload preview shown")
  }

  override fun logCropClickedEvent() {
    analyticsHelper?.logEvent("crop clicked")
  }

  override fun logCropCancelledEvent() {
    analyticsHelper?.logEvent("crop cancelled")
  }

  override fun logCropDoneEvent() {
    analyticsHelper?.logEvent("crop done")
  }

  override fun logEnhanceEnabledEvent() {
    analyticsHelper?.logEvent("enhance enabled")
  }

  override fun logEnhanceDisabledEvent() {
    analyticsHelper?.logEvent("enhance disabled")
  }

  override fun logClickOnContinueEvent() {
    analyticsHelper?.logEvent("click on continue", mutableMapOf(Pair("source", "upload preview")))
  }

  override fun getImageUri(cacheDirectory: File, filteredBitmap: Bitmap): File {
    val destUri = File(cacheDirectory, "IMG_" + System.currentTimeMillis().toString())
    // PNG is lossless, so the quality value of 100 has no effect on output.
    filteredBitmap.let { bitmap ->
      val fileOutputStream = FileOutputStream(destUri)
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
      fileOutputStream.close()
    }
    return destUri
  }

  override fun setOriginalImagePathList(imagePath: ArrayList<String>?) {
    originalImagePathList = imagePath
  }

  override fun getOriginalImagePathList(): ArrayList<String>? = originalImagePathList
}
