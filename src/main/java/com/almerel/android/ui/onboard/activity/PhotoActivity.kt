/*
 * Shows a camera preview with capture, flip and gallery buttons, and finishes as soon as it has
 * one photo file. The camera starts only once the CAMERA permission is held, either at creation or
 * from the permission result. imageCapture stays null until the camera provider is ready, so an
 * earlier capture tap does nothing. A captured photo and a gallery pick both end in
 * finishWithPhoto, which sets the result and closes the activity. A cancelled pick or failed copy
 * leaves the activity open.
 */
package com.almerel.android.ui.onboard.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.almerel.android.EmployApp
import com.almerel.android.base.ActivityComponentProvider
import com.almerel.android.base.BaseActivity
import com.almerel.android.databinding.PhotoActivityLayoutBinding
import com.almerel.android.ui.home.di.ActivityComponent
import com.almerel.android.ui.home.di.DaggerActivityComponent
import com.almerel.android.ui.profile.presenter.EditProfilePresenter
import java.io.File
import javax.inject.Inject

/**
 * These request codes must stay distinct so gallery and camera results can be told apart.
 */
private const val GALLERY_REQ_CODE = 1002
private const val CAMERA_REQ_CODE = 1003
/**
 * Intent extra for the starting lens; when it is absent the front camera is used.
 */
private const val BACK_CAMERA = "back_camera"

/**
 * Takes a profile photo with the camera, or picks one from the gallery. The photo is written to a
 * file of the app's cache and returned with RESULT_OK: its path as "photo_path" and
 * "IS_TEMP_FILE" true, so the profile screen deletes it once it is uploaded.
 */
class PhotoActivity : BaseActivity(), ActivityComponentProvider {

    @Inject
    lateinit var editProfilePresenter: EditProfilePresenter

    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        PhotoActivityLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Built from the application-wide component when the activity object is created.
     */
    private val component: ActivityComponent = DaggerActivityComponent.builder()
        .applicationComponent(EmployApp.applicationComponent)
        .build()

    private var imageCapture: ImageCapture? = null
    private var isBackCamera = false

    override fun getActivityComponent(): ActivityComponent = component

    override fun injectThis() {
        component.inject(this)
    }

    override fun onAfterCreate() {
        // Missing extra means false, so the preview opens on the front camera.
        isBackCamera = intent.getBooleanExtra(BACK_CAMERA, false)
        binding.imgCapture.setOnClickListener { capture() }
        binding.imgFlipCamera.setOnClickListener {
            // The flip toggles the choice and rebinds, so the preview and the next capture use the
            // other lens.
            isBackCamera = !isBackCamera
            startCamera()
        }
        binding.imgGallery.setOnClickListener {
            // Asks for any image type; the pick comes back in onActivityResult.
            @Suppress("DEPRECATION")
            startActivityForResult(
                Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                GALLERY_REQ_CODE
            )
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            startCamera()
        } else {
            // Without the permission the preview stays blank until onRequestPermissionsResult
            // starts the camera.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_REQ_CODE)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, since exactly one permission is requested. A denial
        // leaves the gallery as the only way to get a photo.
        if (requestCode == CAMERA_REQ_CODE &&
            grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
        ) {
            startCamera()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or a result without a uri, does nothing and the activity stays open.
        if (requestCode == GALLERY_REQ_CODE && resultCode == Activity.RESULT_OK) {
            data?.data?.let { copyToCache(it) }
        }
    }

    private fun startCamera() {
        // The provider arrives asynchronously. The listener runs on the main executor, where the
        // view finder and lifecycle binding are used.
        val providerFuture = ProcessCameraProvider.getInstance(this)
        providerFuture.addListener({
            val provider = providerFuture.get()
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
            }
            // A new ImageCapture is made on every start, flips included, and replaces the field.
            imageCapture = ImageCapture.Builder().build()
            val selector =
                if (isBackCamera) CameraSelector.DEFAULT_BACK_CAMERA else CameraSelector.DEFAULT_FRONT_CAMERA
            try {
                // A flip replaces the use cases of the other camera.
                provider.unbindAll()
                // Bound to this activity's lifecycle, so CameraX stops the camera as the activity
                // stops.
                provider.bindToLifecycle(this, selector, preview, imageCapture)
            } catch (e: Exception) {
                // No such camera on this device: the gallery still works.
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun capture() {
        // Returns quietly while no ImageCapture exists yet.
        val capture = imageCapture ?: return
        // Each attempt gets a new file named with the current time in milliseconds.
        val photoFile = newPhotoFile()
        capture.takePicture(
            ImageCapture.OutputFileOptions.Builder(photoFile).build(),
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                // Called on the main executor, so finishing the activity here happens on the main
                // thread.
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    finishWithPhoto(photoFile)
                }

                override fun onError(exception: ImageCaptureException) {}
            }
        )
    }

    private fun copyToCache(uri: Uri) {
        val photoFile = newPhotoFile()
        // openInputStream can return null; then nothing is copied and the activity stays open. use
        // closes both streams once copying ends.
        val copied = contentResolver.openInputStream(uri)?.use { input ->
            photoFile.outputStream().use { input.copyTo(it) }
            true
        } ?: false
        if (copied) finishWithPhoto(photoFile)
    }

    /**
     * The app's cache directory needs no storage permission.
     */
    private fun newPhotoFile() = File(cacheDir, "profile_photo_${System.currentTimeMillis()}.jpg")

    private fun finishWithPhoto(photoFile: File) {
        // The profile screen reads the file path and the temp-file flag from these extras.
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra(PHOTO_PATH, photoFile.path).putExtra(IS_TEMP_FILE, true)
        )
        finish()
    }

    companion object {
        private const val PHOTO_PATH = "photo_path"
        private const val IS_TEMP_FILE = "IS_TEMP_FILE"

        /**
         * The flag sets the lens the preview opens with; the user can still flip it.
         */
        fun intent(context: Context, isBackCamera: Boolean): Intent =
            Intent(context, PhotoActivity::class.java).putExtra(BACK_CAMERA, isBackCamera)
    }
}
