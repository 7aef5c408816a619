package com.almerel.android.ui.home.v2.create.fragment

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.almerel.android.R
import com.almerel.android.image_edit_tool.ImageEditToolFactory
import com.almerel.android.network.model.common.categories.TagsRequest
import com.almerel.android.service.PostImageCompressService
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.activity.CreatePostActivity
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.post.PostTestUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import standin.server.postsArea
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

@RunWith(AppTestRunner::class)
class CreatePostPreviewFragmentTest {

    @After
    fun leaveApp() = PostTestUser.close()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Shares a photo into the app and continues past the image editor: the caption screen. */
    private fun captionScreen(): CreatePostPreviewFragment {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val photo = File(app.filesDir, "floor.jpg").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        val share = Intent(app, CreatePostActivity::class.java).setAction(Intent.ACTION_SEND).setType("image/jpeg")
            .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo))
        val activity = PostTestUser.open(CreatePostActivity::class.java, share)
        PostTestUser.waitFor("the editor") { shadowOf(activity).peekNextStartedActivity() != null }
        val editor = shadowOf(activity).nextStartedActivity
        val edited = File(editor.getStringExtra(ImageEditToolFactory.IMAGE_PATH)!!)
        shadowOf(activity).receiveResult(editor, Activity.RESULT_OK, Intent().setData(Uri.fromFile(edited)))
        idle()
        return (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.container) as CreatePostPreviewFragment
    }


    @Test
    fun `typing a hashtag suggests the tags other posts used and a tap completes it`() {
        PostTestUser.post(PostTestUser.signIn("Ravi"), "Fresh #tiles in the hall")
        PostTestUser.signIn()
        val view = captionScreen().requireView()
        val caption = view.findViewById<EditText>(R.id.caption)

        caption.requestFocus()
        caption.setText("New floor #t")
        caption.setSelection(caption.length())
        caption.append("i")
        val suggestions = view.findViewById<RecyclerView>(R.id.rv_hash_tag_suggestions)
        PostTestUser.waitFor("suggestions") { suggestions.adapter!!.itemCount > 0 }

        suggestions.measure(0, 0); suggestions.layout(0, 0, 1000, 1000)
        suggestions.getChildAt(0).performClick()
        idle()
        assertEquals("New floor #tiles ", caption.text.toString())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun `posting uploads the photo in the background and publishes it with its caption, place and tags`() {
        val config = FirebaseRemoteConfig.getInstance()
        val tagsStep = config.getBoolean("ENABLE_TAGS_CREATION")
        config.setDefaultsAsync(mapOf("ENABLE_TAGS_CREATION" to true)) // the tags step, switched on remotely
        try {
            val me = PostTestUser.signIn()
            val view = captionScreen().requireView()
            val host = shadowOf(view.context as Activity)
            view.findViewById<EditText>(R.id.caption).setText("Teak wardrobe #wood")
            PostTestUser.tap(view.findViewById(R.id.location_edit_text))
            val picker = host.nextStartedActivity
            host.receiveResult(picker, Activity.RESULT_OK, PostTestUser.pickPlace(picker, "indira"))
            idle()
            assertEquals("Indiranagar, Bengaluru, Karnataka, India", view.findViewById<EditText>(R.id.location_edit_text).text.toString())

            PostTestUser.tap(view.findViewById(R.id.bottomBtn))
            idle()
            host.receiveResult(host.nextStartedActivity, Activity.RESULT_OK,
                Intent().putExtra("CATEGORY_TAG_REQUEST_EXTRA", TagsRequest(listOf("Wardrobes"), listOf("teak"))))
            val service = PostImageCompressService::class.java.name
            PostTestUser.waitFor("the upload service to start") { host.allStartedServices.any { it.component?.className == service } }
            val upload = host.allStartedServices.first { it.component?.className == service }
            Robolectric.buildService(PostImageCompressService::class.java, upload).create().startCommand(0, 1)

            val store = AppRunner.server.store
            PostTestUser.waitFor("the post") { synchronized(store) { store.posts.any { it.userId == me.userId } } }
            val post = synchronized(store) { store.posts.last { it.userId == me.userId } }
            val content = post.data.getAsJsonObject("content")
            assertEquals("Teak wardrobe #wood", content.get("caption").asString)
            assertEquals("Indiranagar, Bengaluru, Karnataka, India", content.get("location").asString)
            assertEquals("12.9784", post.data.getAsJsonObject("location_data").get("lat").asString)
            assertEquals("Wardrobes", post.data.getAsJsonObject("client_tags").getAsJsonArray("tags")[0].asString)
            val link = content.getAsJsonArray("data")[0].asJsonObject.get("link").asString
            assertTrue(link, synchronized(store) { store.postsArea.uploads.values.any { it.url == link && it.size > 0 } })
            PostTestUser.waitFor("the completion broadcast") { shadowOf(app).broadcastIntents.any { it.action == "On_Post_Upload_Complete" } }
        } finally {
            config.setDefaultsAsync(mapOf("ENABLE_TAGS_CREATION" to tagsStep))
        }
    }

    @Test
    fun `a tags step whose tags cannot be fetched shows an error in place of its loading rows`() {
        val config = FirebaseRemoteConfig.getInstance()
        val tagsStep = config.getBoolean("ENABLE_TAGS_CREATION")
        config.setDefaultsAsync(mapOf("ENABLE_TAGS_CREATION" to true))
        try {
            PostTestUser.signIn()
            val view = captionScreen().requireView()
            val host = shadowOf(view.context as Activity)
            view.findViewById<EditText>(R.id.caption).setText("Teak wardrobe")
            PostTestUser.tap(view.findViewById(R.id.bottomBtn))
            idle()
            val tagsStepIntent = host.nextStartedActivity
            AppRunner.withoutNetwork { // the network goes as the tags step opens
                val tags = PostTestUser.open(PostActivity::class.java, tagsStepIntent)
                PostTestUser.waitFor("the error") { AppRunner.describe(tags).contains("\"Something went wrong\"") }
                assertEquals(0, tags.findViewById<RecyclerView>(R.id.searchSuggestionList).adapter?.itemCount)
            }
        } finally {
            config.setDefaultsAsync(mapOf("ENABLE_TAGS_CREATION" to tagsStep))
        }
    }
}
