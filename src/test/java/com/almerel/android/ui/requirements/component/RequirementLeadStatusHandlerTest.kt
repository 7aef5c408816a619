/*
 * Follows a professional who has already unlocked a client as they give the lead a status. Credits
 * are set and redeemed through the API before the app starts, so the requirement page opens as an
 * unlocked lead. The status sheet is worked by tapping. The saved feedback is then read back from
 * the server's lead book and checked again in the status history.
 */
package com.almerel.android.ui.requirements.component

import android.view.View
import android.widget.EditText
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.HomeFixture
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.requirements.People
import com.almerel.android.ui.requirements.Taps
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standin.server.leadBook

@RunWith(AppTestRunner::class)
class RequirementLeadStatusHandlerTest {

    @After
    fun leaveApp() = AppRunner.close()

    @Test
    fun `a professional who unlocked a client gives the lead a status with a remark`() {
        val owner = People.onServer("Asha", People.HOME_OWNER)
        val id = People.postRequirement(owner, "Need a modular kitchen for a 2BHK")
        val architect = People.onServer("Ravi", People.ARCHITECT)
        // Ten credits are set so that the redeem call below can succeed.
        AppRunner.server.store.users.getValue(architect.userId).credits = 10
        runBlocking { EmployApp.applicationComponent.apiServices().redeemCredits(architect.accessKey, id) }
        People.useApp(architect)

        val detail = AppRunner.launch(SplashActivity::class.java, "https://koloapp.in/requirements/$id")
        assertTrue(AppRunner.describe(detail), AppRunner.describe(detail).contains("\"New lead\""))
        assertTrue("status out of reach", Taps.reachable(detail, "status_container"))
        Taps.click(detail, "status_container") // the choose-status sheet
        val status = HomeFixture.text(detail, "Meeting fixed") ?: error(AppRunner.describe(detail))
        // The status label itself may not listen for clicks, so the walk goes up its parents and
        // clicks the first one that does.
        generateSequence(status) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        Taps.settle()
        // Save must stay disabled until a remark is typed.
        assertTrue("saved without a remark", !Taps.find(detail.window.decorView, R.id.save_btn)!!.isEnabled)
        (Taps.find(detail.window.decorView, R.id.comment_input_field) as EditText).setText("Site visit on Saturday")
        Taps.click(detail, "save_btn")

        val feedback = AppRunner.server.store.leadBook.leads.single { it.postId == id }.feedback.single()
        // The server records the status id the app sends for this choice, along with the remark
        // exactly as typed.
        assertEquals(2, feedback.get("status_id").asInt)
        assertEquals("Site visit on Saturday", feedback.get("remarks").asString)
        assertTrue(AppRunner.describe(detail).contains("\"Meeting fixed\"")) // the page shows the new status
        assertTrue("history out of reach", Taps.reachable(detail, "history_btn"))
        Taps.click(detail, "history_btn") // the status history sheet
        // The remark must appear in a view with the remark id, not just anywhere on the screen.
        assertTrue(AppRunner.describe(detail), HomeFixture.text(detail, "Site visit on Saturday", R.id.remark) != null)
    }
}
