/*
 * Launches the app from its splash screen and checks where it routes. A new device goes to
 * onboarding's phone entry, and a signed-in, onboarded user goes home. A post link goes to that
 * post's feed inside home, whether it came with the launch or was kept in storage since install.
 * Each test creates its users on the server before the launch, and the app is closed after each
 * test.
 */
package com.almerel.android.ui.launch

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.ui.home.HomeFixture
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.v2.community.CommunityFixture
import com.almerel.android.ui.v3.onboard.activity.OnboardV3Activity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import com.almerel.android.start.AppTestRunner

@RunWith(AppTestRunner::class)
class SplashActivityTest {

    @After
    fun leaveApp() {
        AppRunner.close()
    }

    @Test
    fun `a new user is routed to onboarding and sees the phone entry screen`() {
        val activity = AppRunner.launch(SplashActivity::class.java)

        assertTrue("ended on ${activity.javaClass.name}", activity is OnboardV3Activity)
        val host = (activity as FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.onboard_host_fragment) as NavHostFragment
        // The nav controller of onboarding's host fragment must sit on the phone entry
        // destination.
        assertEquals(R.id.onBoardMobileNoEntryFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun `a signed-in user with an onboarded profile is routed home`() {
        // Creating the signed-in user is the only setup; the launch alone must reach home.
        AppRunner.user("Asha", onThisDevice = true)

        val activity = AppRunner.launch(SplashActivity::class.java)

        assertTrue("ended on ${activity.javaClass.name}", activity is HomeActivity)
    }

    /** The post whose feed home shows on screen (its inner_mixed_feed_screen), or null. */
    private fun postShown(home: android.app.Activity): String? = CommunityFixture.navHost(home).navController.currentBackStackEntry
        ?.takeIf { it.destination.id == R.id.inner_mixed_feed_screen }?.arguments?.getString("end_point")

    @Test
    fun `a tapped koloapp link opens its post in home as its https form does`() {
        val postId = HomeFixture.post(HomeFixture.user("Ravi", professionId = 1), "Marble floor")
        HomeFixture.me()

        val home = AppRunner.launch(SplashActivity::class.java, "koloapp://posts/$postId")

        assertTrue("ended on ${home.javaClass.name}", home is HomeActivity)
        // describe's text is the failure message. postShown reads end_point from the back stack's
        // top entry, and only when that entry is the inner feed screen.
        assertEquals(AppRunner.describe(home), postId, postShown(home))
    }

    @Test
    fun `a deferred koloapp link kept from the install opens its post in home`() {
        val postId = HomeFixture.post(HomeFixture.user("Ravi", professionId = 1), "Marble floor")
        HomeFixture.me()
        // The link is saved under deferred_deeplink before a launch that carries no link of its
        // own.
        runBlocking { EmployApp.applicationComponent.kvStorage().saveString("deferred_deeplink", "koloapp://posts/$postId") } // as the splash keeps a Facebook deferred link

        val home = AppRunner.launch(SplashActivity::class.java)

        assertTrue("ended on ${home.javaClass.name}", home is HomeActivity)
        assertEquals(AppRunner.describe(home), postId, postShown(home))
    }
}
