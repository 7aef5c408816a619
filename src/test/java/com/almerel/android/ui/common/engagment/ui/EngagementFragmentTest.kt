package com.almerel.android.ui.common.engagment.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.almerel.android.EmployApp
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.feeds.fragment.CommentFragmentTest.Companion.openEngagementSheet
import com.almerel.android.ui.feeds.fragment.CommentFragmentTest.Companion.page
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.post.PostTestUser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class EngagementFragmentTest {

    @After
    fun leaveApp() = PostTestUser.close()

    @Test
    fun `a long press on a post's likes lists the people who liked it`() {
        val postId = PostTestUser.post(PostTestUser.signIn("Ravi"), "Bathroom tiles")
        val liker = PostTestUser.signIn("Meera")
        runBlocking { EmployApp.applicationComponent.apiServices().postReaction(liker.accessKey, postId) }
        PostTestUser.signIn()
        val home = AppRunner.launch(SplashActivity::class.java)

        val likes = openEngagementSheet(home, "Bathroom tiles").page(1, EngagementFragment::class.java).requireView()

        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(likes)
        assertTrue("$texts", texts.any { it.startsWith("Meera") })
    }
}
