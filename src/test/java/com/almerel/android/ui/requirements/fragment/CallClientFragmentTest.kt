/*
 * Covers unlocking a client's contact with credits. The professional starts with a balance set
 * directly in the server's store. They tap through the interest sheet to the unlock screen and
 * confirm the spend. The result is checked on the server: the balance drops by the shown cost, and
 * the lead for this requirement is marked unlocked.
 */
package com.almerel.android.ui.requirements.fragment

import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.requirements.People
import com.almerel.android.ui.requirements.Taps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standin.server.leadBook

@RunWith(AppTestRunner::class)
class CallClientFragmentTest {

    @After
    fun leaveApp() {
        AppRunner.close()
    }

    @Test
    fun `a professional spends credits to unlock the client's contact`() {
        val owner = People.onServer("Asha", People.HOME_OWNER)
        val id = People.postRequirement(owner, "Need a modular kitchen for a 2BHK")
        val architect = People.onServer("Ravi", People.ARCHITECT)
        AppRunner.server.store.users.getValue(architect.userId).credits = 25 // bought before
        People.useApp(architect)

        val detail = AppRunner.launch(SplashActivity::class.java, "https://koloapp.in/requirements/$id")
        Taps.click(detail, "bottom_btn") // "Share interest": the interest options sheet
        assertTrue("unlock option out of reach", Taps.reachable(detail, "unlock_area"))
        Taps.click(detail, "unlock_area")
        // The unlock option opens a new screen, so the following taps go to that activity.
        val unlock = Taps.follow(detail)
        // The balance set above must be the one the unlock screen shows.
        assertTrue(AppRunner.describe(unlock).contains("\"25\"")) // the balance shown
        assertTrue("Unlock contact out of reach", Taps.reachable(unlock, "bottom_btn"))
        Taps.click(unlock, "bottom_btn") // "Unlock contact"
        assertTrue(AppRunner.describe(unlock), AppRunner.describe(unlock).contains("Spend 10 credits"))
        Taps.click(unlock, "button") // "Confirm" on the spend-credits sheet

        // 25 credits less the 10 spent leaves 15.
        assertEquals(15, AppRunner.server.store.users.getValue(architect.userId).credits)
        assertTrue(AppRunner.server.store.leadBook.leads.single { it.postId == id }.unlocked)
    }
}
