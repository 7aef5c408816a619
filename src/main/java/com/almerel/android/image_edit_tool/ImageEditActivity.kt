/*
 * Shows an image passed in by file path, lets the user crop it with UCrop and toggle an enhance
 * filter, then hands the resulting image URI back to the caller. The activity is the View of an
 * ImageEditPresenter, which it asks to show the original image, log analytics events and write
 * captured bitmaps to the cache directory through getImageUri. A crop comes back through
 * imageEditLauncher and is stored in both editedImage and croppedImage. The enhance toggle draws
 * the filtered view to a bitmap and stores that file as editedImage. Continue returns editedImage,
 * or the original path if there is none, with RESULT_OK; the discard dialogs finish with
 * RESULT_CANCELED.
 */
package com.almerel.android.image_edit_tool

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.net.toUri
import androidx.core.view.doOnPreDraw
import androidx.core.view.drawToBitmap
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.analytics.AnalyticsHelperImpl
import com.almerel.android.image_edit_tool.databinding.ActivityImageEditBinding
import com.almerel.android.image_edit_tool.util.loadFeedsImageUrl
import com.almerel.android.image_edit_tool.util.makeInVisible
import com.almerel.android.image_edit_tool.util.makeVisible
import com.almerel.android.image_edit_tool.util.showCustomDialog
import com.almerel.android.tools.log.L
import com.yalantis.ucrop.UCrop
import java.io.File

class ImageEditActivity : AppCompatActivity(), ImageEditActivityMvp.View {
    internal lateinit var binding: ActivityImageEditBinding

    /**
     * The image that Continue returns. It stays null until a crop or a filter capture succeeds,
     * and then the original path is sent back instead.
     */
    internal var editedImage: Uri? = null
    internal var isFilterChecked: Boolean = false
    /**
     * The last crop output, kept apart from editedImage so that clearing the filter can reload the
     * unfiltered crop rather than the enhanced capture.
     */
    private var croppedImage: Uri? = null

    /**
     * Created on first use in onCreate, where onAttachView binds this activity before any other
     * presenter call.
     */
    private val imageEditPresenter by lazy {
        ImageEditPresenter(AnalyticsHelperImpl.getInstance())
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches the started state.
     */
    private val imageEditLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                imageEditPresenter.logCropDoneEvent()
                // If the result carries no data, editedImage becomes null and no image is
                // reloaded.
                editedImage = result.data?.let { UCrop.getOutput(it) }
                croppedImage = editedImage

                // The filter is reapplied only inside the load callback, because setEnhanceFilter
                // captures whatever the view is drawing at that point.
                editedImage?.let { uri ->
                    loadFeedsImageUrl(uri, binding.imageEditView) {
                        // Re-apply the enhance filter on the freshly cropped image
                        if (isFilterChecked) {
                            binding.layoutProgress.root.makeVisible()
                            resetImageFilterView()
                            setEnhanceFilter()
                        }
                    }
                }
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                imageEditPresenter.logCropCancelledEvent()
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        imageEditPresenter.onAttachView(this)
        // The extra key is read exactly as the caller must send it.
        imageEditPresenter.originalImage = intent.getStringExtra("post_mage_path")
        // If the extra is absent, editing is treated as allowed.
        imageEditPresenter.isImageEditAllow(
            intent.getBooleanExtra(
                "allow_image_edit",
                true,
            ),
        )
        showOriginalImage()

        binding.cropBtn.setOnClickListener {
            imageEditPresenter.logCropClickedEvent()
            imageEditPresenter.originalImage?.let { imagePath ->
                val sourceUri = Uri.fromFile(File(imagePath))
                // A timestamped name in cacheDir gives each crop its own output file.
                val destinationUri =
                    Uri.fromFile(File(cacheDir, "IMG_${System.currentTimeMillis()}"))
                val options =
                    UCrop.Options().apply {
                        setAspectRatioOptions(0)
                        // Free-style cropping lets the user drag the crop frame to any shape
                        // instead of a fixed ratio.
                        setFreeStyleCropEnabled(true)
                        setHideBottomControls(false)
                    }
                imageEditLauncher.launch(UCrop.of(sourceUri, destinationUri).withOptions(options).getIntent(this))
            }
        }

        binding.enhanceBtn.setOnClickListener {
            // The progress overlay is shown before the work starts and is hidden in the draw
            // callbacks of setEnhanceFilter or clearFilter.
            if (!isFilterChecked) {
                imageEditPresenter.logEnhanceEnabledEvent()
                isFilterChecked = true
                binding.layoutProgress.root.makeVisible()
                setEnhanceFilter()
            } else {
                imageEditPresenter.logEnhanceDisabledEvent()
                isFilterChecked = false
                binding.layoutProgress.root.makeVisible()
                clearFilter()
            }
            // The button state changes right away, before the capture finishes; resetImageEdit
            // sets it back if the capture fails.
            updateFilterButtonState()
        }

        binding.processBtn.setOnClickListener {
            imageEditPresenter.logClickOnContinueEvent()
            // Without any edit, the original file path string is converted with toUri, so the
            // caller always gets some data URI.
            intent.data = if (editedImage != null) editedImage else imageEditPresenter.originalImage?.toUri()
            // The launching intent is returned with only its data replaced, so the caller's extras
            // come back with it.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        binding.backBtn.setOnClickListener {
            if (!isProfileImage()) {
                showDiscardEditingAlert()
            } else {
                showDiscardProfileImageEditingAlert()
            }
        }
    }

    override fun loadEditedImage(imagePath: String?) {
        imagePath?.let { path ->
            Glide.with(this)
                .load(path)
                .into(binding.imageEditView)
        }
    }

    override fun setEnhanceFilter() {
        // Enhance preset: neutral warmth, slightly raised brightness, contrast and saturation
        binding.imageEditView.setWarmth(1.0f)
        // These setters take absolute values, so applying the preset twice leaves the same
        // settings rather than stacking them.
        binding.imageEditView.setBrightness(1.1f)
        binding.imageEditView.setContrast(1.1f)
        binding.imageEditView.setSaturation(1.1f)
        // The capture waits for the next pre-draw so the bitmap reflects the new filter values.
        // drawToBitmap throws if the view is not laid out, which is why its size is checked first.
        binding.imageEditView.doOnPreDraw {
            if (isImageViewLaidOut()) {
                val imageEditedUri =
                    imageEditPresenter.getImageUri(cacheDir, binding.imageEditView.drawToBitmap())
                // editedImage stores the file path wrapped as a URI, taken from the URI that
                // getImageUri returns.
                editedImage = imageEditedUri.path.toUri()
                loadEditedImage(imageEditedUri.path)
                binding.layoutProgress.root.makeInVisible()
            } else {
                logImageViewNotLaidOut()
                resetImageEdit()
            }
        }
    }

    /**
     * Restores the neutral filter values, reloads the unfiltered base image, then captures it so
     * editedImage points to a file with no enhancement.
     */
    override fun clearFilter() {
        resetImageFilterView()
        if (isImageViewLaidOut()) {
            // The view holds the enhanced capture, so the unfiltered crop or original is loaded
            // back before capturing.
            val baseImage = croppedImage ?: imageEditPresenter.originalImage?.let { Uri.fromFile(File(it)) }
            // When there is neither a crop nor an original path, nothing is captured and the
            // progress overlay is hidden at once.
            baseImage?.let { uri ->
                loadFeedsImageUrl(uri, binding.imageEditView) {
                    // The capture waits for the next draw after loading, so it records the
                    // reloaded image and not the enhanced one.
                    binding.imageEditView.doOnPreDraw {
                        val imageEditedUri =
                            imageEditPresenter.getImageUri(cacheDir, binding.imageEditView.drawToBitmap())
                        loadEditedImage(imageEditedUri.path)
                        editedImage = imageEditedUri.path.toUri()
                        binding.layoutProgress.root.makeInVisible()
                    }
                }
            } ?: binding.layoutProgress.root.makeInVisible()
        } else {
            logImageViewNotLaidOut()
            resetImageEdit()
        }
    }

    internal fun resetImageFilterView() {
        // All four adjustments are set to the same value, the one that EnhanceFilter.clearFilter
        // returns.
        binding.imageEditView.setWarmth(EnhanceFilter.clearFilter())
        binding.imageEditView.setBrightness(EnhanceFilter.clearFilter())
        binding.imageEditView.setContrast(EnhanceFilter.clearFilter())
        binding.imageEditView.setSaturation(EnhanceFilter.clearFilter())
    }

    /**
     * The system back action opens the same dialogs as the on-screen back button.
     */
    override fun onBackPressed() {
        if (!isProfileImage()) {
            showDiscardEditingAlert()
        } else {
            showDiscardProfileImageEditingAlert()
        }
    }

    override fun showDiscardEditingAlert() {
        imageEditPresenter.trackExitConfirmationSheetShown()

        val text = getString(R.string.discard_post)
        val yes = getString(R.string.yes)
        val proceed =
            when (isEditImageAllowed()) {
                true -> {
                    getString(R.string.continue_edtiting)
                }
                false -> {
                    getString(R.string.continue_text)
                }
            }

        showCustomDialog(
            context = this,
            dialogSubTitle = text,
            positiveButtonText = yes,
            negativeButtonText = proceed,
            positiveButton = {
                imageEditPresenter.trackExitConfirmationSheetOptionClicked("yes")
                intent.data = Uri.parse(imageEditPresenter.originalImage)
                setResult(Activity.RESULT_CANCELED, intent)
                finish()
            },
            negativeButton = {
                imageEditPresenter.trackExitConfirmationSheetOptionClicked("no")
            },
        )
    }

    override fun showDiscardProfileImageEditingAlert() {
        val text = getString(R.string.discard_profile_image_edit)
        val yes = getString(R.string.yes)
        val proceed = getString(R.string.continue_text)
        showCustomDialog(
            context = this,
            dialogSubTitle = text,
            positiveButtonText = yes,
            negativeButtonText = proceed,
            positiveButton = {
                setResult(Activity.RESULT_CANCELED)
                finish()
            },
        )
    }

    override fun hideImageEditViews() {
        binding.cropBtn.makeInVisible()
        binding.cropTextIv.makeInVisible()
        binding.enhanceBtn.makeInVisible()
        binding.enhanceTextIv.makeInVisible()
    }

    override fun isEditImageAllowed(): Boolean {
        // Reads the same extra, with the same default of true, that onCreate passes to the
        // presenter.
        return intent.getBooleanExtra("allow_image_edit", true)
    }

    override fun isProfileImage(): Boolean {
        return intent.getBooleanExtra("profile_image", false)
    }

    override fun onDestroy() {
        // The presenter is detached before super.onDestroy, so it drops this view while the
        // activity is still being torn down.
        imageEditPresenter.onDetachView()
        super.onDestroy()
    }

    private fun showOriginalImage() {
        imageEditPresenter.showOriginalImage()
    }

    /**
     * This is the recovery path when the view has no size: it shows the original again, turns the
     * filter toggle off and reports a generic error.
     */
    internal fun resetImageEdit() {
        showOriginalImage()
        isFilterChecked = false
        updateFilterButtonState()
        Snackbar.make(
            binding.root,
            R.string.something_went_wrong,
            Snackbar.LENGTH_LONG
        ).show()
    }

    private fun updateFilterButtonState() {
        // The selected background marks the enhance filter as on; the plain background marks it as
        // off.
        binding.enhanceBtn.background =
            AppCompatResources.getDrawable(
                this,
                when (isFilterChecked) {
                    true -> R.drawable.button_shape_selected_bg
                    false -> R.drawable.button_shape_bg
                },
            )
    }

    internal fun isImageViewLaidOut(): Boolean {
        // A view with zero width or height has not been laid out. For example, a 0×800 view fails
        // this check, so drawToBitmap is never called.
        return binding.imageEditView.width > 0 && binding.imageEditView.height > 0
    }

    internal fun logImageViewNotLaidOut() {
        // The message records the current width and height to show which dimension was zero.
        val exception =
            IllegalStateException(
                "ImageView isn't laid out correctly. " +
                    "width = ${binding.imageEditView.width}, height = ${binding.imageEditView.height}",
            )
        L.nonFatal(exception)
    }
}
