/*
 * Runs sign-in by phone from the splash screen. enterPhone types the number and returns the OTP
 * the server issued. The test types that OTP into the verification step and continues. It then
 * checks that the app moved to the location step and that the server created the user with country
 * code IN.
 */
package com.almerel.android.ui.onboard.fragment

import android.view.View
import android.widget.EditText
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.v3.onboard.OnboardSteps.destination
import com.almerel.android.ui.v3.onboard.OnboardSteps.enterPhone
import com.almerel.android.ui.v3.onboard.OnboardSteps.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class OnBoardMobileNoEntryFragmentTest {

    @After
    fun leaveApp() = AppRunner.close()

    @Test
    fun `a new user signs in with the OTP the server sent and goes on to the location step`() {
        val activity = AppRunner.launch(SplashActivity::class.java)
        val otp = activity.enterPhone("9876543210")
        assertEquals(R.id.onBoardMobileOtpVerificationFragment, activity.destination())

        activity.findViewById<EditText>(R.id.editTextMobileOTP).setText(otp)
        activity.findViewById<View>(R.id.buttonContinue).performClick()
        settle()

        assertEquals(R.id.locationFragment, activity.destination())
        // The store is read while holding its lock, as the server's own handling does. The ten
        // digits typed are stored with 91 in front, so 9876543210 is found as 919876543210.
        val user = synchronized(AppRunner.server.store) { AppRunner.server.store.userByPhone("919876543210") }
        assertEquals("IN", user?.countryCode)
    }
}
