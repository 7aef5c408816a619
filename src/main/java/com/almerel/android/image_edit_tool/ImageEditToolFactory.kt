package com.almerel.android.image_edit_tool

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity

import com.almerel.android.image_edit_tool.images_preview.PreviewIntent

object ImageEditToolFactory {
    const val IMAGE_PATH = "post_mage_path"
    const val IMAGE_PATHS = "image_paths"
    const val ALLOW_IMAGE_EDIT = "allow_image_edit"
    const val PROFILE_IMAGE = "profile_image"

    /**
     * Crop and Profile read only paths[0], so paths must be non-empty for them. Preview gets the
     * whole list. Nothing launches until createIntent is called.
     */
    fun getIntentBuilder(
        launcher: ActivityResultLauncher<Intent>,
        context: FragmentActivity,
        type: IntentFactory.Type,
        paths: List<String>,
        allowImageEdit: Boolean
    ): IntentFactory {
        return when (type) {
            IntentFactory.Type.Crop -> ImageEditIntent(launcher, context, paths[0], allowImageEdit)
            IntentFactory.Type.Profile -> ProfileImageEditIntent(launcher, context, paths[0], allowImageEdit)
            IntentFactory.Type.Preview -> PreviewIntent(launcher, context, paths, allowImageEdit)

        }
    }
}
