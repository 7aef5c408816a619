/*
 * Drives ImageEditActivity under Robolectric through PostTestUser, which opens the editor on a
 * small JPEG in the app's cache and closes it after each test. The crop test clicks crop and
 * checks that the started intent targets UCropActivity with the photo as its input. It then plays
 * uCrop's part by writing a file at the requested output URI and delivering a RESULT_OK result,
 * and expects continue to hand back that output URI. The other test expects continue without any
 * edit to hand back the original path.
 */
package com.almerel.android.image_edit_tool

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.almerel.android.R
import com.almerel.android.start.AppTestRunner
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.almerel.android.ui.post.PostTestUser
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(AppTestRunner::class)
class ImageEditActivityTest {

    @After
    fun leaveApp() = PostTestUser.close()

    /**
     * Writes a 40 by 30 pixel ARGB bitmap as a quality 90 JPEG under one fixed name in the cache
     * directory, so each call overwrites the last photo and returns the same path.
     */
    private fun photo(): File {
        val app = ApplicationProvider.getApplicationContext<Application>()
        return File(app.cacheDir, "picked.jpg").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
    }

    /**
     * Opens the editor with the photo's path and editing allowed, the two extras keyed by
     * ImageEditToolFactory's constants.
     */
    private fun editorFor(path: String) = PostTestUser.open(
        ImageEditActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), ImageEditActivity::class.java)
            .putExtra(ImageEditToolFactory.IMAGE_PATH, path).putExtra(ImageEditToolFactory.ALLOW_IMAGE_EDIT, true)
    )

    @Test
    fun `crop opens uCrop on the photo and continue hands back the cropped file`() {
        val original = photo()
        val editor = editorFor(original.path)

        editor.findViewById<View>(R.id.crop_btn).performClick()
        val crop = shadowOf(editor).nextStartedActivity
        assertEquals(UCropActivity::class.java.name, crop?.component?.className)
        assertEquals(Uri.fromFile(original), crop.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI))
        val cropped = crop.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        // The result below carries only the URI, so the cropped file must already exist at that
        // path before the editor reads it; here it is a byte copy of the original.
        File(cropped.path!!).writeBytes(original.readBytes())
        shadowOf(editor).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped))
        // Runs what the result handling posted to the main looper, so the editor holds the cropped
        // URI before continue is clicked.
        shadowOf(Looper.getMainLooper()).idle()

        editor.findViewById<View>(R.id.process_btn).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        assertEquals(cropped, shadowOf(editor).resultIntent.data)
    }

    @Test
    fun `continue without edits hands back the original photo`() {
        val original = photo()
        val editor = editorFor(original.path)
        // The photo fills the editor between its back button and its tools (the enhance filter draws it).
        assertTrue(editor.findViewById<View>(R.id.imageEditView).height > 0)

        editor.findViewById<View>(R.id.process_btn).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        assertEquals(original.path, shadowOf(editor).resultIntent.data?.path)
    }
}
