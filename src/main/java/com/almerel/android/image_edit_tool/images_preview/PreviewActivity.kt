/*
 * Shows the incoming image paths in a pager and lets the user filter or crop each image before
 * returning a path list. Each edit writes a new cache file and replaces that position in
 * imagePaths, which continue returns. Discarding returns the presenter's untouched original list
 * instead.
 */
package com.almerel.android.image_edit_tool.images_preview

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.almerel.android.analytics.AnalyticsHelperImpl
import com.almerel.android.image_edit_tool.R
import com.almerel.android.image_edit_tool.databinding.ActivityPreviewBinding
import com.almerel.android.image_edit_tool.images_preview.Payload.CROP_PAYLOAD
import com.almerel.android.image_edit_tool.images_preview.Payload.FILTER_PAYLOAD
import com.almerel.android.image_edit_tool.util.showCustomDialog
import com.yalantis.ucrop.UCrop
import java.io.File

class PreviewActivity : AppCompatActivity(), PreviewActivityMvp.View, PreviewImageAdapter.PreviewItemListener {

  private lateinit var binding: ActivityPreviewBinding
  /**
   * Working copy of the displayed paths; edits replace entries here, never in the presenter's
   * original list.
   */
  private var imagePaths: ArrayList<String> = arrayListOf()
  private val previewActivityPresenter by lazy {
    PreviewActivityPresenter(AnalyticsHelperImpl.getInstance())
  }

  /**
   * Registered at construction, as the Activity Result API requires before STARTED; receives
   * uCrop's result.
   */
  private val imageEditLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      if (it.resultCode == RESULT_OK) {
        previewActivityPresenter.logCropDoneEvent()
        val resultUri = it.data?.let { it1 -> UCrop.getOutput(it1) }
        val resultFile = resultUri?.path
        // Remove-then-insert swaps in the cropped file at the current page, e.g. page 1 of [a, b,
        // c] gives [a, b', c].
        imagePaths.removeAt(binding.imgList.currentItem)
        imagePaths.add(binding.imgList.currentItem, resultFile.toString())
        // CROP_PAYLOAD reaches the adapter through a partial rebind of this position.
        binding.imgList.adapter?.notifyItemChanged(binding.imgList.currentItem, CROP_PAYLOAD)
      } else if (it.resultCode == RESULT_CANCELED) {
        previewActivityPresenter.logCropCancelledEvent()
      }
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityPreviewBinding.inflate(layoutInflater)
    setContentView(binding.root)
    previewActivityPresenter.onAttachView(this)
    // Null when the launching intent has no list; the presenter then stores null and the pager
    // stays empty.
    val imgList = intent.getStringArrayListExtra("image_paths")
    previewActivityPresenter.setOriginalImagePathList(imgList)
    imagePaths.clear()
    imgList?.let {
      imagePaths.addAll(imgList)
    }
    imagePaths?.let { images ->
      val imageAdapter = PreviewImageAdapter(images, this@PreviewActivity, isImageEditAllowed())
      binding.imgList.adapter = imageAdapter
      TabLayoutMediator(binding.imgListTab, binding.imgList) { _, _ -> }.attach()
    }

    binding.fabNext.setOnClickListener {
      previewActivityPresenter.logClickOnContinueEvent()
      intent.putStringArrayListExtra("image_paths", imagePaths)
      setResult(Activity.RESULT_OK, intent)
      finish()
    }

    binding.backButton.setOnClickListener {
      showDiscardEditingAlert()
    }
  }

  /**
   * Saves the filtered bitmap as a new cache PNG and points this position at it; clearFilter
   * differs only in the logged event.
   */
  override fun applyFilter(position: Int, bitmap: Bitmap) {
    previewActivityPresenter.logEnhanceEnabledEvent()
    val imgUri = previewActivityPresenter.getImageUri(cacheDir, bitmap)
    imagePaths.removeAt(position)
    imagePaths.add(position, imgUri.path)
    binding.imgList.adapter?.notifyItemChanged(position, FILTER_PAYLOAD)
  }

  override fun clearFilter(position: Int, bitmap: Bitmap) {
    previewActivityPresenter.logEnhanceDisabledEvent()
    val imgUri = previewActivityPresenter.getImageUri(cacheDir, bitmap)
    imagePaths.removeAt(position)
    imagePaths.add(position, imgUri.path)
    binding.imgList.adapter?.notifyItemChanged(position, FILTER_PAYLOAD)
  }

  /**
   * Always crops the original file for this position, so earlier filters or crops on it are not
   * the input; the result arrives in imageEditLauncher.
   */
  override fun crop(position: Int) {
    previewActivityPresenter.logCropClickedEvent()
    // Nothing to crop when there is no original path for this item
    val sourceFile = previewActivityPresenter.getOriginalImagePathList()?.get(position)?.let { it1 ->
      File(it1)
    } ?: return
    val sourceUri = Uri.fromFile(sourceFile)
    val destinationUri = Uri.fromFile(File(cacheDir, "IMG_" + System.currentTimeMillis().toString()))
    val options = UCrop.Options()
    options.setAspectRatioOptions(0)
    // Free-style crop lets the frame take any aspect ratio.
    options.setFreeStyleCropEnabled(true)
    options.setHideBottomControls(false)
    val uCrop = UCrop.of(sourceUri, destinationUri)
    uCrop.withOptions(options)
    imageEditLauncher.launch(uCrop.getIntent(this))
  }

  /**
   * The callback returns the original paths as RESULT_OK, dropping every edit made here; the
   * second label depends on whether editing is allowed.
   */
  override fun showDiscardEditingAlert() {
    showCustomDialog(this,
      getString(R.string.discard_post),
      getString(R.string.yes),
      if (isImageEditAllowed()) getString(R.string.continue_edtiting) else getString(R.string.continue_text),
      {
        intent.putStringArrayListExtra("image_paths", previewActivityPresenter.getOriginalImagePathList())
        setResult(Activity.RESULT_OK, intent)
        finish()
      })
  }

  /**
   * Editing is allowed unless the launcher passes allow_image_edit as false.
   */
  override fun isImageEditAllowed() = intent.getBooleanExtra("allow_image_edit", true)

  /**
   * Back opens the same discard prompt instead of finishing directly.
   */
  override fun onBackPressed() {
    showDiscardEditingAlert()
  }
}
