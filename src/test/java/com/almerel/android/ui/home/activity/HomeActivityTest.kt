/*
 * Tests the home screen reached through the splash screen: the feed tab with a professional's
 * post, and going back from a profile opened from a post. It also covers the Professionals tab
 * with its search, a shared post link, and a full-screen tab added to the server's tab settings.
 * Most tests begin with HomeFixture.home, which returns once the caption shows. Failures print
 * AppRunner.describe's dump of the screen.
 */
package com.almerel.android.ui.home.activity

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.HomeFixture
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.v2.community.CommunityFixture
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.feeds
import standin.server.obj

@RunWith(AppTestRunner::class)
class HomeActivityTest {

    @After
    fun leaveApp() {
        AppRunner.close()
    }

    @Test
    fun `a signed-in user lands on home, whose feed tab shows a professional's post`() {
        val home = HomeFixture.home("Teak kitchen")
        val screen = AppRunner.describe(home.activity)

        assertTrue(screen, home.activity is HomeActivity)
        assertNotNull(screen, HomeFixture.text(home.activity, "For you"))
        assertNotNull(screen, HomeFixture.text(home.activity, "Teak kitchen"))
        assertNotNull(screen, HomeFixture.text(home.activity, "Ravi"))
        assertNull(screen, HomeFixture.text(home.activity, "Promoted")) // an ordinary post
    }

    @Test
    fun `back from a profile opened in the feed returns to the feed, by the system back and by the profile's arrow`() {
        val home = HomeFixture.home()
        // The profile is recognised by its back arrow being shown, and a missing view counts as
        // not shown.
        fun profileShown() = home.activity.findViewById<View>(R.id.profile_back)?.isShown == true

        HomeFixture.click(HomeFixture.text(home.activity, "Ravi", R.id.posted_by)!!)
        assertTrue(AppRunner.describe(home.activity), profileShown())
        // settle lets the back press's fragment pop finish before the check.
        home.activity.onBackPressed()
        HomeFixture.settle()
        assertFalse(AppRunner.describe(home.activity), profileShown())

        HomeFixture.click(HomeFixture.text(home.activity, "Ravi", R.id.posted_by)!!)
        HomeFixture.click(home.activity.findViewById(R.id.profile_back))
        assertFalse(AppRunner.describe(home.activity), profileShown())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun `the Professionals tab lists the users who have a trade`() {
        val home = HomeFixture.home()
        // This user is made after home has loaded, so the tab must fetch it when opened.
        HomeFixture.user("Kiran", professionId = 3)

        HomeFixture.click(home.activity.findViewById(R.id.professionals))

        val shown = HomeFixture.await { HomeFixture.text(home.activity, "Kiran", R.id.user_name) != null }
        assertTrue(AppRunner.describe(home.activity), shown)
        assertNotNull(HomeFixture.text(home.activity, "Contractor", R.id.user_profession))
        val name = HomeFixture.text(home.activity, "Kiran", R.id.user_name)!! // the card holds its views and is well under the list's height
        // Walks up from the name to the card_view ancestor; first() throws if there is none.
        val card = generateSequence(name as View) { it.parent as? View }.first { it.id == R.id.card_view }
        // A card with zero height, or as tall as the list's grandparent, fails this range.
        assertTrue(AppRunner.describe(home.activity), card.height in 1 until (card.parent.parent as View).height)

        // Its search bar searches professionals.
        HomeFixture.click(CommunityFixture.find(home.activity.window.decorView) { it.id == R.id.search && it.isShown }!!)
        val search = HomeFixture.follow(home.activity)!!
        // onEditorAction with IME_ACTION_SEARCH runs the search as the keyboard's search key does.
        search.findViewById<EditText>(R.id.searchEditText).apply { setText("Kiran") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(AppRunner.describe(search), HomeFixture.await { CommunityFixture.shows(search.findViewById<View>(R.id.searchPager), "Kiran") })
        // Tab position 1 being selected shows that the search opened on its professionals results.
        assertEquals(1, search.findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition)
    }

    @Test
    fun `a shared post link opens the post's feed inside home`() {
        HomeFixture.me()
        val postId = HomeFixture.post(HomeFixture.user("Ravi", professionId = 1), "Marble floor")

        val activity = AppRunner.launch(SplashActivity::class.java, "https://koloapp.in/posts/$postId", settleMillis = 10_000)

        val screen = AppRunner.describe(activity)
        assertTrue(screen, activity is HomeActivity)
        assertNotNull(screen, HomeFixture.text(activity, "Marble floor"))
    }

    @Test
    fun `a full-screen home tab shows the shared feed of posts`() {
        val tab = obj("id" to 3, "name" to "Latest", "url" to "v3/user/feed", "display_format" to "FULL_SCREEN")
        // The tab is added to the server's store before home loads and is removed in finally, so
        // tests that share the store never see it.
        AppRunner.server.store.feeds.tabs += tab // the server's tab settings
        try {
            val home = HomeFixture.home("Brick wall")

            // The label's parent is clicked as the tab view.
            HomeFixture.click(HomeFixture.text(home.activity, "Latest")!!.parent as View)

            val shown = HomeFixture.await { HomeFixture.text(home.activity, "Brick wall", R.id.expandableTextView) != null }
            assertTrue(AppRunner.describe(home.activity), shown)
            val pager = home.activity.findViewById<ViewGroup>(R.id.feeds_pager) // each page fills the pager
            // Each page's height must equal that of the pager's parent.
            assertEquals((pager.parent as View).height, pager.getChildAt(0).height)
            val page = pager.getChildAt(0) // a full-page post: the media fills it, the creator block sits at its foot
            assertEquals(page.height, page.findViewById<View>(R.id.img_list).height)
            // The profile block's bottom edge must lie at the page's foot.
            assertEquals(page.height, page.findViewById<View>(R.id.profile).bottom)
        } finally {
            AppRunner.server.store.feeds.tabs -= tab
        }
    }
}
