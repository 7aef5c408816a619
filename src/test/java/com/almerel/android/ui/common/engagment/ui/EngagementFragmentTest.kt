package com.almerel.android.ui.common.engagment.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.analytics.EventNames
import com.almerel.android.events.sync.internal.data.EventData
import com.almerel.android.events.sync.internal.network.SyncApis
import com.almerel.android.events.sync.internal.network.model.request.SyncReqBody
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.common.engagment.viewmodel.EngagementContainerViewModel
import com.almerel.android.ui.feeds.fragment.CommentFragmentTest.Companion.openEngagementSheet
import com.almerel.android.ui.feeds.fragment.CommentFragmentTest.Companion.page
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.post.PostTestUser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class EngagementFragmentTest {

    @After
    fun leaveApp() = PostTestUser.close()

    @Test
    fun `a long press on a post's likes lists the people who liked it, and who shared it`() {
        val postId = PostTestUser.post(PostTestUser.signIn("Ravi"), "Bathroom tiles")
        val liker = PostTestUser.signIn("Meera")
        runBlocking { EmployApp.applicationComponent.apiServices().postReaction(liker.accessKey, postId) }
        val sharer = PostTestUser.signIn("Kiran")
        runBlocking { // the events sync reporting Kiran's share, as the app sends it
            EmployApp.applicationComponent.retrofit().create(SyncApis::class.java).sync(sharer.accessKey, "share-$postId",
                SyncReqBody(emptyMap(), emptyMap(), listOf(EventData("e1", EventNames.POST_SHARE_SHEET_CLICK, mapOf("postId" to postId, "action" to "more")))))
        }
        PostTestUser.signIn()
        val home = AppRunner.launch(SplashActivity::class.java)

        val sheet = openEngagementSheet(home, "Bathroom tiles")
        val likes = sheet.page(1, EngagementFragment::class.java).requireView()
        assertTrue("${texts(sheet.requireView())}", AppRunner.until { texts(likes).any { it.startsWith("Meera") } })
        val shares = sheet.page(2, EngagementFragment::class.java).requireView() // its list comes on the app's network threads
        assertTrue("${texts(sheet.requireView())}", AppRunner.until { texts(shares).any { it.startsWith("Kiran") } })
    }

    @Test
    fun `a mute the server refuses reports the mute error's text`() {
        PostTestUser.post(PostTestUser.signIn("Ravi"), "Bathroom tiles")
        PostTestUser.signIn()
        val home = AppRunner.launch(SplashActivity::class.java)
        openEngagementSheet(home, "Bathroom tiles")
        val model = ViewModelProvider(home as FragmentActivity)[EngagementContainerViewModel::class.java]

        model.setUserProfile(model.user.value!!.copy(id = "gone")) // a creator the server no longer has
        model.onConfirmMute()
        assertTrue(AppRunner.until { model.showMessage.value != null })
        assertEquals(home.getString(R.string.mute_user_error), model.showMessage.value?.message)
    }

    private fun texts(view: View): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return texts
    }
}
