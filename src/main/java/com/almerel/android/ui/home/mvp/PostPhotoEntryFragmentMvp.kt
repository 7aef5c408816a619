/*
 * Defines the contract for picking or capturing photos for a post. The presenter starts the camera
 * or the gallery, compresses images through either an Android Q path or a legacy path, retrieves
 * temp files for selected Uris and checks file size limits. The view checks camera and storage
 * permissions and the status of Google Play services, and receives compressed or temp file paths.
 */
package com.almerel.android.ui.home.mvp

import android.content.Context
import android.net.Uri
import com.almerel.android.util.FileErrorType
import java.io.File

interface PostPhotoEntryFragmentMvp {
    interface View {
        fun initView()
        fun hasStoragePermission(): Boolean

        fun requestForPermission(permissions: Array<String>, requestCode: Int)
        fun captureImage()
        fun openGallery()
        fun startCamera(isBackCamera: Boolean)
        fun onGranted()
        fun hasCameraPermission(): Boolean
        fun onImageCompressed(filepath: String)
        fun onTempFileRetrieved(selectedImage: Uri, tempFilePath: String?)

        fun showGooglePlayServiceError()
        fun getGooglePlayServiceStatus(): Int
        fun onTempFileForPostUpload(tempFilePaths: List<String>)
        fun hasImageStoragePermission(): Boolean
        fun hasVideoStoragePermission(): Boolean
        fun imageCompression(imagePath: String)
        /**
         * The return type is nullable, so callers must handle the view having no Context.
         */
        fun context(): Context?
    }

    interface Presenter: com.almerel.android.base.Presenter<View> {
        fun onRequestGranted()
        fun startCamera(isBackCamera: Boolean)
        fun captureImage()
        fun trackStoragePermissionGiven()
        fun openGallery()
        fun compressAndroidQImages(context: Context, file: File, selectedImage: Uri)
        fun compressLegacyImage(context: Context, file: File)
        fun retrieveTempFileForQ(selectedImage: Uri)
        fun retrieveTempFileForUploadPhoto(selectedImages: List<Uri>)
        fun shouldAllowImageEdit(): Boolean
        fun shouldAllowMultiImageSelect(): Boolean
        fun trackNonImageResults(contentType: String?)
        /**
         * Results arrive through the callback rather than a return value, and both the
         * FileErrorType and the String it passes are nullable.
         */
        fun handleFileSizeRestrictions(imageResults: List<String>, callback: (FileErrorType?, String?) -> Unit)
        fun logImageCompressionTime(status: String, time: String)
    }
}
