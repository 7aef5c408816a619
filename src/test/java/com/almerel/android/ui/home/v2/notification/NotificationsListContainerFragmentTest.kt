/*
 * Drives the app from the splash screen through the notification centre. A home owner's
 * requirement has drawn interest, and the same other user follows the owner. Tapping the bell must
 * show both notices and mark the owner's stored notice read on the server. The Requirements tab's
 * page must keep only its own kind of notice. AppRunner launches, settles and closes the app
 * around the server store, and each test ends with close so the next starts fresh.
 */
package com.almerel.android.ui.home.v2.notification

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.requirements.People
import com.almerel.android.ui.requirements.Taps
import com.almerel.android.ui.v2.community.CommunityFixture
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class NotificationsListContainerFragmentTest {

    @After
    fun leaveApp() {
        // Runs after each test, pass or fail, so the app launched in it is shut down before the
        // next test starts.
        AppRunner.close()
    }

    @Test
    fun `the bell opens the notification centre, whose tabs list their own notices, and marks the interest shown seen`() {
        val owner = People.onServer("Asha", People.HOME_OWNER)
        // The interest gives one kind of notice, and the follow below adds another kind for the
        // All tab to hold beside it.
        val (_, ravi) = People.requirementWithInterest(owner)
        // The follow is made through the app's own API with the other user's access key, so the
        // owner receives it as a real notice.
        runBlocking { EmployApp.applicationComponent.apiServices().followUser(ravi.accessKey, owner.userId) }
        // The owner is set as this device's user before the launch, since the next assertion
        // expects the splash to end on home.
        People.useApp(owner)

        val home = AppRunner.launch(SplashActivity::class.java)
        assertTrue(home is HomeActivity)
        Taps.click(home, "notificationView")
        // The bell starts a new activity, so the centre is taken from what home started rather
        // than from home's own views.
        val centre = Taps.follow(home)

        val screen = AppRunner.describe(centre)
        assertTrue(screen, screen.contains("\"Requirements\"")) // the tabs
        assertTrue(screen, screen.contains("Ravi is interested in your requirement"))
        assertTrue(screen, screen.contains("Ravi started following you")) // the All tab
        // Opening the centre must have flagged the owner's first stored notification read; first
        // throws if the owner has none.
        assertTrue(AppRunner.server.store.notifications.first { it.userId == owner.userId }.read)

        // The Requirements tab lists its own notices only.
        CommunityFixture.find(centre.window.decorView) { it is TabLayout.TabView && CommunityFixture.shows(it, "Requirements") }!!.performClick()
        // Lets the tab switch and the pager's page change finish before the page is looked up.
        Taps.settle()
        val pager = centre.findViewById<ViewPager2>(R.id.notificationsListPager)
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, and the page shown
        // is the one at currentItem in that list's layout manager. The !! calls fail the test if
        // that page is not laid out.
        val page = (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(pager.currentItem)!!
        // Matches by prefix, so a notice counts whatever text follows its leading words.
        fun lists(text: String) = CommunityFixture.find(page) { it is TextView && it.text.startsWith(text) } != null
        assertTrue(lists("Ravi is interested in your requirement"))
        // The follow notice belongs to the All tab and must be filtered off this page.
        assertFalse(lists("Ravi started following you"))
    }
}
