/*
 * Posts a priced tiles design from a shop account, then opens the browse-products deep link as a
 * signed-in user. It checks that the nav controller's current destination is the all-categories
 * screen and that the screen shows "Flooring", the category label expected for the posted tiles
 * product.
 */
package com.almerel.android.ui.common.category.fragment

import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.v2.community.CommunityFixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AllCategoriesFragmentTest {

    @After fun leaveApp() = CommunityFixture.close()

    @Test
    fun `the browse-products link lists the categories that hold products`() {
        val shop = CommunityFixture.user("Tile House", professionId = 8)
        CommunityFixture.design(shop, "Anti-skid floor tile", categories = listOf("tiles"), price = 55f)
        CommunityFixture.me()
        val home = CommunityFixture.open("https://koloapp.in/products/browse")

        assertEquals(R.id.all_categories_screen, CommunityFixture.navHost(home).navController.currentDestination?.id)
        // Passing the activity description as the message puts a dump of the screen into any
        // failure.
        assertTrue(AppRunner.describe(home), CommunityFixture.shows(CommunityFixture.screen(home), "Flooring"))
    }
}
