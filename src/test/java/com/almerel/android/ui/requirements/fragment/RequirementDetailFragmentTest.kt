/*
 * Checks that a professional can send interest on a requirement opened by its link. The
 * requirement is posted through the API. The interest sheet's proposal option opens a screen for a
 * message. Sending it must leave one lead on the server from the professional, holding that
 * message, plus a notification for the owner.
 */
package com.almerel.android.ui.requirements.fragment

import android.widget.EditText
import com.almerel.android.R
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
class RequirementDetailFragmentTest {

    @After
    fun leaveApp() {
        AppRunner.close()
    }

    @Test
    fun `a professional opens a requirement link and sends interest with a message`() {
        val owner = People.onServer("Asha", People.HOME_OWNER)
        val id = People.postRequirement(owner, "Need a modular kitchen for a 2BHK")
        val architect = People.onServer("Ravi", People.ARCHITECT)
        People.useApp(architect)

        val detail = AppRunner.launch(SplashActivity::class.java, "https://koloapp.in/requirements/$id")
        assertTrue(AppRunner.describe(detail).contains("Need a modular kitchen for a 2BHK"))
        Taps.click(detail, "bottom_btn") // "Share interest": the interest options sheet
        // The sheet must show the proposal option's label before its area is tapped.
        assertTrue(AppRunner.describe(detail), AppRunner.describe(detail).contains("\"Send a proposal\""))
        assertTrue("proposal option out of reach", Taps.reachable(detail, "send_proposal_area"))
        Taps.click(detail, "send_proposal_area")
        val confirm = Taps.follow(detail)
        confirm.findViewById<EditText>(R.id.interest_message_input_field).setText("I have done twenty such kitchens")
        Taps.click(confirm, "bottom_btn") // "Send interest"

        // single fails on no lead or on duplicate leads, so one send must make exactly one lead.
        val lead = AppRunner.server.store.leadBook.leads.single { it.postId == id }
        assertEquals(architect.userId, lead.userId)
        assertEquals("I have done twenty such kitchens", lead.message)
        // The owner is told through a notification stored under their user id.
        assertTrue(AppRunner.server.store.notifications.any { it.userId == owner.userId })
    }
}
