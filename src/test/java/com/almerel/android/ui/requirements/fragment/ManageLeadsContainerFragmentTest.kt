/*
 * Tests the professional's lead screens. The manage-leads link must open on the Unlocked page and
 * list only the requirement whose contact was unlocked. Returning from a call to an unlocked
 * client must bring up the connected question. Both tests post requirements as a home owner and
 * redeem credits through the API before the app starts, so leads exist on the server when the
 * screens load. The private helper texts gathers the text of visible views with a given id under a
 * page.
 */
package com.almerel.android.ui.requirements.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.requirements.People
import com.almerel.android.ui.requirements.Taps
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ManageLeadsContainerFragmentTest {

    @After
    fun leaveApp() = AppRunner.close()

    @Test
    fun `the manage-leads link shows the professional's leads by stage, the unlocked one under Unlocked`() {
        val owner = People.onServer("Asha", People.HOME_OWNER)
        People.postRequirement(owner, "Need a modular kitchen for a 2BHK")
        val bathroom = People.postRequirement(owner, "Bathroom renovation in Indiranagar")
        val architect = People.onServer("Ravi", People.ARCHITECT)
        AppRunner.server.store.users.getValue(architect.userId).credits = 10
        // Only the second requirement is unlocked, so the first must stay off the Unlocked page.
        runBlocking { EmployApp.applicationComponent.apiServices().redeemCredits(architect.accessKey, bathroom) }
        People.useApp(architect)

        val home = AppRunner.launch(SplashActivity::class.java, "https://koloapp.in/manage/leads/3")

        val screen = AppRunner.describe(home)
        for (tab in listOf("New", "Engaged", "Unlocked", "Hired")) assertTrue(screen, screen.contains("\"$tab\""))
        val pager = Taps.find(home.window.decorView, R.id.pager) as ViewPager2
        // In the tab order New, Engaged, Unlocked, Hired, index 2 is Unlocked.
        assertEquals(2, pager.currentItem)
        // ViewPager2 keeps its pages in an inner RecyclerView, which is its first child. The
        // holder at position 2 is the open page.
        val unlockedPage = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals(listOf("Bathroom renovation in Indiranagar"), texts(unlockedPage, R.id.title))
    }

    @Test
    fun `back from calling an unlocked client, the professional is asked whether they connected`() {
        val owner = People.onServer("Asha", People.HOME_OWNER)
        val id = People.postRequirement(owner, "Need a modular kitchen for a 2BHK")
        val architect = People.onServer("Ravi", People.ARCHITECT)
        AppRunner.server.store.users.getValue(architect.userId).credits = 10
        runBlocking { EmployApp.applicationComponent.apiServices().redeemCredits(architect.accessKey, id) }
        People.useApp(architect)

        val detail = AppRunner.launch(SplashActivity::class.java, "https://koloapp.in/requirements/$id")
        Taps.click(detail, "call_btn")
        assertEquals("tel", shadowOf(detail).nextStartedActivity?.data?.scheme) // the dialer
        // The test drives the last started activity through pause and resume, the lifecycle that a
        // trip to the dialer causes.
        AppRunner.started.last().pause().resume() // the call ends and the app is back
        Taps.settle()

        val feedback = Taps.follow(detail)
        assertTrue(AppRunner.describe(feedback), Taps.reachable(feedback, "connected_btn"))
    }

    /**
     * Searches depth first in child order. An invisible view hides its subtree, and only TextViews
     * with the id add their text.
     */
    private fun texts(view: View, id: Int): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view.id == id && view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), id) }
        else -> emptyList()
    }
}
