/*
 * Lets the user take or pick photos for a post or a discussion, then sends them to cropping,
 * multi-image preview or compression before handing off to the caption or discussion-finish
 * screens. After permissions are settled, the presenter calls onGranted, which first handles a
 * shared Intent, then either opens the gallery or starts the CameraX preview. Camera captures,
 * gallery picks and shared URIs all meet in processImageAndUpload. It limits the count, then on
 * Android Q and above asks the presenter for temp files, which come back through
 * onTempFileForPostUpload or onTempFileRetrieved. Below Q it resolves file paths itself and checks
 * size limits. imageCapture is set by startCamera and must exist before any capture. The arguments
 * bundle flags are read again at each decision.
 */
package com.almerel.android.ui.home.fragment

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.R
import com.almerel.android.base.BaseActivity
import com.almerel.android.base.BaseFragment
import com.almerel.android.databinding.FragmentPostPhotoEntryBinding
import com.almerel.android.domain.model.MediaType
import com.almerel.android.domain.model.MediaUploadMetaData
import com.almerel.android.image_edit_tool.ImageEditToolFactory
import com.almerel.android.image_edit_tool.IntentFactory
import com.almerel.android.network.model.common.PostData
import com.almerel.android.network.model.post.Content
import com.almerel.android.network.model.post.PostImageData
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.common.permission.getImageGalleryPermission
import com.almerel.android.ui.common.permission.hasCameraPermission
import com.almerel.android.ui.common.permission.hasImageStoragePermission
import com.almerel.android.ui.common.permission.hasStoragePermission
import com.almerel.android.ui.common.permission.hasVideoStoragePermission
import com.almerel.android.ui.home.animation.flipCameraAnimation
import com.almerel.android.ui.home.listener.CreatePostActivityListener
import com.almerel.android.ui.home.mvp.PostPhotoEntryFragmentMvp
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getContentTypeForUri
import com.almerel.android.util.getMediaCollectionForType
import com.almerel.android.util.getRootView
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.isApiLevelOrAbove
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.isOk
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.FileErrorType
import com.almerel.android.util.FileUtils
import com.almerel.android.util.ui.getErrorMessageBottomSheet
import com.almerel.android.util.ui.showUploadRestrictedForFilesBottomSheet
import com.almerel.android.util.ui.showUploadRestrictedForResolutionForFilesBottomSheet
import com.almerel.android.util.ui.showUploadRestrictedForResolutionForSingleFileBottomSheet
import com.almerel.android.util.ui.showUploadRestrictedForSingleFileBottomSheet
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class PostPhotoEntryFragment : BaseFragment<PostPhotoEntryFragmentMvp.View, PostPhotoEntryFragmentMvp.Presenter,
        CreatePostActivityListener, FragmentPostPhotoEntryBinding>(), PostPhotoEntryFragmentMvp.View {

    /**
     * Created only in initView when the camera UI is set up and shut down in onDestroy; it stays
     * null in gallery-only mode, hence the nullable type.
     */
    private var cameraExecutor: ExecutorService? = null
    /**
     * Registered in initDagger, not at field initialisation, because the contract reads
     * presenter.shouldAllowMultiImageSelect(), which needs injection to have run first.
     */
    private lateinit var galleryContent: ActivityResultLauncher<String>
    /**
     * Assigned by startCamera once the camera provider is ready; until then both capture methods
     * return early without doing anything.
     */
    private var imageCapture: ImageCapture? = null
    private var openGalleryOnly: Boolean = false

    /**
     * Flipped by the flip button and passed to presenter.startCamera; starts as true to match the
     * back camera that onGranted opens.
     */
    private var backCameraSelected: Boolean = true
    /**
     * MediaStore image collection URI that captureImageQ inserts new photos into.
     */
    private val collection = getMediaCollectionForType(MediaType.IMAGE)

    /**
     * Receives the result of the crop/edit tool, which is launched only for a single image.
     */
    private val imageEditLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (!result.isOk()) {
                // Any non-OK result, such as the user backing out of the editor, closes the whole
                // host activity rather than returning to the camera.
                activity?.finish()
                return@registerForActivityResult
            }

            // Uses the path part of the returned URI when there is one, so a file URI yields a
            // plain filesystem path; otherwise it falls back to the full data string.
            val absolutePath = if (result.data?.data?.path != null) {
                result.data?.data?.path
            } else {
                result.data?.dataString
            }

            // The post model carries empty text and a single PostImageData(0, ""); the real image
            // reaches the caption screen only through localFilePath.
            val data = PostData(Content("", listOf(PostImageData(0, ""))), null, 0)
            activityListener
                .gotoCaptionFragment(
                    postModel = data,
                    localFilePath = absolutePath,
                    mediaType = 0
                )
        }
    /**
     * Continues to the presenter only when both the gallery permission and the camera permission
     * were granted; a partial grant or a denial leaves the screen as it is.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        RequestMultiplePermissions()
    ) { permissions ->
        if (permissions[getImageGalleryPermission()] == true
            && permissions[Manifest.permission.CAMERA] == true
        ) {
            presenter.onRequestGranted()
        }
    }

    /**
     * Reopens the picker only on a grant; a denial is ignored.
     */
    private val storageRequestPermissionLauncher = registerForActivityResult(
        RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            openGalleryWithPermission()
        }
    }

    /**
     * Receives the multi-image preview result; the chosen paths are read from the "image_paths"
     * string-list extra. Unlike the edit launcher, a cancelled result just returns here without
     * finishing the activity.
     */
    private val previewImageLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (!result.isOk()) return@registerForActivityResult

            val data = PostData(Content("", listOf(PostImageData(0, ""))), null, 0)

            // When the extra is missing, nothing happens.
            result.data?.getStringArrayListExtra("image_paths")?.let {
                activityListener
                    .gotoCaptionFragment(
                        postModel = data,
                        localFilePaths = it,
                        mediaType = 0
                    )
            }
        }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPostPhotoEntryBinding {
        return FragmentPostPhotoEntryBinding.inflate(inflater, container, false)
    }

    override fun context(): Context {
        return requireContext()
    }

    /**
     * Injection must come first, because building the custom contract below reads the presenter.
     */
    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
        galleryContent = registerForActivityResult(
            GetMultipleContentCustom(
                shouldAllowMultiImage = presenter.shouldAllowMultiImageSelect()
            )
        ) { imageResults: List<Uri> ->
            val imagesAndGifs = mutableListOf<Uri>()
            // Splits the picks by MIME type. Non-images are reported to the presenter and dropped.
            // For example, picking a JPEG and an MP4 tracks the MP4 and passes only the JPEG on.
            imageResults.forEach {
                val mimeType = FileUtils.getMimeType(it, requireContext())
                val isImage = FileUtils.isImageContent(mimeType)
                if (!isImage) {
                    presenter.trackNonImageResults(mimeType)
                }
                if (isImage) {
                    imagesAndGifs.add(it)
                }
            }
            // The snackbar appears only when every pick was rejected. An empty pick (the user
            // cancelled) goes to processImageAndUpload with an empty list, which in the discussion
            // flow navigates back.
            if (imagesAndGifs.isEmpty() && imageResults.isNotEmpty()) {
                handleNonImageResultsError()
            } else {
                processImageAndUpload(imagesAndGifs)
            }
        }
    }

    /**
     * The presenter decides whether any file breaks the size or resolution limits. On an error, a
     * bottom sheet is shown with plural or singular wording chosen by the number of files, and the
     * callback receives false. Otherwise the callback receives true.
     */
    private fun handleFileSizeRestrictions(imageResults: List<String>, callback: (Boolean) -> Unit) {
        presenter.handleFileSizeRestrictions(imageResults) { errorType, maxLimit ->
            val limit = maxLimit.orEmpty()
            if (errorType != null) {
                activity?.let { currentActivity ->
                    getRootView(currentActivity)?.let { rootView ->
                        when (errorType) {
                            FileErrorType.SIZE_LIMIT -> {
                                // Two or more files use the plural wording; exactly one uses the
                                // single-file wording.
                                if (imageResults.size > 1) {
                                    showUploadRestrictedForFilesBottomSheet(requireActivity(), rootView, limit)
                                } else showUploadRestrictedForSingleFileBottomSheet(
                                    requireActivity(),
                                    rootView,
                                    limit
                                )
                            }
                            FileErrorType.RESOLUTION_LIMIT -> {
                                if (imageResults.size > 1) {
                                    showUploadRestrictedForResolutionForFilesBottomSheet(
                                        requireActivity(),
                                        rootView,
                                        limit
                                    )
                                } else showUploadRestrictedForResolutionForSingleFileBottomSheet(
                                    requireActivity(),
                                    rootView,
                                    limit
                                )
                            }
                            else -> {}
                        }
                    }
                }
                // Reached even when the activity or root view is missing and no sheet was shown,
                // so the caller still stops.
                callback(false)
            } else {
                callback(true)
            }
        }
    }

    private fun handleNonImageResultsError() {
        view?.getSnackbarCenterText(R.string.image_support_only, Snackbar.LENGTH_LONG)?.show()
    }

    /**
     * In gallery-only mode this returns before the executor, full-screen mode and camera button
     * listeners are set up, so the camera controls have no click handlers.
     */
    override fun initView() {
        openGalleryOnly = arguments?.getBoolean(OPEN_GALLERY_ONLY_ARGS) ?: false
        if (openGalleryOnly) return
        cameraExecutor = Executors.newSingleThreadExecutor()
        activityListener.goFullScreen()
        initListener()
    }

    override fun hasCameraPermission(): Boolean {
        return hasCameraPermission(context)
    }

    override fun hasStoragePermission(): Boolean {
        return hasStoragePermission(context)
    }

    override fun hasImageStoragePermission(): Boolean {
        return hasImageStoragePermission(context)
    }

    override fun hasVideoStoragePermission(): Boolean {
        return hasVideoStoragePermission(context)
    }

    /**
     * When camera and storage access are both already held, this enables the screenshot detector
     * and continues straight to the presenter. Otherwise the system dialog opens, and its answer
     * arrives in requestPermissionLauncher.
     */
    override fun requestForPermission(permissions: Array<String>, requestCode: Int) {
        if (hasCameraPermission() && hasStoragePermission()) {
            (activity as BaseActivity).localePresenter.setUpScreenShotDetector(requireContext(), true)
            presenter.onRequestGranted()
        } else {
            requestPermissionLauncher.launch(permissions)
        }
    }

    /**
     * Returns the Play services status code; the presenter interprets it.
     */
    override fun getGooglePlayServiceStatus(): Int {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        return googleApiAvailability.isGooglePlayServicesAvailable(requireContext())
    }

    override fun showGooglePlayServiceError() {
        GoogleApiAvailability.getInstance().getErrorDialog(
            requireActivity(),
            R.string.app_name, R.string.app_name
        )
    }

    /**
     * A shared Intent takes priority. Only when none was handled does the gallery-only flag choose
     * between the picker and the back camera.
     */
    override fun onGranted() {
        if (!processIntent()) {
            if (arguments?.getBoolean(OPEN_GALLERY_ONLY_ARGS) == true) {
                openGallery()
            } else {
                startCamera(isBackCamera = true)
            }
        }
    }

    /**
     * True is returned when a single Uri was shared with ACTION_SEND or a list with ACTION_SEND_MULTIPLE.
     */
    private fun processIntent(): Boolean {
        // ACTION_SEND needs a Uri in EXTRA_STREAM, otherwise this returns false. Only this
        // single-item path shows the progress overlay.
        arguments?.getParcelable<Intent>(IMG_RECEIVED_VIA_SHARE)?.let { intent ->
            if (intent.action == Intent.ACTION_SEND) {
                (intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri)?.let {
                    processImageAndUpload(listOf(it))
                    showProgress()
                    return true
                }
            } else if (intent.action == Intent.ACTION_SEND_MULTIPLE) {
                // Null entries are dropped, and each remaining entry is treated as a Uri.
                intent.getParcelableArrayListExtra<Parcelable>(Intent.EXTRA_STREAM)?.filterNotNull()
                    ?.map { it as Uri }
                    ?.let { list: List<Uri> ->
                        processImageAndUpload(list)
                        return true
                    }
            }
        }
        // Reached for no shared Intent, an unknown action, or a missing stream extra.
        return false
    }

    /**
     * Runs asynchronously: the listener fires on the main thread once the camera provider future
     * completes. Each call builds a new preview shown in viewFinder and a new ImageCapture, then
     * binds both to this fragment's lifecycle, so the camera follows the fragment's start and
     * stop.
     */
    override fun startCamera(isBackCamera: Boolean) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder()
                .build()
                .also {
                    it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
                }
            // Replaces any earlier instance, so captures after a flip use the newly bound camera.
            imageCapture = ImageCapture.Builder().build()
            val selector: CameraSelector = if (isBackCamera) {
                CameraSelector.DEFAULT_BACK_CAMERA
            } else {
                CameraSelector.DEFAULT_FRONT_CAMERA
            }
            try {
                // Clears the previous binding first; without this, a flip would try to bind a
                // second camera alongside the first.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(
                    this,
                    selector,
                    preview,
                    imageCapture
                )

            } catch (e: Exception) {
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Q and above write into MediaStore through the content resolver; older versions write to an
     * app directory file.
     */
    override fun captureImage() {
        if (isApiLevelOrAbove(Build.VERSION_CODES.Q)) {
            captureImageQ()
        } else {
            captureImageLegacy()
        }
    }

    private fun captureImageLegacy() {
        val imageCaptureLocal = imageCapture ?: return
        // The name uses the millisecond-resolution timestamp pattern plus .jpg.
        val photoFile = File(
            Utils.getOutputDirectoryForImage(requireContext()),
            SimpleDateFormat(
                FILENAME_FORMAT, Locale.US
            ).format(System.currentTimeMillis()) + ".jpg"
        )
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        imageCaptureLocal.takePicture(
            outputOptions, ContextCompat.getMainExecutor(requireContext()), object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // Passes the file path explicitly, so the pre-Q branch of
                    // processImageAndUpload uses it instead of resolving a path from the URI.
                    val savedUri = Uri.fromFile(photoFile)
                    processImageAndUpload(listOf(savedUri), photoFile.path)
                }
            })
    }

    /**
     * The empty click listener makes the overlay clickable, so taps are consumed by it instead of
     * reaching the controls underneath.
     */
    fun showProgress() {
        binding.genericCompressProgress.progressTitle.text = getString(R.string.processing_your_image)
        binding.genericCompressProgress.uploadProgress.setOnClickListener { }
        binding.genericCompressProgress.uploadProgress.makeVisible()
        binding.genericCompressProgress.viewProgressIndeterminate.makeVisible()

        activityListener.hidePostOptions()
    }

    /**
     * Undoes showProgress and restores the post options.
     */
    fun hideProgress() {
        binding.genericCompressProgress.uploadProgress.makeGone()
        binding.genericCompressProgress.viewProgressIndeterminate.makeGone()
        activityListener.showPostOptions()
    }


    private fun captureImageQ() {
        val imageCaptureLocal = imageCapture ?: return
        // Same timestamp pattern as the legacy path, with a fixed prefix.
        val name = "SNAPSHOT_APP_" + SimpleDateFormat(
            FILENAME_FORMAT, Locale.US
        ).format(System.currentTimeMillis()) + ".jpg"
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // Marks the MediaStore entry as pending, which keeps it hidden from other apps while
            // it is pending.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }

        val outputOptions = ImageCapture.OutputFileOptions
            .Builder(
                requireContext().contentResolver,
                collection,
                contentValues
            )
            .build()

        imageCaptureLocal.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // savedUri is the inserted MediaStore content URI; when it is null, nothing
                    // follows.
                    output.savedUri?.let {
                        processImageAndUpload(listOf(it))
                        showProgress()
                    }
                }
            })
    }

    /**
     * Checks hasStoragePermission but requests the permission returned by
     * getImageGalleryPermission; a grant comes back through storageRequestPermissionLauncher.
     */
    override fun openGallery() {
        if (hasStoragePermission()) {
            openGalleryWithPermission()
        } else {
            storageRequestPermissionLauncher.launch(getImageGalleryPermission())
        }
    }

    private fun openGalleryWithPermission() {
        (activity as BaseActivity).localePresenter.setUpScreenShotDetector(requireContext(), true)
        // Filters the picker to image MIME types; the chosen URIs arrive in the callback
        // registered in initDagger.
        galleryContent.launch("image/*")
    }

    /**
     * Times the compression call. Nanoseconds divided by 1,000,000 give milliseconds, for example
     * 250,000,000 ns becomes "250mS". The compressed path arrives through onImageCompressed.
     */
    override fun imageCompression(imagePath: String) {
        val startTime = System.nanoTime()
        presenter.compressLegacyImage(requireContext(), File(imagePath))
        val endTime = System.nanoTime()
        val duration: Long = (endTime - startTime) / 1000000
        presenter.logImageCompressionTime("Image compressed", duration.toString() + "mS")
    }

    override fun onImageCompressed(filepath: String) {
        completeImageSelection(filepath)
    }

    /**
     * Central routing for every image source. filePath is given only by the pre-Q camera capture.
     */
    private fun processImageAndUpload(selectedImages: List<Uri>?, filePath: String? = null) {
        if (!selectedImages.isNullOrEmpty()) {
            // The limit is inclusive: 10 images proceed, 11 show the restriction sheet, and
            // nothing is processed.
            if (selectedImages.size > IMAGE_COUNT_MAX) {
                // Declared before assignment so the click lambda can capture it and dismiss the
                // sheet it belongs to.
                var bottomSheet: BottomSheet? = null
                activity?.findViewById<ViewGroup>(android.R.id.content)?.let {
                    bottomSheet = getErrorMessageBottomSheet(
                        container = it,
                        imageRes = R.drawable.ic_upload_restricted,
                        title = R.string.image_support_restriction_title,
                        desc = R.string.image_support_restriction,
                        button = R.string.okay,
                        clickListener = {
                            bottomSheet?.dismiss()
                        }
                    )
                    bottomSheet?.show()
                }
                return
            }
            // On Q and above, copying is delegated to the presenter. A discussion uses only the
            // first URI. The post options are hidden at once, and the results return via
            // onTempFileRetrieved or onTempFileForPostUpload.
            if (isApiLevelOrAbove(Build.VERSION_CODES.Q)) {
                if (isDiscussion()) {
                    presenter.retrieveTempFileForQ(selectedImages[0])
                } else {
                    presenter.retrieveTempFileForUploadPhoto(selectedImages)
                }
                activityListener.hidePostOptions()
                return
            }
            // An explicit filePath wins; otherwise each URI is resolved to a path and unresolved
            // ones are dropped. For example, three URIs with one unresolvable leave two paths.
            val files = (if (filePath != null) {
                listOf(filePath)
            } else {
                selectedImages.map {
                    FileUtils.getPath(it, requireContext())
                }
            }).filterNotNull()

            // If no path could be resolved, nothing happens and no message is shown.
            if (files.isNotEmpty()) {
                handleFileSizeRestrictions(files) { proceed ->
                    if (proceed) {
                        // A discussion compresses only the first file; otherwise one file goes to
                        // the crop tool and several go to preview.
                        if (isDiscussion()) {
                            imageCompression(files[0])
                        } else if (files.size == 1) {
                            launchImageEditTool(path = files)
                        } else {
                            launchPreviewImage(path = files)
                        }
                        activityListener.hidePostOptions()
                    }
                }
            }
        } else {
            // An empty or null selection in a discussion leaves the screen; outside a discussion
            // it is ignored.
            if (isDiscussion()) {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Same routing as the pre-Q branch, but without a discussion case. The size check runs first,
     * so an empty list is only logged after passing it.
     */
    override fun onTempFileForPostUpload(tempFilePaths: List<String>) {
        handleFileSizeRestrictions(tempFilePaths) { proceed ->
            if (proceed) {
                activityListener.hidePostOptions()
                if (tempFilePaths.size > 1) {
                    launchPreviewImage(path = tempFilePaths)
                } else if (tempFilePaths.size == 1) {
                    launchImageEditTool(path = tempFilePaths)
                } else {
                    L.trace("Empty file list")
                    L.nonFatal(IOException("Empty file list"))
                }
            }
        }
    }

    /**
     * Q-and-above discussion result from presenter.retrieveTempFileForQ.
     */
    override fun onTempFileRetrieved(selectedImage: Uri, tempFilePath: String?) {
        completeImageSelection(selectedImage, tempFilePath)
    }

    /**
     * Pre-Q discussion completion from the compressed file. Outside a discussion it only hides the
     * progress overlay.
     */
    private fun completeImageSelection(file: String) {
        hideProgress()
        val fileUri = Uri.fromFile(File(file))
        // The content type comes from the file URI; the other fields are fixed at zero, null or
        // false.
        val data = MediaUploadMetaData(
            getContentTypeForUri(requireContext(), fileUri),
            0, 0, 0, null, null, false
        )
        if (isDiscussion()) activityListener.gotoDiscussionFinish(0L, file, data)
    }

    /**
     * Q-and-above variant that passes both the content URI and the temp file path, which may be
     * null, to the discussion finish.
     */
    private fun completeImageSelection(contentUri: Uri, tempFilePath: String?) {
        hideProgress()
        val mediaData = MediaUploadMetaData(
            getContentTypeForUri(requireContext(), contentUri),
            0, 0, 0, null, null, false
        )
        if (isDiscussion()) activityListener.gotoDiscussionFinish(0, tempFilePath, contentUri, mediaData)
    }

    /**
     * Missing arguments count as not a discussion.
     */
    private fun isDiscussion(): Boolean {
        return arguments?.getBoolean(IS_DISCUSSION_ARGS) ?: false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The executor is null in gallery-only mode, hence the safe call.
        cameraExecutor?.shutdown()
    }

    private fun initListener() {
        binding.imgFlipCamera.setOnClickListener {
            // The new selection goes through the presenter, which reaches startCamera; that
            // rebinds the other lens.
            backCameraSelected = !backCameraSelected

            presenter.startCamera(backCameraSelected)
            binding.imgFlipCamera.flipCameraAnimation()
        }

        binding.imgGallery.setOnClickListener {
            presenter.openGallery()
        }

        binding.imgCapture.setOnClickListener {
            presenter.captureImage()
        }
    }

    /**
     * Single-image crop; the result comes back in imageEditLauncher.
     */
    private fun launchImageEditTool(path: List<String>) {
        ImageEditToolFactory.getIntentBuilder(
            resultLauncher = imageEditLauncher,
            context = requireActivity(),
            intentType = IntentFactory.Type.Crop,
            imagePaths = path, shouldAllowImageEdit = presenter.shouldAllowImageEdit()
        ).createIntent()
    }

    /**
     * Multi-image preview; the result comes back in previewImageLauncher.
     */
    private fun launchPreviewImage(path: List<String>) {
        ImageEditToolFactory.getIntentBuilder(
            resultLauncher = previewImageLauncher,
            context = requireActivity(),
            intentType = IntentFactory.Type.Preview,
            imagePaths = path, shouldAllowImageEdit = presenter.shouldAllowImageEdit()
        ).createIntent()
    }

    companion object {
        /**
         * Millisecond resolution in file names.
         */
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
        const val IMG_RECEIVED_VIA_SHARE = "ImgReceivedViaShare"
        const val IS_DISCUSSION_ARGS = "IsDiscussionStarting"
        const val IMAGE_COUNT_MAX = 10
        const val OPEN_GALLERY_ONLY_ARGS = "OpenGalleryOnly"

        /**
         * The share Intent may be null; processIntent then finds nothing and returns false.
         */
        fun newInstance(
            data: Intent? = null,
            isDiscussion: Boolean = false,
            openGalleryOnly: Boolean = false
        ): PostPhotoEntryFragment {
            val fragment = PostPhotoEntryFragment()
            val args = Bundle()
            args.putParcelable(IMG_RECEIVED_VIA_SHARE, data)
            args.putBoolean(IS_DISCUSSION_ARGS, isDiscussion)
            args.putBoolean(OPEN_GALLERY_ONLY_ARGS, openGalleryOnly)
            fragment.arguments = args
            return fragment
        }

        /**
         * Builds its own GET_CONTENT Intent so EXTRA_ALLOW_MULTIPLE follows the flag, where the
         * base contract always allows multiple picks. The result parsing is inherited, so the
         * result is still a List of Uri.
         */
        class GetMultipleContentCustom(
            private val shouldAllowMultiImage: Boolean
        ) : ActivityResultContracts.GetMultipleContents() {
            override fun createIntent(context: Context, input: String): Intent {
                super.createIntent(context, input)
                return Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(input).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, shouldAllowMultiImage)
            }
        }
    }
}
