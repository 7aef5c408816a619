/*
 * Starts onboarding on the phone-number screen, taps continue as guest and lets the app settle. It
 * then reads the access key that the app stored and looks up that key's session on the test
 * server. The session's user has no mobile number, which marks a guest registration. The non-null
 * assertion on the session fails the test when the server does not know the key.
 */
package com.almerel.android.network.component

import android.view.View
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.v3.onboard.OnboardSteps
import com.almerel.android.ui.v3.onboard.OnboardSteps.destination
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class UserRegistererTest {

    @After fun leaveApp() = OnboardSteps.close()

    @Test
    fun `continue as guest on the phone screen registers a guest on the server and keeps its session`() {
        val phone = OnboardSteps.launch()
        assertEquals(R.id.onBoardMobileNoEntryFragment, phone.destination())
        val guest = phone.findViewById<View>(R.id.continue_as_guest_btn)
        assertTrue(AppRunner.describe(phone), guest.isShown)

        guest.performClick()
        OnboardSteps.settle()

        val key = EmployApp.applicationComponent.kvStorage().getString("user_access_key")
        val session = AppRunner.server.store.sessionFor(key)
        assertNull(session!!.user.mobile)
    }
}
