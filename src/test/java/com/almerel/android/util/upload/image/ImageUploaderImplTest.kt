/*
 * Runs PostImageCompressService in Robolectric on a small JPEG written to the cache and checks the
 * outcome on the test server. With a user signed in, the service must start in the foreground with
 * a type the manifest declares. Exactly one upload record for that user must have the file's size,
 * and one post must name that upload with the given caption. When no one is signed in, the service
 * must stop itself, no post may be added, and the photo file must remain.
 */
package com.almerel.android.util.upload.image

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import com.almerel.android.EmployApp
import com.almerel.android.service.PostImageCompressService
import com.almerel.android.service.PostMediaExtra
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.server.postsArea
import java.io.File

/** Post creation's photo upload: a pre-signed URL, the PUT of the file to it, then the post naming the uploaded file. */
@RunWith(AppTestRunner::class)
class ImageUploaderImplTest {

    @After
    fun leaveApp() = AppRunner.close()

    @Test
    fun `a photo handed to the upload service is put to its upload URL and posted under that name`() {
        AppRunner.device()
        val signedIn = AppRunner.server.store.signIn(AppRunner.newPhone())
        // The access key is saved before the service is built, so it is already in storage when
        // the service runs.
        runBlocking { EmployApp.applicationComponent.kvStorage().saveString("user_access_key", signedIn.accessKey) }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val photo = File(app.cacheDir, "kitchen.jpg")
        // A 64x48 bitmap is compressed as JPEG at quality 90; the file length is read after use
        // closes the stream, so size counts every byte written.
        photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val size = photo.length().toInt()

        // as CreatePostPreviewFragment.handlePostCreationImage starts it
        val intent = Intent(app, PostImageCompressService::class.java)
            .putExtra("post_media_extra", PostMediaExtra(captionText = "Kitchen tiles", isFromDiscussion = false, filePathList = listOf(photo.path)))
        // get() returns the service instance after onCreate and onStartCommand, so the foreground
        // type it started with can be read.
        val service = Robolectric.buildService(PostImageCompressService::class.java, intent).create().startCommand(0, 1).get()
        // a device refuses a foreground type that the manifest does not declare for the service
        val type = service.foregroundServiceType
        val declared = app.packageManager.getServiceInfo(ComponentName(app, PostImageCompressService::class.java), 0).foregroundServiceType
        // type != 0 requires a foreground start with some type. In "declared and type == type",
        // the infix and binds tighter than ==, so every bit of type must be in the manifest's
        // mask. For example, declared 1 with type 1 passes, but declared 1 with type 3 fails,
        // since 1 and 3 is 1.
        assertTrue("started as $type, declared $declared", type != 0 && declared and type == type)
        val store = AppRunner.server.store
        // The store is read only after the completion broadcast appears.
        AppRunner.until { shadowOf(app).broadcastIntents.any { it.action == "On_Post_Upload_Complete" } }

        // single fails when this user has no upload and also when there is more than one, so a
        // repeated upload is caught as well as a missing one.
        val upload = synchronized(store) { store.postsArea.uploads.values.single { it.uploaderId == signedIn.userId } }
        assertEquals(size, upload.size)
        val post = synchronized(store) { store.posts.single { it.userId == signedIn.userId } }
        val media = post.data.getAsJsonObject("content").getAsJsonArray("data")
        assertEquals(1, media.size())
        // The post's one media entry must contain the uploaded file's name, which ties the post to
        // this upload.
        assertTrue(media.toString(), media.toString().contains(upload.name))
        assertEquals("Kitchen tiles", post.data.getAsJsonObject("content").get("caption").asString)
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "On_Post_Upload_Complete" })
    }

    @Test
    fun `when the upload URL is refused no post is made, the photo is kept and the service stops`() {
        AppRunner.device() // no one signed in: the server refuses the pre-signed URL
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val photo = File(app.cacheDir, "porch.jpg")
        photo.outputStream().use { Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Posts are counted before the service starts, so the check compares against the posts
        // already on the server rather than against zero.
        val postsBefore = synchronized(AppRunner.server.store) { AppRunner.server.store.posts.size }

        val intent = Intent(app, PostImageCompressService::class.java)
            .putExtra("post_media_extra", PostMediaExtra(captionText = "Porch", isFromDiscussion = false, filePathList = listOf(photo.path)))
        val service = Robolectric.buildService(PostImageCompressService::class.java, intent).create().startCommand(0, 1).get()
        // The refusal shows up as the service stopping itself, so the store and the file are
        // checked only after that happens.
        AppRunner.until { shadowOf(service).isStoppedBySelf }

        assertTrue(shadowOf(service).isStoppedBySelf)
        assertEquals(postsBefore, synchronized(AppRunner.server.store) { AppRunner.server.store.posts.size })
        assertTrue(photo.exists())
    }
}
