/*
 * Checks, through the app launched from a deep link, that a home owner's requirements screen lists
 * only her own posts and shows a hired state only on the one she hired for. It also checks that
 * the requirements board tab's header shows its count in a single pair of brackets. The data is
 * built on the server first: one hired requirement, one never hired, and one posted by another
 * owner. Only then is the owner put on the device, so the screen loads all of it on launch.
 */
package com.almerel.android.ui.requirements.fragment

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.requirements.People
import com.almerel.android.ui.v2.community.CommunityFixture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
class RequirementFragmentTest {

    @After
    fun leaveApp() = AppRunner.close()

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun `the my-requirements link lists the requirements the home owner posted, Hired only on the one she hired for`() {
        val owner = People.onServer("Asha", People.HOME_OWNER)
        val (kitchen, architect) = People.requirementWithInterest(owner) // "Need a modular kitchen for a 2BHK"
        // Hiring through the API before launch is what gives the kitchen card a state; the
        // wardrobe post gets no hire, so its state view must stay hidden.
        runBlocking { EmployApp.applicationComponent.apiServices().hireUserForPost(owner.accessKey, kitchen, architect.userId) }
        People.postRequirement(owner, "Teak wardrobe for the bedroom")
        People.postRequirement(People.onServer("Meera", People.HOME_OWNER), "Bathroom renovation in Indiranagar")
        People.useApp(owner)

        val activity = AppRunner.launch(SplashActivity::class.java, "https://koloapp.in/myrequirements")

        // The splash screen routes the link, and the message names the activity it actually ended
        // on if that is not PostActivity.
        assertTrue("ended on ${activity.javaClass.name}", activity is PostActivity)
        val screen = AppRunner.describe(activity)
        assertTrue(screen, screen.contains("Need a modular kitchen for a 2BHK"))
        assertFalse(screen, screen.contains("Bathroom renovation in Indiranagar")) // Meera's, not hers
        val hired = leadStateText(activity, "Need a modular kitchen for a 2BHK")
        assertTrue(screen, hired.isShown)
        assertEquals("Hired", hired.text.toString())
        assertFalse(screen, leadStateText(activity, "Teak wardrobe for the bedroom").isShown) // never hired: no state

        val board = CommunityFixture.open("https://koloapp.in/feed/community/tab/1") // the requirements board
        val header = CommunityFixture.find(board.window.decorView) { it is TextView && it.isShown && it.text.startsWith("Work") } as? TextView
        // Accepts a header such as "Work (12)" or "Work (50+)"; a doubled "Work ((12))" or a
        // header with no count fails.
        assertTrue(AppRunner.describe(board), header?.text?.matches(Regex("Work \\(\\d+\\+?\\)")) == true) // one pair of brackets round the count
    }

    /** The lead_state_text of the card that shows [caption]. */
    private fun leadStateText(activity: Activity, caption: String): TextView {
        var card = CommunityFixture.find(activity.window.decorView) { it is TextView && it.isShown && it.text.contains(caption) }
            ?: error("no card shows \"$caption\"")
        // Walks up from the caption's text view until an ancestor contains lead_state_text, so the
        // state read belongs to the same card as the caption; if the root is reached without one,
        // the cast of its parent fails.
        while (card.findViewById<View>(R.id.lead_state_text) == null) card = card.parent as View
        return card.findViewById(R.id.lead_state_text)
    }
}
