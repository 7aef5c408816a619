package com.almerel.android.ui.v2.community.fragment

import android.widget.EditText
import android.widget.TextView
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.v2.community.CommunityFixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import standin.server.str

@RunWith(AppTestRunner::class)
class CommunityDetailsFragmentTest {

    @After fun leaveApp() = CommunityFixture.close()

    @Test
    fun `a question in the home feed opens its detail, where an answer is posted`() {
        val ravi = CommunityFixture.user("Ravi")
        val questionId = CommunityFixture.discussion(ravi, "How thick should a roof slab be?", tabId = 2)
        CommunityFixture.me()
        val home = CommunityFixture.open()

        CommunityFixture.click(CommunityFixture.textView(home.findViewById(R.id.mixed_feed), "How thick should a roof slab be?"))
        assertEquals("How thick should a roof slab be?", home.findViewById<TextView>(R.id.question).text.toString())
        val answer = home.findViewById<EditText>(R.id.answer_comment)
        CommunityFixture.click(answer)
        answer.setText("Five inches is common for homes")
        CommunityFixture.click(home.findViewById(R.id.send_answer))

        val posted = AppRunner.server.store.posts.last()
        assertEquals(questionId, posted.data.str("question_id"))
        assertEquals("Five inches is common for homes", posted.data.str("title"))
    }
}
