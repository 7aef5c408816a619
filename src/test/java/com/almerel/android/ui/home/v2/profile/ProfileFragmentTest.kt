/*
 * Opens user profiles from web links on a device already signed in, on a fixed 360 by 640 dp
 * xxhdpi screen so sizes and positions are stable. The first test checks another user's header,
 * post list and call-to-action buttons, and that the server logged the visit. The second test
 * seeds a question, an answer, a hire and a badge on the server, and sets the answers-tab flag. It
 * then checks the hire count, the Answers tab's content and its place under the strip, and the
 * badge sheet. ProfileFixture.close after each test restores the flags.
 */
package com.almerel.android.ui.home.v2.profile

import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.v2.profile.ProfileFixture.me
import com.almerel.android.ui.home.v2.profile.ProfileFixture.open
import com.almerel.android.ui.home.v2.profile.ProfileFixture.user
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.EmployApp
import com.almerel.android.network.model.post.Content
import com.almerel.android.network.model.common.PostData
import com.almerel.android.network.model.post.PostTextData
import com.almerel.android.dls.v2.button.KoloButtonV2
import android.view.ViewGroup
import com.almerel.android.ui.requirements.People
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import com.almerel.android.ui.v2.community.CommunityFixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.obj
import standin.server.profiles

@RunWith(AppTestRunner::class)
class ProfileFragmentTest {

    @After
    fun leaveApp() = ProfileFixture.close()

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun `a profile link shows that user's header and posts, and counts the visit`() {
        // Profession 1 gives the Architect label asserted below.
        val (ravi, raviKey) = user("Ravi", professionId = 1) // his own number: other tests post as their Ravi
        ProfileFixture.post(raviKey, "Teak kitchen")
        // The viewer is created last and signed in on this device, so the link opens on a
        // signed-in app.
        val asha = me()

        val activity = open("https://koloapp.in/users/$ravi")

        assertEquals("Ravi", activity.findViewById<TextView>(R.id.profile_name).text.toString())
        assertEquals("Architect", activity.findViewById<TextView>(R.id.profession_text).text.toString())
        // childCount counts rows laid out, so one row matches the single post created above.
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.post_list).childCount)
        assertTrue(activity.findViewById<View>(R.id.profile_second_row).height > 0) // back, share and more sit in it
        // isShown is false when the view or any ancestor is not visible.
        assertTrue(!activity.findViewById<View>(R.id.credits_tv).isShown) // hidden with its container on another's profile
        val texts = ProfileFixture.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Posts", "Hires", "About", "Followers", "Following", "Hired")))
        val ctas = activity.findViewById<ViewGroup>(R.id.profile_cta_group).let { g -> (0 until g.childCount).map { g.getChildAt(it) as KoloButtonV2 } }
        // Every slot must be hidden or carry text, and exactly two must show. Slots "A:true,
        // B:true, :false" pass; a shown slot with empty text fails.
        assertTrue(ctas.map { "${it.text}:${it.isShown}" }.toString(), ctas.all { !it.isShown || it.text.isNotEmpty() } && ctas.count { it.isShown } == 2) // two items, no blank slot
        val primary = activity.findViewById<View>(R.id.primary_cta)
        val secondary = activity.findViewById<View>(R.id.first_row_secondary_cta)
        // Equal tops with the primary's right edge at or before the secondary's left edge mean one
        // row, primary first.
        assertTrue("${primary.left},${primary.top} ${secondary.left},${secondary.top}", primary.top == secondary.top && primary.right <= secondary.left) // side by side on the first row
        // The server store must hold a view record with the profile's user as viewed and the
        // signed-in user as viewer.
        assertTrue(AppRunner.server.store.profiles.views.any { it.userId == ravi && it.viewerId == asha })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun `a professional's profile counts his hire, lists his answer, and his badges open the badge sheet`() {
        // The flag holds a JSON list of states. The professional is created with the same
        // province, since this test expects the Answers tab to appear for him.
        ProfileFixture.remoteFlag("SHOW_ANSWERS_TAB_FOR_STATE", "[\"Karnataka\"]")
        val ravi = AppRunner.user("Ravi", 1, false, "province" to "Karnataka")
        val asha = AppRunner.user("Asha", 13, true)
        // runBlocking makes the question, answer and hire exist on the server before the profile
        // opens.
        runBlocking {
            val api = EmployApp.applicationComponent.apiServices()
            val question = api.createQuestion(asha.accessKey, PostData(Content("Which tiles for a bathroom?", listOf(PostTextData(text = "Which tiles for a bathroom?"))), null)).data.id
            // The answer is tied to its question through parentPostId; its second argument is the
            // question id with an "a-" prefix.
            api.createAnswer(ravi.accessKey, "a-$question", PostData(Content(null, listOf(PostTextData(text = "Matte ones"))), null, parentPostId = question))
            // The hire links the professional to one of the owner's requirements, which gives the
            // hired count of 1 checked below.
            api.hireUserForPost(asha.accessKey, People.postRequirement(asha, "Need a kitchen"), ravi.userId)
        }
        // The store is edited under its own lock, so the edit cannot interleave with other code
        // holding that lock.
        synchronized(AppRunner.server.store) { // the server awards a badge
            // getValue throws if the professional is missing from the store.
            AppRunner.server.store.users.getValue(ravi.userId).profile.add("badges", com.google.gson.JsonArray().apply {
                add(obj("title" to "Top answerer", "image" to "https://img.example/badge.png", "description" to "Answered ten questions"))
            })
        }

        val activity = open("https://koloapp.in/users/${ravi.userId}")
        assertEquals("1", activity.findViewById<TextView>(R.id.hired_count).text.toString())

        val tabs = activity.findViewById<TabLayout>(R.id.profile_tabs)
        // The tab is picked by the text it shows, not by position; first throws if no tab shows
        // Answers.
        val answers = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { "Answers" in ProfileFixture.texts(it.view) }
        // tap rather than click, so the touch reaches the tab through the window as a finger's
        // would.
        ProfileFixture.tap(activity, answers.view)
        val shown = ProfileFixture.texts(activity)
        assertTrue(shown.toString(), "Matte ones" in shown)
        assertTrue(shown.toString(), listOf("Something went wrong", "We could not load your feed.", "Try again").none { it in shown }) // no error or empty view above the answers
        val answer = CommunityFixture.textView(activity.window.decorView, "Matte ones") // he has no posts: the page has only its own height
        // place's text is the failure message; shownUnder requires the answer to sit below the
        // strip and within its holder on screen.
        assertTrue(ProfileFixture.place(answer), ProfileFixture.shownUnder(answer, tabs))

        // The badge row opens a sheet titled with the user's name.
        ProfileFixture.click(activity.findViewById<View>(R.id.profileBadgesUser))
        assertTrue(ProfileFixture.texts(activity).toString(), "Badges of Ravi" in ProfileFixture.texts(activity))
    }
}
