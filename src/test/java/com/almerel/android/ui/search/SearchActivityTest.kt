package com.almerel.android.ui.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.databinding.FragmentContainerSearchBinding
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.v2.feed.mixed.data.data.SearchQnADataClient
import com.almerel.android.ui.v2.community.CommunityFixture
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class SearchActivityTest {

    @After fun leaveApp() = CommunityFixture.close()

    @Test
    fun `the home search bar opens search, which finds a design by its words`() {
        val ravi = CommunityFixture.user("Meera", professionId = 2)
        CommunityFixture.design(ravi, "Terracotta jaali wall")
        CommunityFixture.me()
        val home = CommunityFixture.open()

        CommunityFixture.click(home.findViewById(R.id.search_input))
        val search = CommunityFixture.next(home)
        assertTrue(search is SearchActivity)
        search.findViewById<EditText>(R.id.searchEditText).apply { setText("jaali") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        CommunityFixture.idle(5000)

        assertTrue(CommunityFixture.shows(search.findViewById<View>(R.id.searchPager), "Terracotta jaali wall"))

        // The design opens full screen; with the words cleared, the recent searches find it; the back arrow leaves.
        CommunityFixture.click(CommunityFixture.item(search.findViewById(R.id.searchPager), "Terracotta jaali wall"))
        assertTrue(CommunityFixture.shows(CommunityFixture.next(search), "Terracotta jaali wall"))
        search.findViewById<EditText>(R.id.searchEditText).setText("")
        CommunityFixture.idle()
        assertTrue(AppRunner.describe(search), CommunityFixture.shows(search.findViewById<View>(R.id.search_history_frag), "Terracotta jaali wall"))
        CommunityFixture.click(DataBindingUtil.findBinding<FragmentContainerSearchBinding>(search.findViewById(R.id.searchEditText))!!.backButton)
        assertTrue(search.isFinishing)
    }

    @Test
    fun `the professionals and products tabs find by the same words`() {
        val studio = CommunityFixture.user("Kalamkari Studio", professionId = 2)
        CommunityFixture.user("Dhokra Crafts", professionId = 2)
        CommunityFixture.design(studio, "Kalamkari cushion cover", price = 450f)
        CommunityFixture.me()
        val home = CommunityFixture.open()
        CommunityFixture.click(home.findViewById(R.id.search_input))
        val search = CommunityFixture.next(home)
        search.findViewById<EditText>(R.id.searchEditText).apply { setText("kalamkari") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val tabs = search.findViewById<TabLayout>(R.id.tabLayout)
        val pager = search.findViewById<View>(R.id.searchPager)

        tabs.getTabAt(1)!!.select()
        assertTrue(AppRunner.until(20) { CommunityFixture.shows(pager, "Kalamkari Studio") })
        CommunityFixture.idle(3000)
        assertTrue(CommunityFixture.shows(pager, "Kalamkari Studio"))
        assertFalse(CommunityFixture.shows(pager, "Dhokra Crafts"))

        tabs.getTabAt(2)!!.select()
        assertTrue(AppRunner.until(20) { CommunityFixture.shows(pager, "Kalamkari cushion cover") })
    }

    @Test
    fun `the questions tab's search goes on to its next page`() {
        val key = CommunityFixture.me()
        repeat(11) { CommunityFixture.discussion(key, "Grout question $it", tabId = 2) } // a page holds 10
        val client = SearchQnADataClient(EmployApp.applicationComponent.apiServices(), key).apply { searchQuery = "grout"; resetPagination() }

        assertEquals(10, runBlocking { client.fetchData() }.size)
        assertEquals(1, runBlocking { client.fetchData() }.size)
    }
}
