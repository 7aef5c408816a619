package com.almerel.android.ui.discussions

import android.widget.EditText
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.v2.community.CommunityFixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standin.server.postsArea

@RunWith(AppTestRunner::class)
class DiscussionsDetailFragmentTest {

    @After fun leaveApp() = CommunityFixture.close()

    @Test
    fun `a discussion card opens its detail, where a comment is sent to the server`() {
        val ravi = CommunityFixture.user("Ravi")
        val id = CommunityFixture.discussion(ravi, "Is teak worth it for doors?")
        CommunityFixture.me()
        val home = CommunityFixture.open("https://koloapp.in/feed/community/tab/0")

        val card = CommunityFixture.item(home.findViewById(R.id.communityPager), "Is teak worth it for doors?")
        CommunityFixture.click(card.findViewById(R.id.discussionItemCard))
        val detail = CommunityFixture.next(home)
        assertTrue(detail is PostActivity)
        assertTrue(AppRunner.describe(detail), CommunityFixture.shows(detail, "Is teak worth it for doors?"))
        detail.findViewById<EditText>(R.id.commentBox).setText("Yes, for the main door")
        CommunityFixture.click(detail.findViewById(R.id.commentSend))

        val comment = AppRunner.server.store.postsArea.comments.last()
        assertEquals(id, comment.postId)
        assertTrue(comment.content.toString(), comment.content.toString().contains("Yes, for the main door"))
    }
}
