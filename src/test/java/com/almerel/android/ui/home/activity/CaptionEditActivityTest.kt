package com.almerel.android.ui.home.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.almerel.android.R
import com.almerel.android.network.model.common.PostData
import com.almerel.android.network.model.post.Content
import com.almerel.android.network.model.post.PostImageData
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.navigation.edit.EditCaptionNavigation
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
    fun `saving an edited caption updates the post and closes the screen`() {
        val me = PostTestUser.signIn()
        val postId = PostTestUser.post(me, "Old caption")
        val intent = EditCaptionNavigation.getEditCaptionIntent(
            ApplicationProvider.getApplicationContext(),
            PostData(Content("Old caption", listOf(PostImageData(link = "https://img.example/a.jpg"))), null),
            "https://img.example/a.jpg", 0, postId
        )
        val screen = PostTestUser.open(CaptionEditActivity::class.java, intent)
        shadowOf(Looper.getMainLooper()).idle()

        screen.findViewById<EditText>(R.id.caption).setText("Teak wardrobe, polished")
        screen.findViewById<View>(R.id.bottomBtn).performClick()
        val store = AppRunner.server.store
        AppRunner.until(step = Duration.ofMillis(500)) { screen.isFinishing }

        val caption = synchronized(store) { store.posts.first { it.id == postId }.data.getAsJsonObject("content").get("caption").asString }
        assertEquals("Teak wardrobe, polished", caption)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
