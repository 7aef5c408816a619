/*
 * Edits a post's caption from the feed's more-options menu. A caption containing a phone number
 * must bring up a warning sheet that is drawn over a white fill, and confirming it returns to
 * editing. Saving a clean caption must then update the stored post, finish the screen and set
 * RESULT_OK. Other tests' posts share the feed, so the card is found by its caption and then its
 * own options button.
 */
package com.almerel.android.ui.home.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.EditText
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.HomeFixture
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.post.PostTestUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(AppTestRunner::class)
class CaptionEditActivityTest {

    @After
    fun leaveApp() = PostTestUser.close()

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun `edit post from the feed opens the caption, a phone number in it is warned of on an opaque sheet, and saving an edit updates the post and closes the screen`() {
        val me = PostTestUser.signIn()
        val postId = PostTestUser.post(me, "Old caption of a wardrobe")
        val home = AppRunner.launch(SplashActivity::class.java, settleMillis = 10_000)
        HomeFixture.await { HomeFixture.text(home, "Old caption of a wardrobe") != null }
        var card: View? = HomeFixture.text(home, "Old caption of a wardrobe") // other tests' posts share the feed
        // Climbs from the caption to the first ancestor that holds more_options, which is taken as
        // this post's card.
        while (card != null && card.findViewById<View>(R.id.more_options) == null) card = card.parent as? View
        HomeFixture.click(card!!.findViewById(R.id.more_options))
        // The menu entry's text sits inside a clickable row, so its parent is clicked.
        HomeFixture.click(HomeFixture.text(home, "Edit post")!!.parent as View)
        val screen = AppRunner.follow(home)!!
        val editor = screen.findViewById<EditText>(R.id.caption)
        assertEquals("Old caption of a wardrobe", editor.text.toString())

        editor.setText("Teak wardrobe, call 98450 12345")
        HomeFixture.click(screen.findViewById(R.id.bottomBtn))
        val warning = HomeFixture.text(screen, "Avoid sharing your phone number")!!
        var sheet = warning.parent as View // the sheet's root: its content box inside shadow_layout
        // Climbs until the next parent is shadow_layout; the view directly inside it is the sheet
        // whose drawing is checked.
        while ((sheet.parent as View).id != R.id.shadow_layout) sheet = sheet.parent as View
        val canvas = Canvas(Bitmap.createBitmap(sheet.width, sheet.height, Bitmap.Config.ARGB_8888))
        sheet.draw(canvas) // fills it white under the warning, hiding the caption screen behind
        // Robolectric's shadow canvas records drawing calls as text. Color.WHITE is an Int, so the
        // expected text holds its integer value.
        assertTrue(shadowOf(canvas).description, shadowOf(canvas).description.contains("draw color ${Color.WHITE}"))
        HomeFixture.click(sheet.findViewById(R.id.confirm))

        editor.setText("Teak wardrobe, polished")
        // A bare performClick, unlike click, does not settle; the wait below polls for the screen
        // to finish instead.
        screen.findViewById<View>(R.id.bottomBtn).performClick()
        val store = AppRunner.server.store
        AppRunner.until(step = Duration.ofMillis(500)) { screen.isFinishing }

        // The stored post's JSON is read under the store's lock, and its content.caption holds the
        // saved text.
        val caption = synchronized(store) { store.posts.first { it.id == postId }.data.getAsJsonObject("content").get("caption").asString }
        assertEquals("Teak wardrobe, polished", caption)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
