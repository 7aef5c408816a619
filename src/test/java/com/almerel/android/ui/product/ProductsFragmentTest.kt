/*
 * Opens the products board by deep link for a signed-in user, with one product made by another
 * user, and taps that product's card. The card must open the details destination. Its web view
 * must have loaded a page for the product's id; startsWith allows anything the app adds after the
 * id.
 */
package com.almerel.android.ui.product

import android.webkit.WebView
import com.almerel.android.R
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.v2.community.CommunityFixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ProductsFragmentTest {

    @After fun leaveApp() = CommunityFixture.close()

    @Test
    fun `the products board lists the products, and a card opens the product's details`() {
        val shop = CommunityFixture.user("Tile House", professionId = 8)
        val id = CommunityFixture.design(shop, "Vitrified tile 2x2", categories = listOf("tiles"), price = 70f)
        CommunityFixture.me()
        val home = CommunityFixture.open("https://koloapp.in/search/products")

        assertEquals(R.id.products_board_screen, CommunityFixture.navHost(home).navController.currentDestination?.id)
        // The card is found by the product's title, so the test does not depend on its position on
        // the board.
        CommunityFixture.click(CommunityFixture.item(CommunityFixture.screen(home), "Vitrified tile 2x2"))

        assertEquals(R.id.product_details_screen, CommunityFixture.navHost(home).navController.currentDestination?.id)
        val page = CommunityFixture.screen(home).findViewById<WebView>(R.id.webview)
        // The loaded URL is also the failure message, so a wrong page shows what was loaded.
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.startsWith("https://koloapp.in/dp/$id"))
    }
}
