/*
 * Three tests of the community create button. Each one opens the community tab, taps the button,
 * follows to the next activity, types the discussion text and taps post. It then reads the server
 * store directly to check a post's title and owner, its post type on the Q&A tab, or an unchanged
 * post count for blank text. The blank case also checks the toast and that the screen stays open.
 */
package com.almerel.android.ui.discussions.create

import android.widget.EditText
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.v2.community.CommunityFixture
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import standin.server.int
import standin.server.str

@RunWith(AppTestRunner::class)
class CreateDiscussionActivityTest {

    @After fun leaveApp() = CommunityFixture.close()

    @Test
    fun `the community's create button starts a discussion that the server keeps`() {
        val me = CommunityFixture.me()
        val home = CommunityFixture.open("https://koloapp.in/feed/community/tab/0")

        CommunityFixture.click(home.findViewById(R.id.discussionCreateButton))
        val create = CommunityFixture.next(home)
        assertTrue(create is CreateDiscussionActivity)
        create.findViewById<EditText>(R.id.discussionEditText).setText("Best paint for a sunny wall?")
        CommunityFixture.click(create.findViewById(R.id.postButton))

        // The store is read right after the click with no wait, so the test relies on the post
        // reaching the server before click returns. last() is the newest post.
        val post = AppRunner.server.store.posts.last()
        assertEquals("Best paint for a sunny wall?", post.data.str("title"))
        // userForKey maps the key that me returned back to its user, and !! fails if the server
        // does not know that key.
        assertEquals(AppRunner.server.store.userForKey(me)!!.id, post.userId)
        assertTrue(create.isFinishing)
    }

    @Test
    fun `a blank discussion is not sent, and the screen asks for its words`() {
        CommunityFixture.me()
        val home = CommunityFixture.open("https://koloapp.in/feed/community/tab/0")
        // Counted before the create screen opens, so any post sent by the blank attempt changes
        // the count.
        val before = AppRunner.server.store.posts.size

        CommunityFixture.click(home.findViewById(R.id.discussionCreateButton))
        val create = CommunityFixture.next(home)
        // Three spaces and nothing else, which the screen is expected to reject as blank.
        create.findViewById<EditText>(R.id.discussionEditText).setText("   ")
        CommunityFixture.click(create.findViewById(R.id.postButton))

        assertEquals(before, AppRunner.server.store.posts.size)
        assertEquals(create.getString(R.string.create_discussion_no_caption), ShadowToast.getTextOfLatestToast())
        assertFalse(create.isFinishing)
    }

    @Test
    fun `on the Q&A tab the create button asks a question`() {
        CommunityFixture.me()
        val home = CommunityFixture.open("https://koloapp.in/feed/community/tab/0")
        val tabs = home.findViewById<TabLayout>(R.id.tabLayout)
        // single throws when no tab, or more than one tab, is titled Q&A. Clicking that tab's view
        // switches to it before the create button is tapped.
        CommunityFixture.click((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == "Q&A" }.view)

        CommunityFixture.click(home.findViewById(R.id.discussionCreateButton))
        val create = CommunityFixture.next(home)
        create.findViewById<EditText>(R.id.discussionEditText).setText("Where can I get a soil test done?")
        CommunityFixture.click(create.findViewById(R.id.postButton))

        val post = AppRunner.server.store.posts.last()
        assertEquals("Where can I get a soil test done?", post.data.str("title"))
        assertEquals(5, post.data.int("post_type")) // a question: the tab's id goes with the post
    }
}
