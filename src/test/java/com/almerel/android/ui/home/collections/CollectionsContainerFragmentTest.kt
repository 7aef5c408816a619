/*
 * Checks the all-collections deep link. Each test has a professional make a post, then puts a
 * second user on this device. With that user's key, it creates collections through the API and
 * saves the post into them before opening the link. The screen is read back as the list of its
 * texts. The first test also opens a collection row and checks that the collection screen lists
 * the saved post.
 */
package com.almerel.android.ui.home.collections

import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.network.model.SavePostRequest
import com.almerel.android.network.model.bookmark.PostCreateCollectionResponse
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.v2.profile.ProfileFixture
import com.almerel.android.ui.home.v2.profile.ProfileFixture.click
import com.almerel.android.ui.home.v2.profile.ProfileFixture.me
import com.almerel.android.ui.home.v2.profile.ProfileFixture.open
import com.almerel.android.ui.home.v2.profile.ProfileFixture.post
import com.almerel.android.ui.home.v2.profile.ProfileFixture.user
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class CollectionsContainerFragmentTest {

    @After
    fun leaveApp() = ProfileFixture.close()

    @Test
    fun `the collections link lists my collections and a collection shows its saved posts`() {
        val (_, raviKey) = user("Ravi", professionId = 1)
        val postId = post(raviKey, "Teak kitchen")
        me()
        // The key is read after me(), so it belongs to the user just put on the device, who owns
        // the collections the screen will list.
        val ashaKey = ProfileFixture.myKey()
        runBlocking {
            val api = EmployApp.applicationComponent.apiServices()
            // The create response returns the collection's id, which ties the save to this
            // collection. The row therefore reads Kitchens (1): the name plus one saved post.
            val collection = api.createCollection(ashaKey, "c1", PostCreateCollectionResponse("Kitchens"))
            api.savePost(ashaKey, SavePostRequest(postId, null, collection.data.id))
        }

        val activity = open("https://koloapp.in/user/allcollections")

        val saved = activity.findViewById<RecyclerView>(R.id.bookmarkRV)
        assertTrue(ProfileFixture.texts(activity).toString(), "Kitchens (1)" in ProfileFixture.texts(activity))

        // Finds the bound row by its label rather than by a fixed position, then taps it.
        click((0 until saved.childCount).map { saved.getChildAt(it) }.first { "Kitchens (1)" in ProfileFixture.texts(it) })
        // follow picks up the activity that the tap started, so its texts can be read.
        val collection = ProfileFixture.follow(activity)

        val texts = ProfileFixture.texts(collection)
        assertTrue(texts.toString(), texts.containsAll(listOf("Kitchens (1)", "All", "Teak kitchen")))
    }

    @Test
    fun `a professional's Saved lists all of his collections`() {
        val (_, raviKey) = user("Ravi", professionId = 1)
        val postId = post(raviKey, "Teak kitchen")
        // This second professional becomes the device's user, so myKey below returns his key and
        // the collections created are his.
        user("Arun", professionId = 1, onThisDevice = true)
        runBlocking {
            val api = EmployApp.applicationComponent.apiServices()
            for (name in listOf("Kitchens", "Doors")) {
                val collection = api.createCollection(ProfileFixture.myKey(), name, PostCreateCollectionResponse(name))
                // Both collections receive the same post, so each one reads (1).
                api.savePost(ProfileFixture.myKey(), SavePostRequest(postId, null, collection.data.id))
            }
        }

        val saved = open("https://koloapp.in/user/allcollections")

        val texts = ProfileFixture.texts(saved)
        assertTrue(texts.toString(), texts.containsAll(listOf("Kitchens (1)", "Doors (1)")))
    }
}
