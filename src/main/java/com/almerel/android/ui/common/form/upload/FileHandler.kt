/*
 * Lets the user pick images from the gallery, checks them, and passes the resulting paths to
 * onFilesSelected after the edit/preview screen returns. openGallery asks for storage permission
 * if needed, then starts the multi-picker. galleryPickCallback keeps only image content, enforces
 * the count cap, converts the URIs to file paths and hands them to handleImageResults. That step
 * applies remote-config size limits before opening the edit tool, whose result comes back through
 * galleryEditCallback. init must be called before a pick, because both the size check and the edit
 * flag read frcHelper.
 */
package com.almerel.android.ui.common.form.upload

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.almerel.android.R.drawable as DRawable
import com.almerel.android.R.string as RString
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.domain.model.MediaType
import com.almerel.android.domain.model.Permission
import com.almerel.android.frc.FrcHelper
import com.almerel.android.image_edit_tool.ImageEditToolFactory
import com.almerel.android.image_edit_tool.IntentFactory
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.common.permission.getAllGalleryPermissions
import com.almerel.android.ui.common.permission.hasStoragePermission
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.util.FileErrorType
import com.almerel.android.util.FileUtils
import com.almerel.android.util.getIsFileSizeRestricted
import com.almerel.android.util.getRootView
import com.almerel.android.util.isApiLevelOrAbove
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.isOk
import com.almerel.android.util.openAppSettings
import com.almerel.android.util.showSnackBar
import com.almerel.android.util.ui.getErrorMessageBottomSheet
import com.almerel.android.util.ui.getPositiveNegativeActionDialogBottomSheet
import com.almerel.android.util.ui.showBottomSheet
import com.almerel.android.util.ui.showUploadRestrictedForFilesBottomSheet
import com.almerel.android.util.ui.showUploadRestrictedForSingleFileBottomSheet
import com.almerel.android.util.upload.image.FileConverterImpl
import java.lang.ref.WeakReference

/**
 * imageCount reports how many images are already attached, so the cap covers the existing ones
 * plus the new pick.
 */
class FileHandler(
    registry: ActivityResultRegistry,
    private val activity: FragmentActivity,
    private val onFilesSelected: (List<String>) -> Unit,
    private val imageCount: ()->Int
) {

    companion object{
        private const val IMAGE_COUNT_MAX=10
    }

    /**
     * Set only through init; while it is null, handleFileSizeRestrictions never calls its callback
     * and no preview opens.
     */
    private var frcHelper: FrcHelper? = null
    private var analyticsHelper:AnalyticsHelper? = null

    fun init(frcHelper: FrcHelper,analyticsHelper: AnalyticsHelper){
        this.frcHelper= frcHelper
        this.analyticsHelper = analyticsHelper
    }

    /**
     * The key includes the class name and the current time, so each instance registers under its
     * own key in the shared registry.
     */
    private val galleryPickLauncher: ActivityResultLauncher<String> = registry.register(
        this.javaClass.name + "_" + System.currentTimeMillis() + "_gallery",
        ActivityResultContracts.GetMultipleContents(), ::galleryPickCallback
    )

    private val imageEditLauncher: ActivityResultLauncher<Intent> =
        registry.register(
            this.javaClass.name + "_" + System.currentTimeMillis() + "_edit",
            ActivityResultContracts.StartActivityForResult(),
            ::galleryEditCallback
        )

    private val fileConverter = FileConverterImpl(activity)


    fun openGallery() {
        if (activity.hasStoragePermission()) {
            galleryPickLauncher.launch("image/*")
        } else {
            Utils.showPermissionRequestBottomSheet(
                activity.supportFragmentManager,
                Permission(
                    DRawable.ic_storage_box,
                    RString.storage_permission,
                    RString.storage_permission_desc,
                    getAllGalleryPermissions()
                )
            ).dismissListener = { isGranted ->
                if (isGranted) {
                    galleryPickLauncher.launch("image/*")
                } else {
                    showProvidePermissionPrompt()
                }
            }
        }
    }

    private fun galleryPickCallback(results: List<Uri>) {
        // Non-image picks are dropped here, but the full results list is still kept so an
        // all-non-image pick can be told apart from an empty one.
        val onlyImages = results.filter { FileUtils.isImageContent(FileUtils.getMimeType(it, activity)) }
        // Example: 7 images already attached plus 4 new images is 11, which is more than 10, so
        // the error sheet shows and nothing from this pick is added.
        if ((imageCount.invoke() + onlyImages.size) > IMAGE_COUNT_MAX) {
            // Declared before it is assigned so the dismiss lambda can refer to the sheet it
            // belongs to.
            var bottomSheet: BottomSheet? = null
            bottomSheet = getErrorMessageBottomSheet(
                getRootView(activity),
                DRawable.ic_upload_restricted,
                RString.image_support_restriction_title,
                RString.image_support_restriction,
                RString.okay
            ) {
                bottomSheet?.dismiss()
            }
            bottomSheet?.show()
        } else {
            // On Q and above the URIs are turned into temp files and returned through a callback;
            // below Q absolute paths are resolved directly.
            if (isApiLevelOrAbove(Build.VERSION_CODES.Q)) {
                fileConverter.extractTempFiles(onlyImages) { convertedFiles ->
                    handleImageResults(convertedFiles, results)
                }
            } else {
                val convertedFiles =
                    fileConverter.getAbsoluteFileList(onlyImages, MediaType.IMAGE)
                handleImageResults(convertedFiles, results)
            }
        }
    }

    private fun handleImageResults(
        convertedImages: List<String>,
        initialResults: List<Uri>
    ) {
        // If 2 PDFs were picked, onlyImages and the converted list are both empty while
        // initialResults is not, so the image-only snackbar appears.
        if (convertedImages.isNotEmpty()) {
            handleFileSizeRestrictions(convertedImages) { shouldProceed ->
                if (shouldProceed) {
                    // The edit launcher is passed in so the tool's result reaches
                    // galleryEditCallback; editing is allowed only when the remote flag is on.
                    ImageEditToolFactory.getIntentBuilder(
                        imageEditLauncher, activity,
                        IntentFactory.Type.Preview,
                        convertedImages,
                        shouldAllowImageEdit = shouldAllowImageEdit()
                    ).createIntent()
                }
            }
        } else if (initialResults.isNotEmpty()) {
            activity.showSnackBar(RString.image_support_only)
        }
    }

    private fun handleFileSizeRestrictions(
        imageResults: List<String>,
        callback: (Boolean) -> Unit
    ) {
        frcHelper?.let { frcHelper ->
            getIsFileSizeRestricted(frcHelper, imageResults) { errorType, exceedingFileSize, maxFileSize ->
                if (errorType == FileErrorType.SIZE_LIMIT) {
                    analyticsHelper?.logEvent("error prompt shown", mapOf(
                        "type" to "size limit error",
                        "exceeded_value" to exceedingFileSize
                    ))
                    val rootView = getRootView(activity)
                    // The wording differs for a batch and a single file; both show the allowed
                    // maximum.
                    if (imageResults.size > 1) {
                        showUploadRestrictedForFilesBottomSheet(activity, rootView, maxFileSize)
                    } else {
                        showUploadRestrictedForSingleFileBottomSheet(activity,
                            rootView,
                            maxFileSize
                        )
                    }
                    callback(false) // pass false to indicate we should NOT proceed
                } else {
                    callback(true) // pass true to indicate we should proceed
                }
            }
        }
    }

    /**
     * Paths reach onFilesSelected only for an OK result that carries an "image_paths" string list;
     * a cancel or a missing extra adds nothing.
     */
    private fun galleryEditCallback(result: ActivityResult?) {
        if (result?.isOk() == true) {
            result.data?.getStringArrayListExtra("image_paths")?.toList()?.let { imagesPaths ->
                onFilesSelected(imagesPaths)
            }
        }
    }

    /** Asks the user to grant the storage permission from the app settings */
    private fun showProvidePermissionPrompt() {
        // Starts empty because the listeners are built before the sheet exists; it is reassigned
        // below once the sheet is created.
        var bottomsheetRef = WeakReference<BottomSheet>(null)
        val bottomSheet = getPositiveNegativeActionDialogBottomSheet(activity,
            DRawable.ic_storage_box,
            RString.storage_permission,
            RString.provide_storage_permission_from_settings,
            RString.open_settings,
            RString.cancel_button,
            positiveActionListener = {
                bottomsheetRef.get()?.dismiss()
                activity.openAppSettings()
            },
            negativeActionListener = {
                bottomsheetRef.get()?.dismiss()
            }
        )
        bottomsheetRef = WeakReference(bottomSheet)
        activity.showBottomSheet(bottomSheet)
    }

    /**
     * Falls back to false when init has not supplied a remote config helper.
     */
    private fun shouldAllowImageEdit(): Boolean = frcHelper?.getBoolean("ENABLE_IMAGE_EDIT_TOOL") ?: false
}
