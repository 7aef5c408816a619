/*
 * Checks following from a profile, and the followers list on two screens. Setup makes one
 * professional already followed by another user. Following from the signed-in user's seat then
 * raises the count to 2, and both followers appear in the list. The second half launches the home
 * screen and opens the Profile tab. It walks up from the followers count to the first clickable
 * ancestor and checks that this is the followers container, that it holds the count and label,
 * that it fits on a 640dp screen, and that it opens the list.
 */
package com.almerel.android.ui.home.activity

import android.view.View
import android.widget.TextView
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.v2.profile.ProfileFixture
import com.almerel.android.ui.home.v2.profile.ProfileFixture.click
import com.almerel.android.ui.home.v2.profile.ProfileFixture.me
import com.almerel.android.ui.home.v2.profile.ProfileFixture.open
import com.almerel.android.ui.home.v2.profile.ProfileFixture.user
import com.almerel.android.ui.launch.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
class UserThumbnailListActivityTest {

    @After
    fun leaveApp() = ProfileFixture.close()

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun `following a profile adds the follower, and the followers count opens the list of followers, on the profile and on one's own Profile tab`() {
        val (ravi, _) = user("Ravi", professionId = 1)
        val (_, balaKey) = user("Bala")
        // This earlier follow is why the count reads 2 after a single tap rather than 1.
        runBlocking { EmployApp.applicationComponent.apiServices().followUser(balaKey, ravi) }
        val asha = me()
        val profile = open("https://koloapp.in/users/$ravi")

        click(profile.findViewById<View>(R.id.first_row_secondary_cta))
        // The follow is checked on the server's store as a pair of follower id and followed id.
        assertTrue((asha to ravi) in AppRunner.server.store.follows)
        assertEquals("2", profile.findViewById<TextView>(R.id.followers_count).text.toString())

        click(profile.findViewById<View>(R.id.followers_count))
        val list = ProfileFixture.follow(profile)

        assertTrue(list is UserThumbnailListActivity)
        val texts = ProfileFixture.texts(list)
        assertTrue(texts.toString(), "Followers" in texts && "Asha" in texts && "Bala" in texts) // one row a person, not a screen

        // A home owner's own Profile tab: the followers count sits with its label in the container that a tap opens.
        runBlocking { EmployApp.applicationComponent.apiServices().followUser(balaKey, asha) }
        val home = AppRunner.launch(SplashActivity::class.java, settleMillis = 10_000)
        click(home.findViewById<View>(R.id.bottom_navigation).findViewById(R.id.profile))
        val header = home.findViewById<View>(R.id.profileHeaderView)
        val count = header.findViewById<TextView>(R.id.profileFollowerCount)
        // Walks from the count up through its parents and stops at the first view with a click
        // listener, or at the header itself, so the walk never leaves the header. If only the
        // header has a listener, the header is returned and the id check below fails.
        val tapped = generateSequence<View>(count) { it.parent as? View }.first { it.hasOnClickListeners() || it === header }
        assertEquals(AppRunner.describe(home), R.id.llProfileFollowers, tapped.id)
        // The container must hold exactly these two texts, in this order: the single follower
        // added just above, then the label.
        assertEquals(listOf("1", "Followers"), ProfileFixture.texts(tapped))
        // getLocationOnScreen fills x and then y, so index 1 is the container's top edge in
        // pixels.
        val top = IntArray(2).also(tapped::getLocationOnScreen)[1] // on the 640dp screen, above its foot
        // The container must be visible, at least as tall as the count it holds, and end above the
        // window's bottom, so that a tap can actually reach it.
        assertTrue(AppRunner.describe(home), count.isShown && tapped.height >= count.height && top + tapped.height <= home.window.decorView.height)
        click(tapped)
        val mine = ProfileFixture.follow(home)
        assertTrue(mine is UserThumbnailListActivity)
        assertTrue(ProfileFixture.texts(mine).toString(), "Bala" in ProfileFixture.texts(mine)) // Bala follows Asha
    }
}
