/*
 * Checks the product details screen's save state against the server. One user makes a product, and
 * the device's user saves it into a new collection through the API before the product is opened by
 * deep link. The screen must show the saved icon, and tapping it must remove the product from that
 * collection on the server. AppRunner.until polls both checks because loading and unsaving finish
 * after the calls return.
 */
package com.almerel.android.ui.product

import android.widget.ImageView
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.network.model.SavePostRequest
import com.almerel.android.network.model.bookmark.PostCreateCollectionResponse
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.v2.community.CommunityFixture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.server.profiles

@RunWith(AppTestRunner::class)
class ProductDetailsFragmentTest {

    @After fun leaveApp() = CommunityFixture.close()

    @Test
    fun `a product link opens its details as saved, and the save icon unsaves it`() {
        val shop = CommunityFixture.user("Tile House", professionId = 8)
        val id = CommunityFixture.design(shop, "Terrazzo tile", categories = listOf("tiles"), price = 90f)
        val me = CommunityFixture.user("Kiran", onThisDevice = true)
        val floors = runBlocking {
            val api = EmployApp.applicationComponent.apiServices()
            // The collection and save are made through the API before the link opens, so the
            // screen can only learn the saved state from the server.
            val collection = api.createCollection(me, "pdp-$id", PostCreateCollectionResponse("Floors"))
            api.savePost(me, SavePostRequest(id, null, collection.data.id))
            collection.data.id
        }
        val home = CommunityFixture.open("https://koloapp.in/dp/$id")
        assertEquals(R.id.product_details_screen, CommunityFixture.navHost(home).navController.currentDestination?.id)

        val save = CommunityFixture.screen(home).findViewById<ImageView>(R.id.save)
        // The icon's source resource is the only sign of the saved state, so the drawable's
        // resource id is compared.
        assertTrue(AppRunner.until { shadowOf(save.drawable).createdFromResId == KoloIcon.IC_POST_SAVED.drawableResId }) // shown as saved
        CommunityFixture.click(save)

        // The collection is found by the id returned when it was made; single fails if none or
        // more than one has that id.
        assertTrue(AppRunner.until { synchronized(AppRunner.server.store) { id !in AppRunner.server.store.profiles.collections.single { it.id == floors }.postIds } })
    }
}
