/*
 * Robolectric tests that content shown in a feed is reported to the test server as viewed. Each
 * test sets the Remote Config default for the feeds that report views to a pattern matching every
 * source. It then builds users and content through the fixtures, opens the home feed, and polls
 * the server store until the view is recorded. leaveApp restores the empty list, so later tests do
 * not inherit reporting.
 */
package com.almerel.android.domain.handler.post.viewed

import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.requirements.People
import com.almerel.android.ui.v2.community.CommunityFixture
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standin.server.feeds
import standin.server.int

@RunWith(AppTestRunner::class)
class PostViewedReportHandlerTest {

    /** The feeds that report views, as Remote Config lists them for the live app; the in-app default reports none. */
    private fun viewedApiSources(json: String) = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("MIXED_FEED_VIEWED_API_SOURCES" to json))

    @After fun leaveApp() {
        viewedApiSources("[]")
        CommunityFixture.close()
    }

    @Test
    fun `a question seen in the home feed is reported viewed once the user moves to another tab`() {
        // A JSON list holding one pattern that matches every source, so the home feed reports its
        // views.
        viewedApiSources("[\".*\"]")
        val ravi = CommunityFixture.user("Ravi")
        val id = CommunityFixture.discussion(ravi, "Which wood suits a pooja mandir?", tabId = 2)
        CommunityFixture.me()
        val home = CommunityFixture.open()
        val feed = home.findViewById<android.view.View>(R.id.mixed_feed)
        // Fails with the screen's description when the question is not on screen in the feed.
        checkNotNull(CommunityFixture.find(feed) { it is android.widget.TextView && it.isShown && it.text.toString() == "Which wood suits a pooja mandir?" }) { AppRunner.describe(home) }

        CommunityFixture.click(home.findViewById(R.id.discover))

        // A lambda so each poll reads the current count from the store.
        val viewCount = { AppRunner.server.store.posts.single { it.id == id }.data.int("view_count") }
        assertTrue(AppRunner.until { viewCount() == 1 })
        AppRunner.settle() // the tab switch flushes from two places at once: the view is sent once
        // Checked again after settling, so a second send from the tab switch would show up as a
        // count of 2.
        assertEquals(1, viewCount())
    }

    @Test
    fun `a requirements nudge seen in a professional's home feed is reported viewed`() {
        viewedApiSources("[\".*\"]")
        val owner = AppRunner.user("Meena")
        People.postRequirement(owner, "Need a carpenter for a teak wardrobe") // a Bengaluru requirement
        val me = AppRunner.user("Ravi", 1, true, "area_code" to 1, "is_work_location_updated" to true)

        val home = AppRunner.launch(SplashActivity::class.java)

        assertTrue(AppRunner.describe(home), AppRunner.until { CommunityFixture.shows(home, "Need a carpenter for a teak wardrobe") })
        // The store keeps viewed nudges as pairs of user id and nudge key.
        assertTrue(AppRunner.until { (me.userId to "requirements_Bengaluru") in AppRunner.server.store.feeds.nudgesViewed })
    }
}
