/*
 * Defines the contract between a video-entry screen and its presenter. View exposes permission
 * checks, camera and gallery actions, progress, timer and error display, and upload callbacks,
 * while Presenter receives user actions and reports back through View. Media can arrive as a file
 * path or as a content Uri, so the upload and duration callbacks come in pairs, one for each form.
 * The presenter also keeps separate Q and Legacy Uri storage and duration lookups. The optional
 * MediaUploadMetaData defaults to null everywhere, so callers can omit it.
 */
package com.almerel.android.ui.home.mvp

import android.content.Context
import android.net.Uri
import com.almerel.android.domain.model.MediaUploadMetaData

interface VideoEntryFragmentMvp {
    interface View {
        fun updateCompressionProgress(progress: Int)
        /**
         * The content-Uri overload below carries the same optional metadata, so implementations
         * must handle both forms.
         */
        fun startUpload(path: String, mediaUploadMetaData: MediaUploadMetaData? = null)
        fun onDurationRetrieved(duration: Long, path: String, mediaUploadMetaData: MediaUploadMetaData? = null)
        fun onFilePathRetrieved(contentUri: Uri)
        fun initView()
        fun hasCameraPermission(): Boolean
        fun startCamera(isBackCamera: Boolean)
        fun openGallery()
        fun stopVideo()
        fun onGranted(isBackCamera: Boolean)
        fun captureVideo()
        fun hideProgress()
        fun showProgress()
        fun showError()
        fun showTimer(timerText: String)
        fun hideTimer()
        fun getGooglePlayServiceStatus(): Int
        fun requestForPermission(permissions: Array<String>, requestCode: Int)
        fun hasVideoStoragePermission(): Boolean
        fun hasImageStoragePermission(): Boolean
        fun hasStoragePermission(): Boolean
        fun hasAudioPermission(): Boolean
        fun showGooglePlayServiceError()
        fun startUpload(contentUri: Uri, mediaUploadMetaData: MediaUploadMetaData? = null)
        /**
         * Unlike the path-based form, tempFilePath may be null here, while the content Uri is
         * always supplied.
         */
        fun onDurationRetrieved(duration: Long, tempFilePath: String?, contentUri: Uri, mediaUploadMetaData: MediaUploadMetaData? = null)
        fun context(): Context
        fun handleProgressBar(isVisible: Boolean)
        fun onTempFileForPostUpload(tempFilePath: String?)
        fun onTempFileForDiscussionPostUpload(tempFilePath: String?)
        fun isFromDiscussion(): Boolean
    }

    interface Presenter: com.almerel.android.base.Presenter<View> {
        fun startCamera(isBackCamera: Boolean)
        fun openGallery()
        fun stopVideo()
        fun captureVideo()
        fun getTimeInMilli(): Long
        fun getVideoDurationQ(uri: Uri, context: Context, mediaUploadMetaData: MediaUploadMetaData?)
        fun getUriQ(): Uri?
        fun saveUriQ(uri: Uri?)
        fun saveUriLegacy(uri: Uri?)
        fun getUriLegacy(): Uri?
        fun getVideoDurationLegacy(uri: Uri, context: Context, mediaUploadMetaData: MediaUploadMetaData?)
        /**
         * The length is nullable, so each implementation decides how an unknown duration is
         * treated. getMaxAllowedLength returns the limit as display text.
         */
        fun videoLengthPermitted(length: Long?): Boolean
        fun getMaxAllowedLength(): String
        fun fileSizePermitted(size: Long): Boolean
        fun getMaxAllowedSize(): String
        fun onRequestGranted()
        fun trackStoragePermissionGiven()
        fun getFilePath(selectedImage: Uri?, context: Context)
        fun blockVideoType(fileExtension: String?): Boolean
        /**
         * isFromDiscussion defaults to false. View has separate temp-file callbacks for post
         * uploads and discussion uploads.
         */
        fun retrieveTempFileForUploadVideo(selectedImage: Uri, isFromDiscussion: Boolean = false)
        fun compressMedia(context: Context, path: String, destinationDirectory: String, fromDiscussion: Boolean)
    }
}
