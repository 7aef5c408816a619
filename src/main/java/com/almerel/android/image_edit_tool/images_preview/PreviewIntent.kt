/*
 * Launches PreviewActivity through the given ActivityResultLauncher, putting the image paths under
 * "image_paths" and the edit flag under "allow_image_edit".
 */
package com.almerel.android.image_edit_tool.images_preview

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.almerel.android.image_edit_tool.IntentFactory

class PreviewIntent(
	private val previewLauncher: ActivityResultLauncher<Intent>,
	private val context: FragmentActivity,
	private val imagePaths: List<String>,
	private val allowImageEdit: Boolean
): IntentFactory{
	override fun createIntent() {
		previewLauncher.launch(
			Intent(context, PreviewActivity::class.java).apply {
				// The cast throws a ClassCastException unless the list passed in is actually an
				// ArrayList.
				putStringArrayListExtra("image_paths",imagePaths as ArrayList<String>)
				putExtra("allow_image_edit",allowImageEdit)
			}
		)
	}
}
