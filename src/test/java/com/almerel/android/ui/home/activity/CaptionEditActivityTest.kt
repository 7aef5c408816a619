package com.almerel.android.ui.home.activity

import android.app.Activity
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(AppTestRunner::class)
class CaptionEditActivityTest {

    @After
    fun leaveApp() = PostTestUser.close()

    @Test
    fun `edit post from the feed opens the caption, and saving an edit updates the post and closes the screen`() {
        val me = PostTestUser.signIn()
        val postId = PostTestUser.post(me, "Old caption of a wardrobe")
        val home = AppRunner.launch(SplashActivity::class.java, settleMillis = 10_000)
        HomeFixture.await { HomeFixture.text(home, "Old caption of a wardrobe") != null }
        var card: View? = HomeFixture.text(home, "Old caption of a wardrobe") // other tests' posts share the feed
        while (card != null && card.findViewById<View>(R.id.more_options) == null) card = card.parent as? View
        HomeFixture.click(card!!.findViewById(R.id.more_options))
        HomeFixture.click(HomeFixture.text(home, "Edit post")!!.parent as View)
        val screen = AppRunner.follow(home)!!
        val editor = screen.findViewById<EditText>(R.id.caption)
        assertEquals("Old caption of a wardrobe", editor.text.toString())

        editor.setText("Teak wardrobe, polished")
        screen.findViewById<View>(R.id.bottomBtn).performClick()
        val store = AppRunner.server.store
        AppRunner.until(step = Duration.ofMillis(500)) { screen.isFinishing }

        val caption = synchronized(store) { store.posts.first { it.id == postId }.data.getAsJsonObject("content").get("caption").asString }
        assertEquals("Teak wardrobe, polished", caption)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
