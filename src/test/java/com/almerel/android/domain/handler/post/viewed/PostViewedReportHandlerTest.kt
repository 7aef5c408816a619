package com.almerel.android.domain.handler.post.viewed

import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.v2.community.CommunityFixture
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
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
        viewedApiSources("[\".*\"]")
        val ravi = CommunityFixture.user("Ravi")
        val id = CommunityFixture.discussion(ravi, "Which wood suits a pooja mandir?", tabId = 2)
        CommunityFixture.me()
        val home = CommunityFixture.open()
        val feed = home.findViewById<android.view.View>(R.id.mixed_feed)
        checkNotNull(CommunityFixture.find(feed) { it is android.widget.TextView && it.isShown && it.text.toString() == "Which wood suits a pooja mandir?" }) { AppRunner.describe(home) }

        CommunityFixture.click(home.findViewById(R.id.discover))

        assertEquals(1, AppRunner.server.store.posts.single { it.id == id }.data.int("view_count"))
    }
}
