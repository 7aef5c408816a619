/*
 * Posts an elevation-tagged design, opens the tag's deep link to its explore grid, and taps the
 * post's item in itemsRv. After three seconds of idling, it checks that navigation reached the
 * inner mixed feed destination and that the screen shows the post's caption.
 */
package com.almerel.android.ui.common.explore

import android.view.View
import com.almerel.android.R
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.v2.community.CommunityFixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ExploreScreenFragmentTest {

    @After fun leaveApp() = CommunityFixture.close()

    @Test
    fun `a post of a category's explore grid opens full screen`() {
        val meera = CommunityFixture.user("Meera", professionId = 2)
        CommunityFixture.design(meera, "Courtyard with tulsi", categories = listOf("elevation"))
        CommunityFixture.me()
        val home = CommunityFixture.open("https://koloapp.in/tags/elevation")

        CommunityFixture.click(CommunityFixture.item(home.findViewById<View>(R.id.itemsRv), "Courtyard with tulsi"))
        // The idle lets the navigation and the new feed's load finish before the destination and
        // texts are read.
        CommunityFixture.idle(3000)
        assertEquals(R.id.inner_mixed_feed_screen, CommunityFixture.navHost(home).navController.currentDestination?.id)
        assertTrue(CommunityFixture.shows(CommunityFixture.screen(home), "Courtyard with tulsi"))
    }
}
