/*
 * Contract between the preview screen and its presenter: bitmap saving, original-path storage and
 * analytics on one side, discard prompt and edit flag on the other.
 */
package com.almerel.android.image_edit_tool.images_preview

import android.graphics.Bitmap
import com.almerel.android.image_edit_tool.Presenter
import java.io.File

class PreviewActivityMvp {

  interface PreviewActivityPresenter : Presenter<View> {
    /**
     * Returns the written File, not a Uri; callers read its path.
     */
    fun getImageUri(cacheDirectory: File, filteredBitmap: Bitmap): File
    fun setOriginalImagePathList(imagePath: ArrayList<String>?)
    fun getOriginalImagePathList(): ArrayList<String>?
    fun logUploadPreviewShownEvent()
    fun logCropClickedEvent()
    fun logCropCancelledEvent()
    fun logCropDoneEvent()
    fun logEnhanceEnabledEvent()
    fun logEnhanceDisabledEvent()
    fun logClickOnContinueEvent()
  }

  interface View {
    fun showDiscardEditingAlert()
    fun isImageEditAllowed(): Boolean
  }
}
