/*
 * Maps an IntentFactory.Type to the builder that launches the matching screen, and holds the extra
 * keys those builders put on their intents.
 */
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

    fun getIntentBuilder(
        resultLauncher: ActivityResultLauncher<Intent>,
        context: FragmentActivity,
        intentType: IntentFactory.Type,
        imagePaths: List<String>,
        shouldAllowImageEdit: Boolean
    ): IntentFactory {
        // Crop and Profile use only imagePaths[0], while Preview takes the whole list, so an empty
        // list makes the first two throw IndexOutOfBoundsException. The when covers the enum
        // exhaustively, so any new Type needs a branch here.
        return when (intentType) {
            IntentFactory.Type.Crop -> ImageEditIntent(resultLauncher, context, imagePaths[0], shouldAllowImageEdit)
            IntentFactory.Type.Profile -> ProfileImageEditIntent(resultLauncher, context, imagePaths[0], shouldAllowImageEdit)
            IntentFactory.Type.Preview -> PreviewIntent(resultLauncher, context, imagePaths, shouldAllowImageEdit)

        }
    }
}
