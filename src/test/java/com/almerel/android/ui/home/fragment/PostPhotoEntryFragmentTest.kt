/*
 * Drives photo-first post creation through the gallery picker. pickPhotos writes the requested
 * number of small JPEG files, opens CreatePostActivity and taps the gallery button. It hands back
 * every file as one multi-item ClipData result, then gives the main looper two seconds to react.
 * One test checks that two photos open PreviewActivity with both paths, and that its next button
 * returns them unchanged. The other checks that eleven photos start nothing and show the
 * restriction title.
 */
package com.almerel.android.ui.home.fragment

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.almerel.android.R
import com.almerel.android.image_edit_tool.images_preview.PreviewActivity
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.activity.CreatePostActivity
import com.almerel.android.ui.post.PostTestUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

@RunWith(AppTestRunner::class)
class PostPhotoEntryFragmentTest {

    @After
    fun leaveApp() = PostTestUser.close()

    /** Opens post creation (photo first), taps the gallery and picks [count] photos; the host activity. */
    private fun pickPhotos(count: Int): Activity {
        PostTestUser.signIn()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Both permissions are granted up front, so the flow runs with them already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val photos = (1..count).map { n ->
            File(app.filesDir, "photo$n.jpg").apply {
                // Each photo is a real 20x20 JPEG, so anything that decodes it gets a valid image.
                outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
        }
        val activity = PostTestUser.open(CreatePostActivity::class.java, CreatePostActivity.getIntent(app))
        // One second of looper time lets the activity attach its first fragment before the
        // container is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val entry = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.container)
        assertTrue("$entry", entry is PostPhotoEntryFragment)

        entry!!.requireView().findViewById<android.view.View>(R.id.img_gallery).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, picker?.action)
        // The first photo seeds the ClipData and the rest are added as items. A count of 2 yields
        // 2 items, and a count of 11 yields 11.
        val clip = ClipData.newRawUri("", Uri.fromFile(photos[0]))
        photos.drop(1).forEach { clip.addItem(ClipData.Item(Uri.fromFile(it))) }
        // The result carries only clipData and no data URI, so the multi-selection is the only
        // source of the picked photos.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().apply { clipData = clip })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return activity
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun `two photos picked from the gallery open the multi-image preview, and next hands both on`() {
        val activity = pickPhotos(2)
        // The preview may start only after more looper work. peek polls without consuming the
        // intent, and nextStartedActivity takes it afterwards.
        PostTestUser.waitFor("the preview") { shadowOf(activity).peekNextStartedActivity() != null }

        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(PreviewActivity::class.java.name, preview?.component?.className)
        assertEquals(2, preview.getStringArrayListExtra("image_paths")?.size)

        val screen = PostTestUser.open(PreviewActivity::class.java, preview) // laid out with a page a photo
        PostTestUser.tap(screen.findViewById(R.id.fabNext))
        // Tapping next must finish the preview with RESULT_OK and return the same ordered path
        // list it was given.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(preview.getStringArrayListExtra("image_paths"), shadowOf(screen).resultIntent.getStringArrayListExtra("image_paths"))
    }

    @Test
    fun `more than ten photos are refused with a message and nothing opens`() {
        // Eleven is the smallest count above the limit of ten named in the test.
        val activity = pickPhotos(11)

        assertNull(shadowOf(activity).nextStartedActivity)
        val title = activity.getString(R.string.image_support_restriction_title)
        // The screen description must contain the restriction dialog's title. The description also
        // serves as the failure message.
        assertTrue(AppRunner.describe(activity), AppRunner.describe(activity).contains(title))
    }
}
