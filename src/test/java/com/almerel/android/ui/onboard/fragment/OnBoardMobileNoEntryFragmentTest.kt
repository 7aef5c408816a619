package com.almerel.android.ui.onboard.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.v3.onboard.OnboardSteps.destination
import com.almerel.android.ui.v3.onboard.OnboardSteps.enterPhone
import com.almerel.android.ui.v3.onboard.OnboardSteps.rowWithText
import com.almerel.android.ui.v3.onboard.OnboardSteps.screen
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
        val user = synchronized(AppRunner.server.store) { AppRunner.server.store.userByPhone("919876543210") }
        assertEquals("IN", user?.countryCode)
    }

    @Test
    fun `the country code sheet open while the screen rotates still sets the picked code`() {
        val activity = AppRunner.launch(SplashActivity::class.java)
        activity.findViewById<View>(R.id.country_code_text).performClick()
        settle()

        val rotated = AppRunner.started.first { it.get() === activity }.recreate().get()
        settle()
        val sheet = rotated.screen().childFragmentManager.findFragmentByTag("country_code_sheet") as DialogFragment
        rowWithText(sheet.dialog!!.window!!.decorView.findViewById<ViewGroup>(R.id.searchCountryCodeRv), "Qatar (+974)").performClick()
        settle()

        assertEquals("+974", rotated.findViewById<TextView>(R.id.country_code_text).text.toString())
    }
}
