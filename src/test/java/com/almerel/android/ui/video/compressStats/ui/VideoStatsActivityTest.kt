/*
 * Checks that a video posted through PostVideoService, with compression switched on, shows up as
 * one row in VideoStatsActivity's list. The test sets the compression config as a Remote Config
 * default and signs a user in. It writes a 32 KiB clip to the cache and fakes its width, height
 * and duration. It then starts the service on the clip and polls the server until that user's post
 * is stored. Last, it opens the stats screen and counts the list adapter's items.
 */
package com.almerel.android.ui.video.compressStats.ui

import android.app.Application
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.almerel.android.R
import com.almerel.android.service.PostMediaExtra
import com.almerel.android.service.PostVideoService
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.post.PostTestUser
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

@RunWith(AppTestRunner::class)
class VideoStatsActivityTest {
    companion object {
        /**
         * Remote Config key whose value is the compression settings as one JSON string; it is set
         * before the upload and replaced after each test.
         */
        private const val CONFIG = "FFMPEG_VIDEO_COMPRESSION_CONFIG"
    }

    @After
    fun leaveApp() {
        // Replaces the default this test set, so the switched-on compression config is not left in
        // place after the test; the signed-in user is closed after that.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(CONFIG to ""))
        PostTestUser.close()
    }

    @Test
    fun `a compressed video upload is listed on the compression stats screen`() {
        // Compression is switched on remotely, as the app's remote config does for a rollout.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(CONFIG to
            """{"enabled":true,"max_bitrate":1000,"max_width":1080,"max_height":1920,"scale_threshold":1.2,"bitrate_threshold":10,"file_size_limit":100}"""))
        val me = PostTestUser.signIn()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The content is filler, 32768 bytes whose values cycle with the index; only the metadata
        // added below describes the clip.
        val clip = File(app.cacheDir, "site.mp4").apply { writeBytes(ByteArray(32 * 1024) { it.toByte() }) }
        // Robolectric's MediaMetadataRetriever returns these values for the clip's path: width
        // 1920, height 1080, and a duration of 12000 ms.
        listOf(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "1920", MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "1080",
            MediaMetadataRetriever.METADATA_KEY_DURATION to "12000").forEach { (key, value) ->
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(clip.path), key, value)
        }
        val upload = Intent(app, PostVideoService::class.java)
            .putExtra("post_media_extra", PostMediaExtra(null, "Site visit", false, listOf(clip.path)))
        // startCommand(0, 1) calls onStartCommand with flags 0 and start id 1; the post is not
        // expected at once, so the test polls for it below.
        Robolectric.buildService(PostVideoService::class.java, upload).create().startCommand(0, 1)
        val store = AppRunner.server.store
        // The store is read under its own lock, as everywhere in these tests, because the upload
        // adds to it while the test reads it.
        AppRunner.until(step = Duration.ZERO) { synchronized(store) { store.posts.any { it.userId == me.userId } } }
        Thread.sleep(500)

        val stats = PostTestUser.open(VideoStatsActivity::class.java, Intent(app, VideoStatsActivity::class.java))
        // Runs pending main-looper work, so that the screen's fragment and list are in place
        // before the adapter is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The fragment in R.id.container must be a VideoStatsScreen; any other fragment there
        // makes the cast throw.
        val list = (stats.supportFragmentManager.findFragmentById(R.id.container) as VideoStatsScreen).binding.statsList
        assertEquals(1, list.adapter?.itemCount)
    }
}
