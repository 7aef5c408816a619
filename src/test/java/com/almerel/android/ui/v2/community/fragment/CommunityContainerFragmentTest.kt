/*
 * Opens the community tabs from a deep link as a professional put on the device. A discussion and
 * a requirement are posted by other users beforehand. The test waits for the linked Q&A page to be
 * selected and to come fully into place, then checks the requirement tooltip and the tab label. It
 * then taps the Discussions and Requirements tabs and expects each to show the post made for it.
 */
package com.almerel.android.ui.v2.community.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.requirements.People
import com.almerel.android.ui.v2.community.CommunityFixture
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class CommunityContainerFragmentTest {

    @After fun leaveApp() = CommunityFixture.close()

    @Test
    fun `the community link opens the tabs with the discussions others started`() {
        val ravi = CommunityFixture.user("Ravi")
        CommunityFixture.discussion(ravi, "Which tiles suit a wet bathroom?")
        People.postRequirement(AppRunner.user("Kavya"), "Need a carpenter for wardrobes")
        CommunityFixture.user("Asha", professionId = 2, onThisDevice = true) // a professional, offered requirements

        val home = CommunityFixture.open("https://koloapp.in/feed/community/tab/2")

        // The link's Q&A page settles whole on screen, under the requirement tooltip.
        val feed = home.findViewById<ViewPager2>(R.id.communityPager)
        // ViewPager2's first child is its internal RecyclerView, which holds the page views.
        val pages = feed.getChildAt(0) as RecyclerView
        // Position 2 being current is not enough while the pager still scrolls; its page's left
        // edge at 0 means it sits whole on screen.
        assertTrue(AppRunner.describe(home), AppRunner.until { feed.currentItem == 2 && pages.findViewHolderForAdapterPosition(2)?.itemView?.left == 0 })
        assertTrue(AppRunner.describe(home), CommunityFixture.shows(home, "Post your requirement and get quotes from professionals"))
        assertTrue(CommunityFixture.shows(home.findViewById<View>(R.id.tabLayout), "Q&A"))

        // The tab's label is a text view inside the tab view, so the click goes to its parent.
        CommunityFixture.click(CommunityFixture.textView(home.findViewById(R.id.tabLayout), "Discussions").parent as View)
        assertTrue(AppRunner.describe(home), CommunityFixture.shows(feed, "Which tiles suit a wet bathroom?"))
        CommunityFixture.click(CommunityFixture.textView(home.findViewById(R.id.tabLayout), "Requirements").parent as View)
        assertTrue(AppRunner.describe(home), CommunityFixture.shows(feed, "Need a carpenter for wardrobes"))
    }
}
