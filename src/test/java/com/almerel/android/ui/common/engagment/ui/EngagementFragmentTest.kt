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
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class EngagementFragmentTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() { AppRunner.server }
    }

    @After
    fun leaveApp() = PostTestUser.close()

    @Test
    fun `a long press on a post's likes lists the people who liked it`() {
        val postId = PostTestUser.post(PostTestUser.signIn("9800000341", "Ravi"), "Bathroom tiles")
        val liker = PostTestUser.signIn("9800000342", "Meera")
        runBlocking { EmployApp.applicationComponent.apiServices().postReaction(liker.accessKey, postId) }
        PostTestUser.signIn("9800000343")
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
