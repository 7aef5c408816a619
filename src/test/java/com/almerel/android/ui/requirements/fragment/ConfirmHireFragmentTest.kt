/*
 * Checks the hire confirmation from the home owner's side. With one professional interested, the
 * owner taps hire on that card and reads past a tips sheet. They can hire only after ticking the
 * confirmation box. The server's lead book records the hire per requirement, and reopening the
 * requirement link must show the hired card.
 */
package com.almerel.android.ui.requirements.fragment

import android.widget.TextView
import com.almerel.android.R
import com.almerel.android.dls.v2.button.KoloButtonV2
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.requirements.People
import com.almerel.android.ui.requirements.Taps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standin.server.leadBook

@RunWith(AppTestRunner::class)
class ConfirmHireFragmentTest {

    @After
    fun leaveApp() {
        AppRunner.close()
    }

    @Test
    fun `the home owner hires the professional who showed interest, once she confirms`() {
        val owner = People.onServer("Asha", People.HOME_OWNER)
        val (id, architect) = People.requirementWithInterest(owner)
        People.useApp(owner)

        val detail = AppRunner.launch(SplashActivity::class.java, "https://koloapp.in/requirements/$id")
        Taps.click(detail, "hire_btn") // on Ravi's card among the interested professionals
        val confirm = Taps.follow(detail)
        // Each tip title must hold text, not merely exist.
        val tips = listOf(R.id.first_hire_tip_title, R.id.second_hire_tip_title, R.id.third_hire_tip_title)
            .map { (Taps.find(confirm.window.decorView, it) as TextView).text.toString() }
        assertTrue(tips.toString(), tips.all { it.isNotBlank() }) // the hiring tips sheet has words
        assertEquals("Understood", (Taps.find(confirm.window.decorView, R.id.understood_btn) as KoloButtonV2).text)
        Taps.click(confirm, "understood_btn") // the hiring tips sheet
        // This first tap on btn, before the box is ticked, must not hire anyone.
        Taps.click(confirm, "btn")
        assertNull("hired before the box was ticked", AppRunner.server.store.leadBook.hires[id])
        Taps.click(confirm, "confirm_box")
        Taps.click(confirm, "btn")

        // After the box is ticked, the same button hires. The lead book then maps the requirement
        // to the interested professional's user id.
        assertEquals(architect.userId, AppRunner.server.store.leadBook.hires[id])
        assertTrue("Okay out of reach", Taps.reachable(confirm, "second_action")) // the hiring-confirmed sheet
        // A fresh launch of the link is used, so the hired card comes from a new load rather than
        // from the screen that did the hire.
        val hired = AppRunner.launch(SplashActivity::class.java, "https://koloapp.in/requirements/$id")
        val card = Taps.find(hired.window.decorView, R.id.hired_text) as? TextView
        assertTrue(AppRunner.describe(hired), card?.text?.contains("Ravi") == true)
    }
}
