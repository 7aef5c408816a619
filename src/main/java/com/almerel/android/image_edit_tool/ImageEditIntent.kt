/*
 * Builds an explicit Intent for ImageEditActivity carrying one image path and the edit flag, then
 * starts it through the given result launcher so the caller gets the result back.
 */
package com.almerel.android.image_edit_tool

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity

class ImageEditIntent(
    private val imageEditLauncher: ActivityResultLauncher<Intent>,
    private val context: FragmentActivity,
    private val path: Any?,
    private val allowImageEdit: Boolean
) : IntentFactory{
    override fun createIntent() {
        val cropImageIntent = Intent(context, ImageEditActivity::class.java)
        // path.toString() turns a null path into the text "null", so the extra is never missing.
        cropImageIntent.putExtra(ImageEditToolFactory.IMAGE_PATH, path.toString())
        cropImageIntent.putExtra(ImageEditToolFactory.ALLOW_IMAGE_EDIT, allowImageEdit)
        imageEditLauncher.launch(cropImageIntent)
    }
}
