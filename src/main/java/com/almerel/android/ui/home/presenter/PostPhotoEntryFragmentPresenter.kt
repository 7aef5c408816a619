/*
 * Drives the photo-entry screen. On attach it checks camera permission, then storage permission,
 * and only with both does it check the Play services status and report the grant. Picked content
 * URIs are copied into files in the app's cache directory on ioContext, may be recompressed with
 * Compressor at a quality taken from frcHelper, and the resulting paths go back to the view on
 * uiContext. frcHelper also supplies the multi-select and edit-tool flags and feeds the file-size
 * check, and most steps log analytics events. The base presenter is built on uiContext, so only
 * launches that pass ioContext run on it.
 */
package com.almerel.android.ui.home.presenter

import android.Manifest
import android.content.Context
import android.net.Uri
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.BaseCoroutinePresenter
import com.almerel.android.frc.FrcHelper
import com.almerel.android.ui.common.permission.imageGalleryPermission
import com.almerel.android.ui.home.mvp.PostPhotoEntryFragmentMvp
import com.almerel.android.util.FileErrorType
import com.almerel.android.util.getFileName
import com.almerel.android.util.getIsFileSizeRestricted
import com.almerel.android.util.setStoragePermissionProperties
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.quality
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlin.system.measureNanoTime
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "PostPhotoEntryFragmentP"
/**
 * Both requests ask for the same permissions; the request code only records which check failed
 * first.
 */
private const val CAMERA_PERMISSION_REQ_CODE = 1010
private const val STORAGE_PERMISSION_REQ_CODE = 1011

class PostPhotoEntryFragmentPresenter @Inject constructor(
    @param:Named("IO")
    private val ioContext: CoroutineContext,
    @param:Named("UI")
    private val uiContext: CoroutineContext,
    private val frcHelper: FrcHelper,
    private val analyticsHelper: AnalyticsHelper
) : BaseCoroutinePresenter<PostPhotoEntryFragmentMvp.View>(uiContext), PostPhotoEntryFragmentMvp.Presenter {

    /**
     * Camera and gallery permissions are always requested together.
     */
    private val permissions =
        arrayOf(Manifest.permission.CAMERA, imageGalleryPermission)

    override fun onAttachView(presenterView: PostPhotoEntryFragmentMvp.View) {
        super.onAttachView(presenterView)
        presenterView.initView()
        // Camera is checked before storage, and onRequestGranted runs only when both are held.
        // "image selected" is logged on every attach regardless.
        if (!presenterView.hasCameraPermission()) {
            presenterView.requestForPermission(permissions, CAMERA_PERMISSION_REQ_CODE)
        } else if (!presenterView.hasStoragePermission()) {
            presenterView.requestForPermission(permissions, STORAGE_PERMISSION_REQ_CODE)
        } else {
            onRequestGranted()
        }
        analyticsHelper.logEvent("image selected")
    }

    override fun onRequestGranted() {
        // With no view attached the status is null, so the else branch runs and both storage
        // permissions are recorded as false.
        val playServiceStatus = presenterView?.getGooglePlayServiceStatus()
        // Statuses 1, 2 and 3 mean Google Play services can't be used
        if (1 == playServiceStatus ||
            2 == playServiceStatus ||
            3 == playServiceStatus
        ) {
            presenterView?.showGooglePlayServiceError()
        } else {
            presenterView?.onGranted()
            trackStoragePermissionGiven()
        }
    }

    /*
    * Logging which user permission have been given while user selecting the
    * image for post upload */
    override fun trackStoragePermissionGiven() {
        // A missing view counts as permission not given.
        val isImageAllowed = presenterView?.hasImageStoragePermission() ?: false
        val isVideoAllowed = presenterView?.hasVideoStoragePermission() ?: false
        setStoragePermissionProperties(analyticsHelper, isImageAllowed, isVideoAllowed)
    }

    /*
    * Logs the content type of a selected item that isn't an image
    * */
    override fun trackNonImageResults(contentType: String?) {
        val params = mapOf("contentType" to contentType)
        analyticsHelper.logEvent("wrong content type selected", params)
    }

    override fun retrieveTempFileForQ(selectedImage: Uri) {
        launch(ioContext) {
            try {
                // Stops quietly if the view or its context is gone.
                val context = presenterView?.context() ?: return@launch
                val contentResolver = context.contentResolver ?: return@launch
                val file: File
                contentResolver.openFileDescriptor(selectedImage, "r", null).use { pfd ->
                    FileInputStream(pfd?.fileDescriptor).use { inputStream ->
                        file = cacheFileFor(context.cacheDir, contentResolver.getFileName(selectedImage))
                        FileOutputStream(file).use { outputStream ->
                            inputStream.copyTo(outputStream)
                        }
                    }
                }
                // compressAndroidQImages reports its result to the view itself through
                // onTempFileRetrieved.
                val imageProcessingTime = measureNanoTime {
                    compressAndroidQImages(context, file, selectedImage)
                }
                // Nanoseconds become whole milliseconds by integer division, so 2,750,000 ns is
                // logged as "2mS".
                logImageCompressionTime("Image compressed", imageProcessingTime.div(1000000).toString() + "mS")
            } catch (e: Exception) {
            }
        }
    }

    override fun retrieveTempFileForUploadPhoto(selectedImages: List<Uri>) {
        // Copies every URI in order and calls the view once at the end with all the paths.
        launch(ioContext) {
            try {
                val tempFilePaths = arrayListOf<String>()
                selectedImages.forEach { selectedImage ->
                    val context = presenterView?.context() ?: return@launch
                    val contentResolver = context.contentResolver ?: return@launch
                    val file: File
                    contentResolver.openFileDescriptor(selectedImage, "r", null).use { pfd ->
                        FileInputStream(pfd?.fileDescriptor).use { inputStream ->
                            file = cacheFileFor(context.cacheDir, contentResolver.getFileName(selectedImage))
                            FileOutputStream(file).use { outputStream ->
                                inputStream.copyTo(outputStream)
                            }
                        }
                        tempFilePaths.add(file.path)
                    }
                }
                // Switches to uiContext before handing the paths to the view.
                withContext(uiContext) { presenterView?.onTempFileForPostUpload(tempFilePaths) }
            } catch (e: Exception) {
                // A failure on any URI skips the remaining ones and the callback; the error is
                // only printed.
                e.printStackTrace()
            }
        }
    }

    private fun cacheFileFor(cacheDir: File, name: String?): File {
        // File(name).name keeps only the last path segment, so "a/b/photo.jpg" becomes "photo.jpg"
        // inside cacheDir.
        val file = File(cacheDir, File(name).name)
        // Canonical paths catch segments that survive that step. For the name "..", the file
        // resolves above cacheDir, its parent differs from cacheDir, and an IOException is thrown,
        // which the callers' catch blocks absorb.
        if (file.canonicalFile.parentFile != cacheDir.canonicalFile) {
            throw IOException("Invalid file name: $name")
        }
        return file
    }


    /**
     * 1. If FRC quality values are missing or out of range, no compression happens
     * 2. If image size < 512 KB, no compression happens
     * 3. If 512 KB <= image size < 5120 KB, we compress with the high quality value
     * 4. If image size >= 5120 KB, we compress with the mid quality value
     *
     */
    override fun compressLegacyImage(context: Context, file: File) {
        // Both values are read on every call, so a changed value applies to the next image.
        val imageCompressionTHigh =
            frcHelper.getInteger("COMPRESSED_IMAGE_QUALITY_HIGH")
        val imageCompressionTLow =
            frcHelper.getInteger("COMPRESSED_IMAGE_QUALITY_MID")
        // Integer division truncates: 524,287 bytes is 511 KB and stays uncompressed, while
        // 524,288 bytes is 512 KB and gets the high quality.
        val fileSize = file.length() / 1024 // Corresponding image size in KB

        // Each quality must lie strictly between 0 and 100, so a value of 0 or 100 in either one
        // sends the original file back unchanged.
        if (imageCompressionTHigh > 0 && imageCompressionTHigh < 100 && imageCompressionTLow > 0 && imageCompressionTLow < 100) {
            // This launch names no context, so it runs in the presenter's own scope rather than on
            // ioContext.
            launch {
                // The three ranges meet without gaps, so every non-negative size takes exactly one
                // branch.
                when {
                    // Less than 512 KB, will not compress
                    fileSize < 512L -> {
                        // Small files are reported by their original path, and no new file is
                        // written.
                        val outputPath = file.path
                        withContext(uiContext) { presenterView?.onImageCompressed(outputPath) }
                    }

                    // Up to 5120 KB we compress with the high quality value
                    fileSize in 512L..5119L -> {
                        // Compressor produces a new file, and the view receives that file's path.
                        val compressedImageFile = Compressor.compress(context, file) {
                            quality(imageCompressionTHigh)
                        }
                        withContext(uiContext) {
                            presenterView?.onImageCompressed(compressedImageFile.path)
                        }

                    }

                    // Larger images are compressed with the mid quality value
                    fileSize >= 5120L -> {
                        val compressedImageFile = Compressor.compress(context, file) {
                            quality(imageCompressionTLow)
                        }
                        withContext(uiContext) {
                            presenterView?.onImageCompressed(compressedImageFile.path)
                        }

                    }
                }
            }
        } else {
            // Without usable qualities the original path is still delivered, through its own
            // launch on uiContext.
            launch(uiContext) { presenterView?.onImageCompressed(file.path) }
        }
    }

    /**
     * 1. If FRC quality values are missing or out of range, no compression happens
     * 2. If image size < 512 KB, no compression happens
     * 3. If 512 KB <= image size < 5120 KB, we compress with the high quality value
     * 4. If image size >= 5120 KB, we compress with the mid quality value
     *
     */
    override fun compressAndroidQImages(
        context: Context,
        file: File,
        selectedImage: Uri
    ) {
        val imageCompressionTHigh =
            frcHelper.getInteger("COMPRESSED_IMAGE_QUALITY_HIGH")
        val imageCompressionTLow =
            frcHelper.getInteger("COMPRESSED_IMAGE_QUALITY_MID")
        if (imageCompressionTHigh > 0 && imageCompressionTHigh < 100 && imageCompressionTLow > 0 && imageCompressionTLow < 100) {
            // The size is computed only when compression is possible, with the same KB truncation
            // as compressLegacyImage.
            val fileSize = file.length() / 1024

            launch {

                // Same thresholds as compressLegacyImage, but every branch also passes back the
                // selected Uri together with the path.
                when {
                    // Less than 512 KB, will not compress
                    fileSize < 512L -> {
                        val outputPath = file.path
                        withContext(uiContext) {
                            presenterView?.onTempFileRetrieved(
                                selectedImage,
                                outputPath
                            )
                        }
                    }

                    // Up to 5120 KB we compress with the high quality value
                    fileSize in 512L..5119L -> {
                        val compressedImageFile = Compressor.compress(context, file) {
                            quality(imageCompressionTHigh)
                        }
                        withContext(uiContext) {
                            presenterView?.onTempFileRetrieved(
                                selectedImage,
                                compressedImageFile.path
                            )
                        }

                    }

                    // Larger images are compressed with the mid quality value
                    fileSize >= 5120L -> {
                        val compressedImageFile = Compressor.compress(context, file) {
                            quality(imageCompressionTLow)
                        }
                        withContext(uiContext) {
                            presenterView?.onTempFileRetrieved(
                                selectedImage,
                                compressedImageFile.path
                            )
                        }
                    }
                }
            }
        } else {
            // Out-of-range qualities deliver the copied cache file uncompressed.
            launch(uiContext) { presenterView?.onTempFileRetrieved(selectedImage, file.path) }
        }
    }

    override fun startCamera(isBackCamera: Boolean) {
        // Comparing with false lets a null view fall through to the last branch, where the safe
        // call does nothing.
        if (presenterView?.hasCameraPermission() == false) {
            presenterView?.requestForPermission(permissions, CAMERA_PERMISSION_REQ_CODE)
        } else if (presenterView?.hasStoragePermission() == false) {
            presenterView?.requestForPermission(permissions, STORAGE_PERMISSION_REQ_CODE)
        } else {
            presenterView?.startCamera(isBackCamera)
        }
    }

    override fun captureImage() {
        presenterView?.captureImage()
    }

    override fun logImageCompressionTime(status: String, time: String) {
        val params = mutableMapOf<String, String>()
        // The formatted time goes under "message", next to the status text.
        params["status"] = status
        params["message"] = time
        analyticsHelper.logEvent("image compression time", params)
    }

    override fun shouldAllowMultiImageSelect(): Boolean {
        // Read from frcHelper on every call; nothing is cached here.
        return frcHelper.getBoolean("ALLOW_MULTIPLE_IMAGE_CREATE")
    }

    override fun shouldAllowImageEdit(): Boolean {
        return frcHelper.getBoolean("ENABLE_IMAGE_EDIT_TOOL")
    }

    override fun openGallery() {
        presenterView?.openGallery()
    }

    override fun handleFileSizeRestrictions(
        imageResults: List<String>,
        callback: (FileErrorType?, String?) -> Unit
    ) {
        // getIsFileSizeRestricted checks the result paths using frcHelper and reports back through
        // this lambda.
        getIsFileSizeRestricted(frcHelper,
            imageResults
        ) { fileErrorType, exceedingValue, message ->
            fileErrorType?.let { errorType ->
                when (FileErrorType.SIZE_LIMIT) {
                    // when (FileErrorType.SIZE_LIMIT) compares that constant with errorType. A
                    // match logs a size-limit event, any other non-null type logs a
                    // resolution-limit event, and a null type logs nothing.
                    errorType -> analyticsHelper.logEvent(
                        "error prompt shown",
                        mapOf(
                            "type" to "size limit error",
                            "exceeded_value" to exceedingValue
                        )
                    )
                    else -> analyticsHelper.logEvent(
                        "error prompt shown",
                        mapOf(
                            "type" to "resolution limit error",
                            "exceeded_value" to exceedingValue
                        )
                    )
                }
            }
            // The callback always runs, even when fileErrorType is null and nothing was logged.
            callback(fileErrorType, message)
        }
    }
}
