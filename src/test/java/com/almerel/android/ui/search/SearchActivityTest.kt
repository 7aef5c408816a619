package com.almerel.android.ui.search

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.v2.community.CommunityFixture
import com.google.android.material.tabs.TabLayout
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

    @Test
    fun `the professionals and products tabs search people and products by the same words`() {
        val shop = CommunityFixture.user("9000000013", "Teakwood Studio", professionId = 2)
        CommunityFixture.design(shop, "Carved console", price = 9000f)
        CommunityFixture.me()
        val home = CommunityFixture.open()
        CommunityFixture.click(home.findViewById(R.id.search_input))
        val search = CommunityFixture.next(home)
        search.findViewById<EditText>(R.id.searchEditText).apply { setText("teakwood") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        CommunityFixture.idle()
        val tabs = search.findViewById<TabLayout>(R.id.tabLayout)

        CommunityFixture.click(tabs.getTabAt(1)!!.view)
        assertTrue(AppRunner.describe(search), shown(search, "Teakwood Studio"))

        search.findViewById<EditText>(R.id.searchEditText).apply { setText("console") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        CommunityFixture.click(tabs.getTabAt(2)!!.view)
        assertTrue(AppRunner.describe(search), shown(search, "Carved console"))
    }

    /** Waits (5 s at most) for the search pager to show [text]: its answers come on the app's network threads. */
    private fun shown(search: Activity, text: String) = (1..20).any {
        Thread.sleep(200); CommunityFixture.idle(500); CommunityFixture.shows(search.findViewById<View>(R.id.searchPager), text)
    }
}
