package com.almerel.android.ui.onboard.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.v3.onboard.OnboardSteps.destination
import com.almerel.android.ui.v3.onboard.OnboardSteps.rowWithText
import com.almerel.android.ui.v3.onboard.OnboardSteps.screen
import com.almerel.android.ui.v3.onboard.OnboardSteps.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class OnBoardMobileNoEntryFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppRunner.server
        }
    }

    @After
    fun leaveApp() = AppRunner.close()

    @Test
    fun `a new user signs in with the OTP the server sent and goes on to the location step`() {
        val activity = AppRunner.launch(SplashActivity::class.java)
        // The country list opens on its first entry (UAE); the user picks India from the sheet.
        activity.findViewById<View>(R.id.country_code_text).performClick()
        settle()
        val sheet = activity.screen().childFragmentManager.findFragmentByTag("country_code_sheet") as DialogFragment
        rowWithText(sheet.dialog!!.window!!.decorView.findViewById<ViewGroup>(R.id.searchCountryCodeRv), "India (+91)").performClick()
        settle()
        activity.findViewById<EditText>(R.id.edit_text_mobile).setText("9876543210")
        activity.findViewById<View>(R.id.continue_btn).performClick()
        settle()
        assertEquals(R.id.onBoardMobileOtpVerificationFragment, activity.destination())

        val otp = synchronized(AppRunner.server.store) { AppRunner.server.store.otps.values.single() }
        activity.findViewById<EditText>(R.id.editTextMobileOTP).setText(otp)
        activity.findViewById<View>(R.id.buttonContinue).performClick()
        settle()

        assertEquals(R.id.locationFragment, activity.destination())
        val user = synchronized(AppRunner.server.store) { AppRunner.server.store.userByPhone("919876543210") }
        assertEquals("IN", user?.countryCode)
    }
}
