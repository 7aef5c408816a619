/*
 * Tests the community question detail screen, reached from an answer card in the home feed and
 * from a question link. The first test posts an answer and a comment through the screen's bottom
 * box, checking what the server store recorded, then mutes the answer's author. The second checks
 * that reaching the end of the first ten answers loads the eleventh. Data is created through
 * CommunityFixture before launch. Results are read back from AppRunner.server's store, under the
 * store's lock where the app may be writing.
 */
package com.almerel.android.ui.v2.community.fragment

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.v2.community.CommunityFixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.feeds
import standin.server.postsArea
import standin.server.str

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class CommunityDetailsFragmentTest {

    /**
     * A getter, so each use reads the store of the server current at that time.
     */
    private val store get() = AppRunner.server.store

    @After fun leaveApp() = CommunityFixture.close()

    @Test
    fun `a question in the home feed opens its detail, where an answer is posted`() {
        val ravi = CommunityFixture.user("Ravi")
        val questionId = CommunityFixture.discussion(ravi, "How thick should a roof slab be?", tabId = 2)
        val meera = CommunityFixture.user("Meera", professionId = 2)
        CommunityFixture.answer(meera, questionId, "Six inches with steel")
        val me = CommunityFixture.me()
        val home = CommunityFixture.open()

        // Meera's answer card opens the question, whose answers show.
        CommunityFixture.click(CommunityFixture.item(home.findViewById(R.id.mixed_feed), "Six inches with steel"))
        // The detail is found through home, so tapping the answer card opened the question within
        // the same activity.
        assertEquals("How thick should a roof slab be?", home.findViewById<TextView>(R.id.question).text.toString())
        val answers = home.findViewById<View>(R.id.content_list)
        assertTrue(AppRunner.describe(home), CommunityFixture.shows(answers, "Six inches with steel"))
        val answer = home.findViewById<View>(R.id.comment_bottom_view).findViewById<EditText>(R.id.answer_comment)
        CommunityFixture.click(answer)
        answer.setText("Five inches is common for homes")
        CommunityFixture.click(home.findViewById(R.id.send_answer))

        // The newest post on the server must be the answer just sent, tied to the question by
        // question_id and carrying the typed text as its title.
        val posted = AppRunner.server.store.posts.last()
        assertEquals(questionId, posted.data.str("question_id"))
        assertEquals("Five inches is common for homes", posted.data.str("title"))

        // Commenting on Meera's answer names her; muting from its options mutes her, not the asker.
        val meerasAnswer = CommunityFixture.item(answers, "Six inches with steel")
        CommunityFixture.click(meerasAnswer.findViewById(R.id.comment_btn))
        CommunityFixture.click(meerasAnswer.findViewById(R.id.answer_comment))
        // After the answer's comment button is chosen, the box's hint names that answer's author
        // instead of asking for an answer.
        assertTrue(CommunityFixture.shows(home, "Comment on Meera's answer"))
        answer.setText("Mine has six inches too")
        CommunityFixture.click(home.findViewById(R.id.send_answer))
        // The comment reaches the server from another thread, so the store is read under its lock
        // and polled until the text appears.
        assertTrue(AppRunner.until { synchronized(store) { store.postsArea.comments.any { it.content.toString().contains("Mine has six inches too") } } })
        CommunityFixture.idle()
        // Once the comment is posted, a tap on the box asks for an answer again, as when the question opened.
        CommunityFixture.click(answer)
        assertTrue(AppRunner.describe(home), CommunityFixture.shows(home.findViewById(R.id.comment_bottom_view), "Write your answer"))
        CommunityFixture.click(CommunityFixture.item(answers, "Six inches with steel").findViewById(R.id.more_options))
        CommunityFixture.click(CommunityFixture.textView(home.window.decorView, "Mute user").parent as View)
        CommunityFixture.click(home.findViewById(R.id.confirm))
        val muter = store.userForKey(me)!!.id
        // Mutes are kept as (muter id, muted id) pairs; the answer's author must be in one with
        // this user, and the asker must not.
        assertTrue(muter to store.userForKey(meera)!!.id in store.feeds.mutes)
        assertFalse(muter to store.userForKey(ravi)!!.id in store.feeds.mutes)
    }

    @Test
    fun `a question opened from its link loads the next page of answers at the end of the list`() {
        val questionId = CommunityFixture.discussion(CommunityFixture.user("Ravi"), "Which tiles suit a balcony?", tabId = 2)
        val meera = CommunityFixture.user("Meera", professionId = 2)
        (1..11).forEach { CommunityFixture.answer(meera, questionId, "Answer number $it") }
        CommunityFixture.me()
        val home = CommunityFixture.open("https://koloapp.in/questions/$questionId")

        // The link names no answer; scrolling to the end of the first ten brings the eleventh.
        val answers = home.findViewById<View>(R.id.content_list)
        // The tenth answer showing means the first page has loaded; the eleventh is not expected
        // yet.
        assertTrue(AppRunner.describe(home), CommunityFixture.shows(answers, "Answer number 10"))
        // NestedScrollView clamps the scroll to its bottom, so Int.MAX_VALUE reaches the end of
        // the list, where the next page should load.
        home.findViewById<NestedScrollView>(R.id.scroll_content).scrollTo(0, Int.MAX_VALUE)
        CommunityFixture.idle()
        assertTrue(AppRunner.describe(home), CommunityFixture.shows(answers, "Answer number 11"))
    }
}
