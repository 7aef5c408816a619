/*
 * Follows one video post from the post-type chooser to the server. The test grants camera, audio
 * and media permissions, writes a 64 KB file and registers a 15-second duration for it in
 * Robolectric's metadata shadow. It picks the Video option, hands the file back from the gallery
 * picker, fills in the caption and taps post. Robolectric only records service starts, so the test
 * builds and starts PostVideoService itself from the recorded intent. It then waits for the
 * server's store to hold a post by this user and checks that post's caption and media type.
 */
package com.almerel.android.ui.home.fragment

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.almerel.android.R
import com.almerel.android.service.PostVideoService
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.activity.CreatePostActivity
import com.almerel.android.ui.home.v2.create.fragment.CreatePostPreviewFragment
import com.almerel.android.ui.post.PostTestUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

@RunWith(AppTestRunner::class)
class VideoEntryFragmentTest {

    @After
    fun leaveApp() = PostTestUser.close()

    /**
     * A getter, so every read returns the application of the test that is currently running.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Advances the main looper's clock by the given number of seconds and runs everything due
     * within that window.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))


    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun `a video picked from the gallery is posted with its caption`() {
        val me = PostTestUser.signIn()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // Each byte is its index mod 251, so the sequence wraps back to 0 at byte 251. The
        // duration the retriever reports is registered next and is not read from these bytes.
        val clip = File(app.filesDir, "clip.mp4").apply { writeBytes(ByteArray(64 * 1024) { (it % 251).toByte() }) }
        // The duration is in milliseconds, so 15000 means 15 seconds. It is keyed by the file's
        // URI, which is the same URI the picker result returns below.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.fromFile(clip)), MediaMetadataRetriever.METADATA_KEY_DURATION, "15000")
        val activity = PostTestUser.open(CreatePostActivity::class.java, CreatePostActivity.getIntent(app))
        idle()
        // Position 1 of the options list is taken as the Video choice. A zero width would mean the
        // list was never laid out, and the tap would miss.
        val video = activity.findViewById<RecyclerView>(R.id.rv_post_options).findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue("the Video choice is ${video.width} px wide", video.width > 0)
        PostTestUser.tap(video)
        idle()
        val entry = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.container)
        assertTrue("$entry", entry is VideoEntryFragment)

        entry!!.requireView().findViewById<View>(R.id.img_gallery).performClick()
        val picker = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, picker?.action)
        // A single pick comes back as the intent's data URI, not as ClipData.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(clip)))
        PostTestUser.waitFor("the caption screen") { activity.supportFragmentManager.findFragmentById(R.id.container) is CreatePostPreviewFragment }

        val caption = activity.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        caption.findViewById<EditText>(R.id.caption).setText("Walkthrough of the villa")
        caption.findViewById<View>(R.id.bottomBtn).performClick()
        val service = PostVideoService::class.java.name
        PostTestUser.waitFor("the video service to start") { shadowOf(activity).allStartedServices.any { it.component?.className == service } }
        // Starting the service from the recorded intent passes on whatever extras the app put in
        // it. startCommand(0, 1) means no flags and start id 1.
        Robolectric.buildService(PostVideoService::class.java, shadowOf(activity).allStartedServices.first { it.component?.className == service })
            .create().startCommand(0, 1)

        val store = AppRunner.server.store
        // The store is read under its lock because the upload writes to it while the test polls.
        PostTestUser.waitFor("the video post") { synchronized(store) { store.posts.any { it.userId == me.userId } } }
        // The user's last post is taken, so an earlier post by the same user is not what gets
        // checked.
        val content = synchronized(store) { store.posts.last { it.userId == me.userId }.data.getAsJsonObject("content") }
        assertEquals("Walkthrough of the villa", content.get("caption").asString)
        assertEquals(1, content.getAsJsonArray("data")[0].asJsonObject.get("type").asInt)
    }
}
