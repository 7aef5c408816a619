/*
 * Exercises the home mixed feed through HomeFixture. Each test builds a home screen around a
 * professional's post and acts on the card's controls. It then checks the result on the server's
 * store (likes, mutes, follows, price asks, collections) or in the intent the app started. Remote
 * switches that a test sets are reset in finally, and AppRunner.close runs after each test.
 */
package com.almerel.android.ui.home.v2.feed.mixed

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.common.ImageViewFragment
import com.almerel.android.ui.home.HomeFixture
import com.almerel.android.ui.home.activity.PostActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.network.model.bookmark.PostCreateCollectionResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.server.feeds
import standin.server.profiles

@RunWith(AppTestRunner::class)
class MixedFeedFragmentTest {

    /**
     * A getter, so every read reaches the store of the current run's server.
     */
    private val store get() = AppRunner.server.store

    @After
    fun leaveApp() {
        AppRunner.close()
    }

    @Test
    fun `liking a post sends the like and shows the count, liking again takes it back`() {
        val home = HomeFixture.home()
        val like = home.activity.findViewById<View>(R.id.like_btn)

        HomeFixture.click(like)
        // Likes are stored as pairs of user id and post id.
        assertTrue(home.me.userId to home.postId in store.feeds.likes)
        assertEquals("1", home.activity.findViewById<android.widget.TextView>(R.id.like_count).text.toString())

        // The like button is looked up again instead of reusing the earlier reference, so the
        // second tap hits whatever view is bound after the first.
        HomeFixture.click(home.activity.findViewById(R.id.like_btn))
        assertTrue(home.me.userId to home.postId !in store.feeds.likes)
    }

    @Test
    fun `muting the creator from the post's options mutes them on the server, and the next post's options act on it`() {
        var next = ""
        // The block adds posts by two more professionals. next keeps the second one's id, which
        // the report link must carry after the mute.
        val home = HomeFixture.home(proName = "Sunil") { // a user no other test sees muted
            HomeFixture.post(HomeFixture.user("Zoya", professionId = 2), "Old sofa")
            next = HomeFixture.post(HomeFixture.user("Meera", professionId = 2), "Blue wardrobe")
        }
        val list = home.activity.findViewById<RecyclerView>(R.id.mixed_feed)
        // Scrolling down and back binds the lower card and returns the creator's card to the top,
        // so the options tapped next belong to that card.
        list.scrollToPosition(1) // Meera's card is bound, below Sunil's
        HomeFixture.settle(1_000)
        list.scrollToPosition(0)
        HomeFixture.settle(1_000)

        HomeFixture.click(home.activity.findViewById(R.id.more_options))
        HomeFixture.click(HomeFixture.text(home.activity, "Mute user")!!.parent as View)
        // The mute is confirmed in a second step before it is sent.
        HomeFixture.click(home.activity.findViewById(R.id.confirm))

        assertTrue(home.me.userId to home.pro.userId in store.feeds.mutes)
        // Comparing with true treats a missing view like a hidden one, so the check passes whether
        // the sheet was removed or only hidden.
        assertFalse(home.activity.findViewById<View>(R.id.confirm)?.isShown == true) // the sheet closed
        // Sunil's card left; the next card's options report that card's post
        HomeFixture.click(home.activity.findViewById(R.id.more_options))
        HomeFixture.click(HomeFixture.text(home.activity, "Report post")!!.parent as View)
        val sent = shadowOf(home.activity).nextStartedActivity?.data.toString()
        // The link is URL-encoded, so posts/ appears as posts%2F. The lookahead stops an id such
        // as 12 from matching inside 123.
        assertTrue(sent, Regex("posts%2F$next(?!\\d)").containsMatchIn(sent))
    }

    @Test
    fun `following a post's creator from the feed follows them on the server and hides the button`() {
        // The override is set only after this read, so it applies on top of whatever defaults the
        // read brings in.
        EmployApp.applicationComponent.remoteConfigHelper().getBoolean("SHOW_FOLLOW_ON_POSTS") // the app's defaults first
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("SHOW_FOLLOW_ON_POSTS" to true))
        try {
            val home = HomeFixture.home(proName = "Farhan") { HomeFixture.post(it, "Oak shelves") } // two of his cards

            // The parent of the Follow text must be the follow button itself, so the word belongs
            // to the button and not to another part of the card.
            assertEquals(R.id.followBtn, (HomeFixture.text(home.activity, "Follow")?.parent as? View)?.id) // the button's word
            HomeFixture.click(home.activity.findViewById(R.id.followBtn))

            assertTrue(home.me.userId to home.pro.userId in store.follows)
            // isShown is false when the button or any of its ancestors is not visible.
            assertFalse(home.activity.findViewById<View>(R.id.followBtn).isShown)
        } finally {
            // Resetting to false in finally keeps the follow button off for other tests, even
            // after a failure.
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("SHOW_FOLLOW_ON_POSTS" to false))
        }
    }

    @Test
    fun `reporting a post opens WhatsApp with the post's link`() {
        val home = HomeFixture.home()

        HomeFixture.click(home.activity.findViewById(R.id.more_options))
        HomeFixture.click(HomeFixture.text(home.activity, "Report post")!!.parent as View)

        val sent = shadowOf(home.activity).nextStartedActivity?.data.toString()
        // The post's link travels in the encoded query, hence posts%2F before the id.
        assertTrue(sent, sent.startsWith("https://api.whatsapp.com/send") && sent.contains("posts%2F${home.postId}"))
    }

    @Test
    fun `saving a post into a new collection creates the collection with the post`() {
        val home = HomeFixture.home()

        HomeFixture.click(home.activity.findViewById(R.id.save_btn))
        // The create-collection label sits two levels below the clickable row, so its grandparent
        // is tapped.
        HomeFixture.click(home.activity.findViewById<View>(R.id.createCollection).parent.parent as View)
        home.activity.findViewById<EditText>(R.id.collectionNameEditText).setText("Kitchens")
        HomeFixture.click(home.activity.findViewById(R.id.buttonCreate))

        // The newest collection in the store is the one just made. It must belong to this user,
        // have this name and hold exactly this post.
        val collection = store.profiles.collections.last()
        assertEquals(home.me.userId to "Kitchens", collection.ownerId to collection.name)
        assertEquals(setOf(home.postId), collection.postIds)
    }

    @Test
    fun `saving a post into an existing collection from the save sheet's list`() {
        val home = HomeFixture.home()
        // The create response returns the new collection's id, which is used to find it in the
        // store afterwards.
        val kitchens = runBlocking {
            EmployApp.applicationComponent.apiServices()
                .createCollection(home.me.accessKey, "kitchens-${home.postId}", PostCreateCollectionResponse("Kitchens")).data.id
        }

        HomeFixture.click(home.activity.findViewById(R.id.save_btn))
        // The sheet's list fills from the network, so the row is awaited. (0) is the new, empty
        // collection's count.
        val row = HomeFixture.await { HomeFixture.text(home.activity, "Kitchens (0)", R.id.collectionName) != null }
        assertTrue(AppRunner.describe(home.activity), row)
        HomeFixture.click(HomeFixture.text(home.activity, "Kitchens (0)", R.id.collectionName)!!.parent as View)

        assertEquals(setOf(home.postId), store.profiles.collections.first { it.id == kitchens }.postIds)
    }

    @Test
    fun `scrolling to the end of the feed loads its next page`() {
        // With Tile 12 as the home post and Tile 1 to Tile 11 added, the feed holds twelve posts
        // by this professional.
        val home = HomeFixture.home("Tile 12") { pro -> (1..11).forEach { HomeFixture.post(pro, "Tile $it") } }
        val list = home.activity.findViewById<RecyclerView>(R.id.mixed_feed)

        var at = 9 // the first page's last; Tile 2 and Tile 1 come on the second page, after it
        val shown = HomeFixture.await {
            // Moves one position per poll up to the last loaded item, then jumps back to 9. Once
            // the second page lands, the item count grows and the walk reaches the new rows. With
            // 10 items, at stays on 9; with 12, it goes 9, 10, 11 and then back to 9.
            at = if (at < list.adapter!!.itemCount - 1) at + 1 else 9
            list.scrollToPosition(at)
            HomeFixture.text(home.activity, "Tile 1") != null
        }
        assertTrue(AppRunner.describe(home.activity), shown)
    }

    @Test
    fun `a product posted without a price can be asked its price`() {
        // A product post without a price is set up, so the card offers Ask price.
        val home = HomeFixture.home("Brass tap", product = true)

        HomeFixture.click(HomeFixture.text(home.activity, "Ask price")!!.parent as View)

        // The ask is recorded on the server as a pair of asking user and post.
        assertTrue(home.me.userId to home.postId in store.feeds.priceAsks)
    }

    @Test
    fun `a blank collection name creates no collection`() {
        val home = HomeFixture.home()
        val before = store.profiles.collections.size

        HomeFixture.click(home.activity.findViewById(R.id.save_btn))
        HomeFixture.click(home.activity.findViewById<View>(R.id.createCollection).parent.parent as View)
        // A name made only of spaces counts as blank, so the collection count taken before must
        // not change.
        home.activity.findViewById<EditText>(R.id.collectionNameEditText).setText("  ")
        HomeFixture.click(home.activity.findViewById(R.id.buttonCreate))

        assertEquals(before, store.profiles.collections.size)
    }

    @Test
    fun `see similar opens more posts like this one`() {
        val home = HomeFixture.home()
        // Another professional's post and a second post by the home post's creator give the
        // similar-posts view something to show.
        HomeFixture.post(HomeFixture.user("Meera", professionId = 2), "Blue wardrobe")
        HomeFixture.post(home.pro, "Oak shelves")

        HomeFixture.click(home.activity.findViewById(R.id.see_similar_btn))

        val shown = HomeFixture.await { HomeFixture.text(home.activity, "Oak shelves") != null }
        assertTrue(AppRunner.describe(home.activity), shown)
    }

    @Test
    fun `tapping a post's image opens it full screen`() {
        val home = HomeFixture.home()

        HomeFixture.click(home.activity.findViewById(R.id.image))

        // follow returns the activity the tap started. The image opens in PostActivity hosting
        // ImageViewFragment, not in an activity of its own.
        val viewer = HomeFixture.follow(home.activity)
        assertTrue("opened $viewer", viewer is PostActivity)
        assertTrue((viewer as FragmentActivity).supportFragmentManager.findFragmentById(R.id.container) is ImageViewFragment)
    }
}
