package com.almerel.android.domain.handler.post.viewed

import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.requirements.People
import com.almerel.android.ui.v2.community.CommunityFixture
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standin.server.feeds

@RunWith(AppTestRunner::class)
class NudgeViewedReportHandlerTest {

    /** The feeds that report views, as Remote Config lists them for the live app; the in-app default reports none. */
    private fun viewedApiSources(json: String) = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("MIXED_FEED_VIEWED_API_SOURCES" to json))

    @After fun leaveApp() {
        viewedApiSources("[]")
        AppRunner.close()
    }

    @Test
    fun `a requirements nudge seen in a professional's home feed is reported viewed`() {
        viewedApiSources("[\".*\"]")
        val owner = AppRunner.user("Meena")
        People.postRequirement(owner, "Need a carpenter for a teak wardrobe") // a Bengaluru requirement
        val me = AppRunner.user("Ravi", 1, true, "area_code" to 1, "is_work_location_updated" to true)

        val home = AppRunner.launch(SplashActivity::class.java)

        assertNotNull(AppRunner.describe(home), AppRunner.waitFor { CommunityFixture.shows(home, "Need a carpenter for a teak wardrobe").takeIf { it } })
        assertTrue(AppRunner.until { (me.userId to "requirements_Bengaluru") in AppRunner.server.store.feeds.nudgesViewed })
    }
}
