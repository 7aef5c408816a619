/*
 * Drives the image edit screen. It keeps an optional view between onAttachView and onDetachView,
 * writes the filtered bitmap to a cache file, hides the edit controls when editing is not allowed,
 * and sends user actions to analyticsHelper as named events. Every view and analytics call goes
 * through ?., so these calls do nothing while no view is attached or the helper is null.
 */
package com.almerel.android.image_edit_tool

import android.graphics.Bitmap

import com.almerel.android.analytics.AnalyticsHelper

import java.io.File
import java.io.FileOutputStream

class ImageEditPresenter(private var analyticsHelper: AnalyticsHelper?) :
    ImageEditActivityMvp.ImageEditPresenter {
    var presenterView: ImageEditActivityMvp.View? = null

    override var originalImage: String? = null

    override fun getImageUri(cacheDirectory: File, filteredBitmap: Bitmap): File {
        val outputDir = cacheDirectory
        // The file name is "IMG_" followed by System.currentTimeMillis(), with no extension, even
        // though PNG data is written into it.
        val outputFile = File(outputDir, "IMG_${System.currentTimeMillis()}")

        val fileOutputStream = FileOutputStream(outputFile)
        // PNG is lossless, so the quality value of 100 does not change the output.
        filteredBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
        fileOutputStream.close()
        return outputFile
    }

    override fun onAttachView(presenterView: ImageEditActivityMvp.View) {
        // The shown event is logged before the view is stored, so it fires on every attach,
        // including a reattach after onDetachView.
        logUploadPreviewShownEvent()
        this.presenterView = presenterView
    }

    override fun onDetachView() {
        this.presenterView = null
    }

    override fun isImageEditAllow(isAllowed: Boolean) {
        // Only a false flag does anything; true leaves the edit views as they are.
        if (!isAllowed)
            presenterView?.hideImageEditViews()
    }

    override fun logUploadPreviewShownEvent() {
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
        analyticsHelper?.logEvent(
            "click on continue",
            mutableMapOf(
                "source" to "upload preview"
            )
        )
    }

    override fun showOriginalImage() {
        presenterView?.loadEditedImage(originalImage)
    }

    /**
     * Passes a single pair to logEvent instead of a map like the other events.
     */
    override fun trackExitConfirmationSheetShown() {
        analyticsHelper?.logEvent(
            "create post exit confirmation shown",
            "source" to "upload preview page"
        )
    }

    override fun trackExitConfirmationSheetOptionClicked(option: String) {
        // Uses the same event name as trackExitConfirmationSheetShown; the added "option" entry is
        // what tells the two apart.
        analyticsHelper?.logEvent(
            "create post exit confirmation shown",
            mapOf(
                "option" to option,
                "source" to "upload preview page"
            )
        )
    }


}
