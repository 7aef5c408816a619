/*
 * Starts ImageEditActivity with the same path and edit-flag extras as ImageEditIntent, and adds
 * PROFILE_IMAGE set to true to mark a profile photo edit.
 */
package com.almerel.android.image_edit_tool

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity

class ProfileImageEditIntent(
    private val imageEditLauncher: ActivityResultLauncher<Intent>,
    private val context: FragmentActivity,
    private val path: Any?,
    private val allowImageEdit: Boolean
) : IntentFactory {
    override fun createIntent() {
        val cropImageIntent = Intent(context, ImageEditActivity::class.java)
        cropImageIntent.putExtra(ImageEditToolFactory.IMAGE_PATH, path.toString())
        cropImageIntent.putExtra(ImageEditToolFactory.ALLOW_IMAGE_EDIT, allowImageEdit)
        // ImageEditIntent never puts this key, so for the crop path the receiving activity finds
        // it absent.
        cropImageIntent.putExtra(ImageEditToolFactory.PROFILE_IMAGE, true)
        imageEditLauncher.launch(cropImageIntent)
    }


}
