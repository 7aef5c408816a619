/*
 * Switches off the server's shop-in-nav setting so the bottom bar shows the discover tab, then
 * posts a design and opens the home screen. It taps discover and checks that the design appears in
 * contentRecyclerView. Tapping that item then shows the post full screen.
 */
package com.almerel.android.ui.discover.v2.fragment

import android.view.View
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.v2.community.CommunityFixture
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class DiscoverFragmentTest {

    @After fun leaveApp() {
        // The flag lives in the shared server store, so it is set back to true here to keep later
        // tests from seeing the shop missing.
        AppRunner.server.store.showShopInNav = true
        CommunityFixture.close()
    }

    @Test
    fun `without the shop in the bottom bar, its third tab discovers the designs posted`() {
        AppRunner.server.store.showShopInNav = false
        val meera = CommunityFixture.user("Meera", professionId = 2)
        CommunityFixture.design(meera, "Pooja room in teak")
        CommunityFixture.me()
        val home = CommunityFixture.open()

        CommunityFixture.click(home.findViewById(R.id.discover))
        // The idle lets the discover screen load its posts before the list is searched.
        CommunityFixture.idle(3000)

        assertTrue(AppRunner.describe(home), CommunityFixture.shows(home.findViewById<View>(R.id.contentRecyclerView), "Pooja room in teak"))

        // The tapped post opens full screen.
        CommunityFixture.click(CommunityFixture.item(home.findViewById(R.id.contentRecyclerView), "Pooja room in teak"))
        assertTrue(AppRunner.describe(home), CommunityFixture.shows(CommunityFixture.screen(home), "Pooja room in teak"))
    }
}
