/*
 * Checks the bell on the home screen. The first test catches the intent the bell starts and checks
 * its target activity and the notifications url type. It then builds that activity by hand and
 * checks that its container shows NotificationFragment. The second test opens another user's
 * profile first, goes back, and checks that the Messages tab still lists the signed-in user's
 * single chat.
 */
package com.almerel.android.ui.navigation.profile

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.senbird.ui.adapter.SendBirdChannelListAdapter
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.home.fragment.NotificationFragment
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.v2.community.CommunityFixture
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The bell on the home feed opens the notifications screen through the intent ProfileNavigation builds. */
@RunWith(AppTestRunner::class)
class ProfileNavigationTest {

    @After
    fun leaveApp() = AppRunner.close()

    @Test
    fun `the bell opens the notifications screen in the link host`() {
        AppRunner.user("Anil", onThisDevice = true)
        val home = AppRunner.launch(SplashActivity::class.java)

        home.findViewById<View>(R.id.notificationView).performClick()
        // nextStartedActivity takes the intent off the shadow's queue without starting it, so the
        // activity is built by hand below.
        val next = shadowOf(home).nextStartedActivity
        assertEquals(PostActivity::class.java.name, next?.component?.className)
        // The Url extra's type marks the target as the notifications page.
        assertEquals(UrlType.USER_NOTIFICATIONS, next.getParcelableExtra<Url>("intent_url_data")?.type)

        // setup takes the activity through create, start and resume.
        val controller = Robolectric.buildActivity(PostActivity::class.java, next).setup()
        try {
            // Advances the main looper two seconds, so the fragment transaction and delayed posts
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val screen = controller.get().supportFragmentManager.findFragmentById(R.id.container)
            assertTrue("showing $screen", screen is NotificationFragment) // the notifications and chats tabs
        } finally {
            // Runs even when an assertion fails, so the built activity is always torn down.
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun `after another user's profile, the bell's Messages tab still lists my own chat`() {
        val ravi = AppRunner.user("Ravi").userId
        val sunil = AppRunner.user("Sunil", 1).userId
        val asha = AppRunner.user("Asha", onThisDevice = true).userId
        // The callback ignores its results, and the test does not wait on it.
        EmployApp.applicationComponent.senBirdHelper().createChannel(asha, sunil) { _, _ -> } // an earlier chat with Sunil
        // The profile link opens inside home, with 6000 ms of settling.
        val home = AppRunner.launch(SplashActivity::class.java, "https://koloapp.in/users/$ravi", 6_000)
        assertEquals("Ravi", home.findViewById<TextView>(R.id.profileName).text.toString())

        // Back returns from the profile to the home feed, where the bell is.
        home.findViewById<View>(R.id.profileBack).performClick()
        AppRunner.settle()
        home.findViewById<View>(R.id.notificationView).performClick()
        val centre = AppRunner.follow(home)!!
        CommunityFixture.find(centre.window.decorView) { it is TabLayout.TabView && CommunityFixture.shows(it, "Messages") }!!.performClick()
        AppRunner.settle()
        // The cast throws if no list uses the channel adapter.
        val chats = CommunityFixture.find(centre.window.decorView) { it is RecyclerView && it.adapter is SendBirdChannelListAdapter } as RecyclerView
        assertEquals(1, chats.childCount) // chat runs as the stored own profile: still Asha, not Ravi
    }
}
