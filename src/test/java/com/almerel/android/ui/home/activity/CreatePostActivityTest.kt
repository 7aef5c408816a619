/*
 * Covers two ways into post creation: an image shared from another app, and a guest opening the
 * screen directly. The share test writes a small JPEG into the app's files and checks that the
 * system resolves ACTION_SEND to CreatePostActivity. The activity must then start
 * ImageEditActivity with the path of a separate file of the same length. The guest test expects
 * the container to have no fragment and the sign-up pager to be shown instead.
 */
package com.almerel.android.ui.home.activity

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.almerel.android.R
import androidx.test.core.app.ApplicationProvider
import com.almerel.android.image_edit_tool.ImageEditActivity
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.post.PostTestUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(AppTestRunner::class)
class CreatePostActivityTest {

    @After
    fun leaveApp() = PostTestUser.close()

    @Test
    fun `an image shared from another app opens the image editor on a copy of it`() {
        PostTestUser.signIn()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val photo = File(app.filesDir, "shared.jpg").apply {
            // A 40x30 ARGB bitmap compressed at quality 90 gives a real JPEG whose length the copy
            // is compared with.
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        val share = Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo))
        // Resolving with flags 0 asks the package manager which activity takes the intent, which
        // checks the manifest's share filter.
        val target = app.packageManager.resolveActivity(share, 0)?.activityInfo?.name // the system's share sheet
        assertEquals(CreatePostActivity::class.java.name, target)
        share.setClassName(app, target!!)

        val activity = PostTestUser.open(CreatePostActivity::class.java, share)
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity below still
        // returns it.
        PostTestUser.waitFor("the editor") { shadowOf(activity).peekNextStartedActivity() != null }

        val editor = shadowOf(activity).nextStartedActivity
        assertEquals(ImageEditActivity::class.java.name, editor?.component?.className)
        val copy = File(editor.getStringExtra("post_mage_path")!!)
        // The same length at a different path shows a copy was made rather than the original being
        // handed on.
        assertTrue("$copy", copy.exists() && copy.length() == photo.length() && copy != photo)
    }

    @Test
    fun `a guest who opens post creation is asked to sign up and gets no camera`() {
        AppRunner.device()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The activity is opened through its own getIntent, with no shared data.
        val activity = PostTestUser.open(CreatePostActivity::class.java, CreatePostActivity.getIntent(app))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // A null fragment in the container means the camera screen was never added.
        assertNull((activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.container))
        assertNotNull(AppRunner.describe(activity), activity.findViewById<android.view.View>(R.id.getStartedPager))
    }
}
