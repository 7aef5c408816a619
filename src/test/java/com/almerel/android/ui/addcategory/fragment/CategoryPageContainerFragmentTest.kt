/*
 * Creates a designer and a design on the server, then opens category and hashtag links through
 * CommunityFixture. It checks the page's title, the pager content, and what Follow writes to the
 * server's store. The category test also checks that the bar, share and pager were given a height.
 * It then checks that home's FeedsFragment stays in the nav host but hidden beneath the page, and
 * that back reveals it. Feed assertions pass the view tree as their message.
 */
package com.almerel.android.ui.addcategory.fragment

import android.view.View
import android.widget.TextView
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.fragment.FeedsFragment
import com.almerel.android.ui.v2.community.CommunityFixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.community
import standin.server.onboard

@RunWith(AppTestRunner::class)
class CategoryPageContainerFragmentTest {

    @After fun leaveApp() = CommunityFixture.close()

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun `a category link shows the category's designs over home's hidden feed, and Follow follows it`() {
        val meera = CommunityFixture.user("Meera", professionId = 2)
        CommunityFixture.design(meera, "Bay window bedroom", categories = listOf("bedroom"))
        val me = CommunityFixture.me()
        val home = CommunityFixture.open("https://koloapp.in/tags/bedroom")

        assertEquals("Bedroom", home.findViewById<TextView>(R.id.categoryTitle).text.toString())
        assertTrue(CommunityFixture.shows(home.findViewById<View>(R.id.categoryPager), "Bay window bedroom"))
        // the header scrolls away above the back and share bar, the tabs and a pager that has a height
        val appbar = home.findViewById<View>(R.id.headerView).parent as View
        // All three must have a positive height after layout; a collapsed app bar or an unsized
        // pager fails here.
        assertTrue(listOf(appbar.findViewById<View>(R.id.back), appbar.findViewById(R.id.share), home.findViewById(R.id.categoryPager)).all { it.height > 0 })
        CommunityFixture.click(home.findViewById(R.id.follow_category))
        // The store keys follows by user id, so the access key from me() is mapped to its user
        // first.
        val myId = AppRunner.server.store.userForKey(me)!!.id
        assertTrue("bedroom" in AppRunner.server.store.onboard.followed[myId].orEmpty())
        // home's feed, the tab's first screen, stays hidden under the page until back shows it again
        val feed = CommunityFixture.navHost(home).childFragmentManager.fragments.first { it is FeedsFragment }.requireView()
        assertFalse(AppRunner.describe(home), feed.isShown)
        home.onBackPressed()
        CommunityFixture.idle()
        // The != true comparison accepts a title view that is missing after back as well as one
        // that is hidden.
        assertTrue(AppRunner.describe(home), feed.isShown && home.findViewById<View>(R.id.categoryTitle)?.isShown != true)
    }

    @Test
    fun `a hashtag link shows the posts that carry it, and Follow follows the hashtag`() {
        val meera = CommunityFixture.user("Meera", professionId = 2)
        CommunityFixture.design(meera, "Lime plaster finish #limeplaster")
        val me = CommunityFixture.me()
        val home = CommunityFixture.open("https://koloapp.in/hashtags/limeplaster")

        assertEquals("#limeplaster", home.findViewById<TextView>(R.id.categoryTitle).text.toString())
        assertTrue(CommunityFixture.shows(home.findViewById<View>(R.id.categoryPager), "Lime plaster finish #limeplaster"))
        CommunityFixture.click(home.findViewById(R.id.follow_category))
        val myId = AppRunner.server.store.userForKey(me)!!.id
        // Hashtag follows are recorded in the community store's hashtagFollows, not in the onboard
        // followed map used for categories.
        assertTrue("limeplaster" in AppRunner.server.store.community.hashtagFollows[myId].orEmpty())
    }

}
