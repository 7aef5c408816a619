package com.almerel.android.ui.feeds.fragment

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.network.model.comments.EmptyComment
import com.almerel.android.ui.comment.adapter.CommentsAdapter
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.common.engagment.ui.EngagementMeasuresDialogFragment
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.post.PostTestUser
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.runBlocking
import standin.server.postsArea
import java.time.Duration

@RunWith(AppTestRunner::class)
class CommentFragmentTest {
    companion object {
        /**
         * The card of the home post with [caption] (other tests' posts and promoted posts share the feed): a long press
         * on its like count opens the post's engagement sheet.
         */
        fun openEngagementSheet(home: Activity, caption: String): EngagementMeasuresDialogFragment {
            fun find(view: View): View? = if (view is TextView && view.text.contains(caption)) view
                else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            var card: View? = find(home.window.decorView)
            while (card != null && card.findViewById<View>(R.id.like_count) == null) card = card.parent as? View
            checkNotNull(card?.findViewById<View>(R.id.like_count)) { AppRunner.describe(home) }.performLongClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            return (home as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<EngagementMeasuresDialogFragment>().single()
        }

        fun <T : Fragment> EngagementMeasuresDialogFragment.page(tab: Int, cls: Class<T>): T {
            requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(tab)!!.select()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            return childFragmentManager.fragments.filterIsInstance(cls).single { it.isResumed } // the page on screen
        }
    }

    @After
    fun leaveApp() = PostTestUser.close()

    @Test
    fun `a comment typed in the post's comments sheet is posted and listed`() {
        val postId = PostTestUser.post(PostTestUser.signIn("Ravi"), "Kitchen done")
        val me = PostTestUser.signIn()
        val home = AppRunner.launch(SplashActivity::class.java)

        val comments = openEngagementSheet(home, "Kitchen done").page(0, CommentFragment::class.java).requireView()
        comments.findViewById<EditText>(R.id.commentBox).setText("Love the island counter")
        val send = comments.findViewById<View>(R.id.commentSend)
        assertTrue("Send ${send.width}x${send.height}", send.isShown && send.width > 0 && send.height > 0) // a finger can reach it
        send.performClick()

        val store = AppRunner.server.store
        AppRunner.until(step = Duration.ZERO) { synchronized(store) { store.postsArea.comments.any { it.postId == postId } } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val posted = synchronized(store) { store.postsArea.comments.single { it.postId == postId } }
        assertEquals(me.userId, posted.userId)
        val box = comments.findViewById<EditText>(R.id.commentBox)
        assertTrue("the box keeps \"${box.text}\"", AppRunner.until { box.text.isEmpty() }) // free for the next one
        // The list adapter diffs off the main thread: the comment shows once its diff is handed back.
        assertTrue(AppRunner.describe(home), AppRunner.until { describe(comments).contains("Love the island counter") })
        val reply = comments.findViewById<TextView>(R.id.replyBtn)
        assertTrue("Reply ${reply.width}px", reply.isShown && reply.width > 0 && reply.text.toString() == "Reply")
    }

    @Test
    fun `a comment the server refuses is reported and stays in the box`() {
        val ravi = PostTestUser.signIn("Ravi")
        val postId = PostTestUser.post(ravi, "Old sofa")
        PostTestUser.signIn()
        val home = AppRunner.launch(SplashActivity::class.java)
        val comments = openEngagementSheet(home, "Old sofa").page(0, CommentFragment::class.java).requireView()
        runBlocking { EmployApp.applicationComponent.apiServices().deletePost(ravi.accessKey, postId) } // its author took it down

        comments.findViewById<EditText>(R.id.commentBox).setText("Is it for sale?")
        comments.findViewById<View>(R.id.commentSend).performClick()

        assertTrue(AppRunner.until { ShadowToast.getTextOfLatestToast() == home.getString(R.string.generic_action_error) })
        assertEquals("Is it for sale?", comments.findViewById<EditText>(R.id.commentBox).text.toString())
    }

    @Test
    fun `a post with no comments shows the empty comments row`() {
        PostTestUser.post(PostTestUser.signIn("Ravi"), "Bare walls")
        PostTestUser.signIn()
        val home = AppRunner.launch(SplashActivity::class.java)

        val comments = openEngagementSheet(home, "Bare walls").page(0, CommentFragment::class.java).requireView()
        val list = comments.findViewById<RecyclerView>(R.id.commentsList).adapter as CommentsAdapter
        assertTrue("${list.currentList}", AppRunner.until { list.currentList == listOf(EmptyComment) })
    }

    private fun describe(view: View): String = buildString {
        fun walk(v: View) {
            if (v is android.widget.TextView) append(v.text).append('\n')
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
    }
}
