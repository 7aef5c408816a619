/*
 * Checks the share path of a feed post from end to end. An author uploads a photo the way the app
 * does and posts it, a second user is put on the device, and the app is launched to its feed. The
 * test finds the post's card, waits for its photo to load, taps share and then the sheet's More
 * entry, and reads the chooser intent the activity started. From that intent it checks the message
 * text, that the link resolves back to this post, and that the attached image comes from the app's
 * file provider with some bytes.
 */
package com.almerel.android.ui.sharedfeed.actions

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.network.model.common.PostData
import com.almerel.android.network.model.post.Content
import com.almerel.android.network.model.post.PostImageData
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.v2.community.CommunityFixture
import com.almerel.android.url.getValue
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A feed post's share button opens the share sheet; "More" hands the post's text and its app link to the system chooser,
 * and an image post's picture as the app's file provider serves it.
 */
@RunWith(AppTestRunner::class)
class ShareActionFlowTest {

    @After
    fun leaveApp() = AppRunner.close()

    /** The first shown view under [root] that [match] accepts. */
    private fun first(root: View, match: (View) -> Boolean): View? = CommunityFixture.find(root) { it.isShown && match(it) }

    /** [first], waiting while the app loads it: the feed and the sheet's app list load on other threads. */
    private fun find(root: View, match: (View) -> Boolean): View? = AppRunner.waitFor { first(root, match) }

    /**
     * Asserts the view exists before clicking, then runs the main looper's queued work so the
     * click's effects, such as a sheet opening, are on screen before the next lookup.
     */
    private fun click(view: View?) {
        assertNotNull(view)
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun `sharing a feed post through More sends its message, link and picture to the chooser`() {
        val author = AppRunner.user("Kiran", onThisDevice = true).accessKey
        val api = EmployApp.applicationComponent.apiServices()
        // A blank 1080×810 RGB image encoded as JPEG, so the upload carries real image bytes.
        val photo = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(1080, 810, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        val post = runBlocking { // as the photo upload does: a pre-signed URL, the file put to it, the post naming it
            val url = api.getPreSignedURL(author, contentType = "image/jpeg").data.preSignedURL
            api.upload(url, photo.toByteArray().toRequestBody("image/jpeg".toMediaType()), "image/jpeg")
            // The post names its image by the last path segment of the pre-signed URL with the
            // query cut off; for example, ".../abc.jpg?sig=x" gives "abc.jpg".
            api.createPost(author, PostData(Content("Our new kitchen", listOf(PostImageData(link = url.substringBefore('?').substringAfterLast('/')))), null))
        }
        // The viewer on the device is a second user, created after the post exists.
        AppRunner.user("Latha", onThisDevice = true)
        val activity = AppRunner.launch(SplashActivity::class.java)
        val root = activity.window.decorView

        // the share button of this post's card (the shared server may list other tests' posts too)
        var card = find(root) { it is TextView && it.text.contains("Our new kitchen") }
        // Climbs from the caption until an ancestor holds a share button, so the button belongs to
        // this post and not to a neighbouring card; the result is null if no ancestor has one.
        while (card != null && first(card) { it.id == R.id.share_btn } == null) card = card.parent as? View
        // the card shows the photo, loaded from where the server serves it (not "Fetching media…")
        assertTrue(AppRunner.until { (card?.let { first(it) { v -> v.id == R.id.image } } as? ImageView)?.drawable is BitmapDrawable })
        click(card?.let { first(it) { v -> v.id == R.id.share_btn } })
        val more = activity.getString(R.string.more)
        var item = find(root) { it is TextView && it.text.toString() == more }
        // The More label's text view need not be clickable itself, so this climbs to the nearest
        // ancestor with a click listener.
        while (item != null && !item.hasOnClickListeners()) item = item.parent as? View
        click(item)

        // Robolectric records the intent the activity started instead of starting it, so the
        // chooser can be read back here.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertEquals("Our new kitchen", text.substringBefore(" https://"))
        // the shared link, tapped, opens this post in the app
        val link = EmployApp.applicationComponent.urlResolver().process(text.substringAfter(" "))
        // The resolver maps the link to a URL type and its parameters; the pair must be the mixed
        // canvas type with the created post's id.
        assertEquals(UrlType.POSTS_MIXED_CANVAS to post.data.id, link?.type to link?.getValue<String>("postId"))
        // the picture of the post's card, a file that the app's file provider hands out
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        // The authority must be the app's file provider's; the bytes are then read back through
        // the content resolver, so the file must exist and be non-empty.
        assertEquals("com.almerel.android.fileprovider", stream?.authority)
        assertTrue(activity.contentResolver.openInputStream(stream!!)!!.use { it.readBytes() }.isNotEmpty())
    }
}
