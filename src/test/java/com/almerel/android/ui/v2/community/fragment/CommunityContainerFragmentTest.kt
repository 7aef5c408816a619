package com.almerel.android.ui.v2.community.fragment

import android.view.View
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
        CommunityFixture.me()

        val home = CommunityFixture.open("https://koloapp.in/feed/community/tab/0")

        val feed = home.findViewById<View>(R.id.communityPager)
        assertTrue(AppRunner.describe(home), CommunityFixture.shows(feed, "Which tiles suit a wet bathroom?"))
        assertTrue(CommunityFixture.shows(home.findViewById<View>(R.id.tabLayout), "Q&A"))

        CommunityFixture.click(CommunityFixture.textView(home.findViewById(R.id.tabLayout), "Requirements").parent as View)
        assertTrue(AppRunner.describe(home), CommunityFixture.shows(feed, "Need a carpenter for wardrobes"))
    }
}
