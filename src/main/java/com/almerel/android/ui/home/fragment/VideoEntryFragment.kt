/*
 * Records a video with the camera or takes one from the gallery or a share, checks its type, size
 * and length, and hands it to the presenter to be copied and compressed before the hosting
 * activity moves on to a caption or discussion step. The fragment is the View half of an MVP pair:
 * button taps go to the presenter, which calls back into startCamera, captureVideo, stopVideo and
 * openGallery, and later into onFilePathRetrieved, the onTempFile methods or onDurationRetrieved.
 * CameraX binds a preview and a VideoCapture use case to this fragment's lifecycle. Recordings go
 * to MediaStore on Android Q and above, and to a file in outputDirectory below Q. initView must
 * run before any capture, and startCamera must have bound videoCapture before captureVideo or
 * stopVideo is called.
 */
package com.almerel.android.ui.home.fragment

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.VideoCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat

import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.R
import com.almerel.android.base.BaseActivity
import com.almerel.android.base.BaseFragment
import com.almerel.android.databinding.FragmentVideoEntryBinding
import com.almerel.android.domain.model.MediaType
import com.almerel.android.domain.model.MediaUploadMetaData
import com.almerel.android.network.model.common.PostData
import com.almerel.android.network.model.post.Content
import com.almerel.android.network.model.post.PostVideoData
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.common.permission.getVideoGalleryPermission
import com.almerel.android.ui.common.permission.hasImageStoragePermission
import com.almerel.android.ui.common.permission.hasStoragePermission
import com.almerel.android.ui.common.permission.hasVideoStoragePermission
import com.almerel.android.ui.home.animation.flipCameraAnimation
import com.almerel.android.ui.home.listener.CreatePostActivityListener
import com.almerel.android.ui.home.mvp.VideoEntryFragmentMvp
import com.almerel.android.ui.home.utility.BottomSheetBackHandling
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.util.getRootView
import com.almerel.android.util.isApiLevelOrAbove
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.FileUtils
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.getMediaCollectionForType
import com.almerel.android.util.getFileTypeForUri
import com.almerel.android.util.file.GetContentResult
import com.almerel.android.util.file.GetContentWithResultCode
import com.almerel.android.util.ui.getErrorMessageBottomSheet
import com.almerel.android.util.ui.getVideoFormatUnsupportedBottomSheet
import com.almerel.android.util.ui.showBottomSheet
import com.almerel.android.util.ui.showUploadRestrictedForSingleFileBottomSheet

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class VideoEntryFragment :
    BaseFragment<VideoEntryFragmentMvp.View, VideoEntryFragmentMvp.Presenter, CreatePostActivityListener, FragmentVideoEntryBinding>(),
    VideoEntryFragmentMvp.View {

    /**
     * MediaStore collection for video, resolved once at construction; Q-and-above recordings
     * insert their new row into it.
     */
    private val collection: Uri = getMediaCollectionForType(MediaType.VIDEO)

    /**
     * Created in initView and shut down in onDestroy, so initView must have run before onDestroy,
     * or reading this lateinit property throws.
     */
    private lateinit var cameraExecutor: ExecutorService

    /**
     * Lens choice used by the flip button; each tap inverts it and passes the new value to the
     * presenter.
     */
    private var backCameraSelected = true

    /**
     * Replaced by a fresh instance on every startCamera bind; captureVideo or stopVideo before the
     * first bind throws because the property is still uninitialized.
     */
    private lateinit var videoCapture: VideoCapture

    /**
     * Set in initView; holds below-Q recordings and the "_compressed.mp4" targets built in the
     * onTempFile methods.
     */
    private lateinit var outputDirectory: File

    /**
     * Registered as a property initializer, so the registration happens before the fragment is
     * created, as the Activity Result API requires; the result, which may be null, goes straight
     * to processVideoAndUpload.
     */
    private val galleryContent: ActivityResultLauncher<String> =
        registerForActivityResult(
            GetContentWithResultCode()
        ) { result ->
            processVideoAndUpload(result)
        }

    /**
     * Only when both the gallery permission and CAMERA come back granted does the presenter hear
     * about it; other permissions in the same request, such as RECORD_AUDIO, don't affect the
     * outcome, and denying either of the two leads to no call at all.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            if ((map[getVideoGalleryPermission()] == true) && (map[CAMERA] == true)) {
                presenter.onRequestGranted()
            }
        }

    /**
     * Single-permission request used by openGallery; on grant it opens the picker directly without
     * checking the permission again.
     */
    private val storageRequestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) openGalleryWithPermission()
        }

    companion object {
        /**
         * Millisecond precision gives two recordings started in the same second different file
         * names, and Locale.US keeps the digits ASCII whatever the device locale is.
         */
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val IS_DISCUSSION_STARTING = "IsDiscussionStarting"
        private const val VIDEO_RECEIVED_VIA_SHARE = "VideoReceivedViaShare"

        /**
         * The share Intent, or null, is stored under VIDEO_RECEIVED_VIA_SHARE; processIntent reads
         * it later, and a null entry makes it return false so the camera starts instead.
         */
        fun newInstance(
            data: Intent? = null,
            isDiscussion: Boolean = false
        ): VideoEntryFragment {
            val fragment = VideoEntryFragment()
            val bundle = Bundle()
            bundle.putParcelable(VIDEO_RECEIVED_VIA_SHARE, data)
            bundle.putBoolean(IS_DISCUSSION_STARTING, isDiscussion)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVideoEntryBinding {
        return FragmentVideoEntryBinding.inflate(inflater, container, false)
    }

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    override fun context(): Context {
        return requireContext()
    }

    /**
     * The output directory and executor are set up before the listeners are attached, so a tap can
     * never reach code that reads these lateinit fields before they exist.
     */
    override fun initView() {
        outputDirectory = Utils.getOutputDirectoryForVideo(requireContext())
        cameraExecutor = Executors.newSingleThreadExecutor()
        getActivityListener().goFullScreen()
        initListener()
    }

    override fun hasCameraPermission() =
        ContextCompat.checkSelfPermission(requireContext(), CAMERA) == PackageManager.PERMISSION_GRANTED

    override fun hasAudioPermission() =
        ContextCompat.checkSelfPermission(requireContext(), RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    override fun hasStoragePermission(): Boolean {
        return hasStoragePermission(context = this.context)
    }

    override fun hasImageStoragePermission(): Boolean {
        return hasImageStoragePermission(context = this.context)
    }

    override fun hasVideoStoragePermission(): Boolean {
        return hasVideoStoragePermission(context = this.context)
    }

    /**
     * Results arrive through requestPermissionLauncher's callback, not through
     * onRequestPermissionsResult.
     */
    override fun requestForPermission(permissions: Array<String>, requestCode: Int) {
        requestPermissionLauncher.launch(permissions)
    }

    /**
     * Returns a ConnectionResult status code, where ConnectionResult.SUCCESS means Play services
     * are usable.
     */
    override fun getGooglePlayServiceStatus() = GoogleApiAvailability.getInstance()
        .isGooglePlayServicesAvailable(requireContext())

    override fun showGooglePlayServiceError() {
        GoogleApiAvailability.getInstance().getErrorDialog(
            requireActivity(),
            R.string.app_name,
            R.string.app_name
        )
    }

    /**
     * The container is made visible only on the first tick; after that each call just replaces the
     * text.
     */
    override fun showTimer(timerText: String) {
        if (binding.recordTimerContainer.visibility != View.VISIBLE) binding.recordTimerContainer.makeVisible()
        binding.recordTimer.text = timerText
    }

    /**
     * The text is reset to the default so the next recording's first showTimer call doesn't
     * briefly show the previous time.
     */
    override fun hideTimer() {
        binding.recordTimerContainer.makeGone()
        binding.recordTimer.text = resources.getString(R.string.default_timer)
    }

    /**
     * A shared video takes priority: when processIntent consumes it, the camera is never started
     * for this screen.
     */
    override fun onGranted(isBackCamera: Boolean) {
        if (!processIntent()) startCamera(isBackCamera)
    }

    /**
     * The provider is obtained asynchronously, and the listener runs on the main executor because
     * binding to the lifecycle and attaching the surface provider happen on the main thread. Each
     * call builds a new Preview and VideoCapture, and unbindAll removes the previous pair first,
     * so flipping the camera swaps lenses rather than adding use cases.
     */
    override fun startCamera(isBackCamera: Boolean) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        cameraProviderFuture.addListener({
            // Used to bind the lifecycle of cameras to the lifecycle owner
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

            // Preview
            val preview = Preview.Builder()
                .build()
                .also {
                    it.setSurfaceProvider(binding.videoPreview.surfaceProvider)
                }

            videoCapture = VideoCapture.Builder().build()

            val cameraSelector =
                if (isBackCamera) CameraSelector.DEFAULT_BACK_CAMERA else CameraSelector.DEFAULT_FRONT_CAMERA

            try {
                // Unbind use cases before rebinding
                cameraProvider.unbindAll()

                // Bind use cases to camera
                cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, videoCapture
                )

            } catch (exc: Exception) {
                // ignore exception
            }

        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Starts the screenshot detector before recording, then picks the storage path: MediaStore
     * from Q (API 29) on, a plain file below it.
     */
    override fun captureVideo() {
        (activity as BaseActivity).localePresenter.setUpScreenShotDetector(requireContext(), true)
        if (isApiLevelOrAbove(Build.VERSION_CODES.Q)) {
            captureVideoQ()
        } else {
            captureVideoLegacy()
        }
    }

    /**
     * The file name is only a timestamp, for example a value shaped like yyyy-MM-dd-HH-mm-ss-SSS.
     * IS_PENDING set to 1 keeps the new MediaStore row hidden from other apps while it is pending.
     */
    private fun captureVideoQ() {
        val name = SimpleDateFormat(FILENAME_FORMAT, Locale.US)
            .format(System.currentTimeMillis())

        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }

        val contentResolver = requireContext().contentResolver
        val outputOptions = VideoCapture.OutputFileOptions.Builder(contentResolver, collection, contentValues).build()

        // The callback runs on the main thread. The URI is saved in the presenter before
        // onFilePathRetrieved because later steps, such as startUpload, read it back with getUriQ;
        // a null savedUri is still passed to the presenter but skips the checks.
        videoCapture.startRecording(
            outputOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : VideoCapture.OnVideoSavedCallback {
                override fun onVideoSaved(outputFileResults: VideoCapture.OutputFileResults) {
                    presenter.saveUriQ(outputFileResults.savedUri)
                    outputFileResults.savedUri?.let { uri -> this@VideoEntryFragment.onFilePathRetrieved(uri) }
                }

                override fun onError(videoCaptureError: Int, message: String, cause: Throwable?) {
                    // ignore error
                }
            })

        // The buttons switch as soon as recording is requested, without waiting for the callback;
        // stopVideo switches them back.
        binding.imgCapture.makeGone()
        binding.imgGallery.makeGone()
        binding.imgFlipCamera.makeGone()
        binding.imgCaptureStop.makeVisible()
    }

    private fun captureVideoLegacy() {
        // Create timestamped output file to hold the video
        val name = SimpleDateFormat(FILENAME_FORMAT, Locale.US)
            .format(System.currentTimeMillis())
        val photoFile = File(outputDirectory, "$name.mp4")

        // Setup video capture listener which is triggered after the video has been saved
        val outputOptions = VideoCapture.OutputFileOptions.Builder(photoFile).build()

        videoCapture.startRecording(
            outputOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : VideoCapture.OnVideoSavedCallback {
                override fun onVideoSaved(outputFileResults: VideoCapture.OutputFileResults) {
                    val contentUri = Uri.fromFile(photoFile)
                    // Saved as the legacy URI because onTempFileForPostUpload and
                    // onTempFileForDiscussionPostUpload derive the compressed file's name from
                    // this URI's path.
                    presenter.saveUriLegacy(contentUri)
                    this@VideoEntryFragment.onFilePathRetrieved(contentUri)
                }

                override fun onError(videoCaptureError: Int, message: String, cause: Throwable?) {
                    // ignore error
                }
            })

        binding.imgCapture.makeGone()
        binding.imgGallery.makeGone()
        binding.imgFlipCamera.makeGone()
        binding.imgCaptureStop.makeVisible()
    }


    /**
     * stopRecording finishes the file asynchronously; the saved result comes later through the
     * onVideoSaved callback given in captureVideo.
     */
    override fun stopVideo() {
        videoCapture.stopRecording()

        binding.imgCapture.makeVisible()
        binding.imgGallery.makeVisible()
        binding.imgFlipCamera.makeVisible()
        binding.imgCaptureStop.makeGone()
    }

    /**
     * The check uses hasStoragePermission, while the request asks for the video gallery permission
     * from getVideoGalleryPermission.
     */
    override fun openGallery() {
        if (hasStoragePermission()) openGalleryWithPermission()
        else {
            storageRequestPermissionLauncher.launch(getVideoGalleryPermission())
        }
    }

    private fun openGalleryWithPermission() {
        (activity as BaseActivity).localePresenter.setUpScreenShotDetector(requireContext(), true)
        galleryContent.launch("video/*")
    }

    /**
     * The two progress views are made visible lazily on the first update, so compression progress
     * can arrive before showProgress runs.
     */
    override fun updateCompressionProgress(progress: Int) {
        if (binding.genericCompressProgressLayout.uploadProgress.visibility != View.VISIBLE)
            binding.genericCompressProgressLayout.uploadProgress.makeVisible()
        if (binding.genericCompressProgressLayout.viewProgress.visibility != View.VISIBLE)
            binding.genericCompressProgressLayout.viewProgress.makeVisible()
        binding.genericCompressProgressLayout.viewProgress.progress = progress
    }

    /**
     * Only discussion flows look up a duration here, using the stored legacy URI; outside a
     * discussion, or when no URI is stored, the call does nothing.
     */
    override fun startUpload(path: String, mediaUploadMetaData: MediaUploadMetaData?) {
        if (isFromDiscussion()) {
            presenter.getUriLegacy()?.let { contentUri ->
                presenter.getVideoDurationLegacy(contentUri, requireContext(), mediaUploadMetaData)
            }
        }
    }

    /**
     * Q-and-above counterpart of the overload above, using the URI stored through saveUriQ.
     */
    override fun startUpload(contentUri: Uri, mediaUploadMetaData: MediaUploadMetaData?) {
        if (isFromDiscussion()) {
            presenter.getUriQ()?.let { uriQ ->
                presenter.getVideoDurationQ(uriQ, requireContext(), mediaUploadMetaData)
            }
        }
    }

    override fun hideProgress() {
        binding.genericCompressProgressLayout.uploadProgress.makeGone()
        binding.genericCompressProgressLayout.viewProgress.makeGone()
        getActivityListener().showPostOptions()
    }

    /**
     * Returns false when there are no arguments; getBoolean also returns false when the key is
     * absent.
     */
    override fun isFromDiscussion(): Boolean {
        arguments?.let {
            return it.getBoolean(IS_DISCUSSION_STARTING)
        }
        return false
    }

    /**
     * The empty click listener makes the overlay consume taps, so the camera buttons under it
     * can't be pressed while processing.
     */
    override fun showProgress() {
        binding.genericCompressProgressLayout.progressTitle.text =
            getString(R.string.processing_your_video)
        binding.genericCompressProgressLayout.uploadProgress.setOnClickListener { }
        binding.genericCompressProgressLayout.uploadProgress.makeVisible()
        binding.genericCompressProgressLayout.viewProgress.makeVisible()
        getActivityListener().hidePostOptions()
    }

    override fun handleProgressBar(isVisible: Boolean) {
        binding.progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Hands the duration and file path to the activity, which moves on to the discussion finish
     * step.
     */
    override fun onDurationRetrieved(duration: Long, path: String, mediaUploadMetaData: MediaUploadMetaData?) {
        getActivityListener().gotoDiscussionFinish(duration, path, mediaUploadMetaData)
    }

    override fun onDurationRetrieved(duration: Long, tempFilePath: String?, contentUri: Uri, mediaUploadMetaData: MediaUploadMetaData?) {
        getActivityListener().gotoDiscussionFinish(duration, tempFilePath, contentUri, mediaUploadMetaData)
    }

    override fun showError() {
        view?.getSnackbarCenterText(R.string.something_went_wrong, Snackbar.LENGTH_LONG)?.show()
    }

    /**
     * Nothing is shown when the fragment has no activity or when no sheet is returned; the
     * back-handling callback is installed before show so the back key is routed through it.
     */
    private fun showBlockedVideoTypeError() {
        val rootView = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
        getVideoFormatUnsupportedBottomSheet(rootView)?.also { bottomSheetDialog ->
            BottomSheetBackHandling().setWindowCallback(requireActivity(), bottomSheet = bottomSheetDialog)
            bottomSheetDialog.show()
        }
    }

    /**
     * Checks run in order and the first failure shows its sheet and stops. A blocked type never
     * reaches the size check, and an oversized file never reaches the duration check. Only a video
     * passing all three is sent on for a temporary copy, with the discussion flag added when
     * starting a discussion.
     */
    override fun onFilePathRetrieved(contentUri: Uri) {
        if (presenter.blockVideoType(getFileTypeForUri(requireContext(), contentUri))) {
            showBlockedVideoTypeError()
        } else if (!presenter.fileSizePermitted(FileUtils.getSize(contentUri, context))) {
            showUploadRestrictedForSingleFileBottomSheet(requireActivity(), requireActivity().getRootView(), presenter.getMaxAllowedSize())
        } else if (!presenter.videoLengthPermitted(FileUtils.getVideoDuration(contentUri, requireContext()))) {
            showUploadRestrictedForSingleFileBottomSheet(requireActivity(), requireActivity().getRootView(), presenter.getMaxAllowedLength())
        } else if (!isFromDiscussion()) {
            presenter.retrieveTempFileForUploadVideo(contentUri)
        } else {
            presenter.retrieveTempFileForUploadVideo(contentUri, isFromDiscussion())
        }
    }

    /**
     * The compressed file's name comes from the legacy URI path: "/dir/abc.mp4" becomes "abc",
     * giving "abc_compressed.mp4" in outputDirectory. The PostData carries a single video entry
     * with an empty link.
     */
    override fun onTempFileForPostUpload(tempFilePath: String?) {
        if (tempFilePath == null) return
        val fileName = presenter.getUriLegacy()?.path!!.substringAfterLast("/")
            .substringBeforeLast(".")
        val compressedVideoFile = File(outputDirectory, "${fileName}_compressed.mp4")

        val postData = PostData(Content("", listOf(PostVideoData(link = "", isYoutubeLink = null))), null, 0)
        getActivityListener().hidePostOptions()
        getActivityListener().gotoCaptionFragment(
            postData,
            tempFilePath,
            1,
            compressedVideoFile.path,
            isFromDiscussion()
        )
    }

    /**
     * Discussion counterpart: it builds the same "_compressed.mp4" target but starts compression
     * in the presenter instead of opening the caption screen.
     */
    override fun onTempFileForDiscussionPostUpload(tempFilePath: String?) {
        if (tempFilePath == null) return
        val fileName = presenter.getUriLegacy()?.path!!.substringAfterLast("/")
            .substringBeforeLast(".")
        val compressedVideoFile = File(outputDirectory, "${fileName}_compressed.mp4")
        presenter.compressMedia(
            requireContext(),
            tempFilePath,
            compressedVideoFile.path,
            isFromDiscussion()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    /**
     * The flag is flipped before the presenter is asked to restart the camera, so the new value
     * picks the lens.
     */
    private fun initListener() {
        binding.imgFlipCamera.setOnClickListener {
            backCameraSelected = !backCameraSelected
            presenter.startCamera(backCameraSelected)
            binding.imgFlipCamera.flipCameraAnimation()
        }

        binding.imgGallery.setOnClickListener {
            presenter.openGallery()
        }

        binding.imgCapture.setOnClickListener {
            presenter.captureVideo()
        }

        binding.imgCaptureStop.setOnClickListener {
            presenter.stopVideo()
        }
    }

    /**
     * Turns a shared stream URI into a RESULT_OK result and sends it down the same path as a
     * gallery pick. It returns true only when the arguments hold an Intent whose EXTRA_STREAM is a
     * Uri; otherwise it returns false and onGranted starts the camera.
     */
    private fun processIntent(): Boolean {
        (arguments?.getParcelable(VIDEO_RECEIVED_VIA_SHARE) as Intent?)?.let { intent ->
            (intent.getParcelableExtra(Intent.EXTRA_STREAM) as? Uri)?.let { uri ->
                processVideoAndUpload(GetContentResult(resultCode = Activity.RESULT_OK, uri = uri))
                showProgress()
                return true
            }
        }
        return false
    }

    /**
     * A null result returns silently. A cancelled pick or a missing URI shows an error sheet
     * instead.
     */
    private fun processVideoAndUpload(result: GetContentResult?) {
        if (result == null) return

        // Handle the returned Uri
        if (result.resultCode == Activity.RESULT_CANCELED || result.uri == null) {
            // Declared lateinit so the sheet's own button lambda can refer to the sheet that is
            // being built; by the time the button is pressed, it has been assigned.
            lateinit var errorScreenBottomSheet: BottomSheet
            activity?.getRootView()?.let { rootView ->
                errorScreenBottomSheet = getErrorMessageBottomSheet(
                    container = rootView,
                    imageRes = R.drawable.ic_upload_restricted,
                    title = R.string.unable_to_process,
                    desc = R.string.unable_to_open_file_selected,
                    button = R.string.okay,
                    dismissible = true
                ) {
                    errorScreenBottomSheet?.dismiss()
                }
                requireActivity().showBottomSheet(errorScreenBottomSheet)
            }
            return
        }

        // From Q on, the URI is saved and checked at once; below Q the presenter first resolves a
        // file path from the URI.
        if (isApiLevelOrAbove(Build.VERSION_CODES.Q)) {
            presenter.saveUriQ(result.uri!!)
            onFilePathRetrieved(result.uri!!)
        } else {
            presenter.getFilePath(selectedImage = result.uri, context = requireContext())
        }
    }
}
