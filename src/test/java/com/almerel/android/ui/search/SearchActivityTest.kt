package com.almerel.android.ui.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.v2.community.CommunityFixture
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class SearchActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppRunner.server }
    }

    @After fun leaveApp() = CommunityFixture.close()

    @Test
    fun `the home search bar opens search, which finds a design by its words`() {
        val ravi = CommunityFixture.user("9000000002", "Meera", professionId = 2)
        CommunityFixture.design(ravi, "Terracotta jaali wall")
        CommunityFixture.me()
        val home = CommunityFixture.open()

        CommunityFixture.click(home.findViewById(R.id.search_input))
        val search = CommunityFixture.next(home)
        assertTrue(search is SearchActivity)
        search.findViewById<EditText>(R.id.searchEditText).apply { setText("jaali") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        CommunityFixture.idle(5000)

        assertTrue(CommunityFixture.shows(search.findViewById<View>(R.id.searchPager), "Terracotta jaali wall"))
    }
}
