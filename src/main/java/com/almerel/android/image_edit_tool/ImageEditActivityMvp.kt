/*
 * Sets the contract between the image edit screen and its presenter. The View exposes UI actions
 * the presenter can trigger. The presenter is attached through Presenter<View> and handles saving
 * the filtered bitmap, the edit permission and analytics events.
 */
package com.almerel.android.image_edit_tool

import android.graphics.Bitmap

import java.io.File

interface ImageEditActivityMvp {
    interface View {
        fun isEditImageAllowed(): Boolean
        fun hideImageEditViews()
        fun setEnhanceFilter()
        fun clearFilter()
        fun isProfileImage(): Boolean
        fun showDiscardEditingAlert()
        fun loadEditedImage(imagePath: String?)
        fun showDiscardProfileImageEditingAlert()
    }

    interface ImageEditPresenter : Presenter<View>{
        fun getImageUri(cacheDirectory: File, filteredBitmap: Bitmap): File
        fun isImageEditAllow(isAllowed: Boolean)
        fun logUploadPreviewShownEvent()
        fun logCropClickedEvent()
        fun logCropCancelledEvent()
        fun logCropDoneEvent()
        fun logEnhanceEnabledEvent()
        fun logEnhanceDisabledEvent()
        fun logClickOnContinueEvent()
        /**
         * Kept on the presenter so that showOriginalImage can hand it back to
         * View.loadEditedImage; a null value is passed on as it is.
         */
        var originalImage: String?
        fun showOriginalImage()
        fun trackExitConfirmationSheetShown()
        fun trackExitConfirmationSheetOptionClicked(option: String)
    }
}
