/*
 * Serves a page with an Open Graph title and site name from the test server, and posts a question
 * whose text links to that page. The test then opens the feed, taps the question, and waits for
 * both values to appear on screen.
 */
package com.almerel.android.util.weblinkpreview

import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.v2.community.CommunityFixture
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class WebLinkPreviewImplTest {

    @After fun leaveApp() = CommunityFixture.close()

    @Test
    fun `a question with a link shows the linked page's title and site, read from the page`() {
        // The app previews only links to its own site (getWebLinks): the stand-in server serves that site's page.
        val path = "/shop/teak-doors-${System.nanoTime()}"
        AppRunner.sitePage(path, """<html><head><meta property="og:title" content="Teak doors by Ravi">
            <meta property="og:site_name" content="Ravi Timbers"></head><body>Doors</body></html>""")
        // The same text is used both to post the question and to find its row in the feed.
        val question = "Are these doors good? http://links.example$path"
        CommunityFixture.discussion(CommunityFixture.user("Ravi"), question, tabId = 2)
        CommunityFixture.me()
        val home = CommunityFixture.open()

        CommunityFixture.click(CommunityFixture.textView(home.findViewById(R.id.mixed_feed), question))
        assertTrue(AppRunner.describe(home), AppRunner.until { CommunityFixture.shows(home, "Teak doors by Ravi") })
        assertTrue(AppRunner.describe(home), CommunityFixture.shows(home, "Ravi Timbers"))
    }
}
