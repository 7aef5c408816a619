/*
 * Launches the app, enters a phone number to reach the OTP step, and types into the OTP field one
 * character at a time. enterPhone returns the code the server expects. From it the test builds a
 * wrong code by changing the last digit, then the right code with one extra trailing digit, which
 * the field must drop.
 */
package com.almerel.android.widget

import android.view.View
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.v3.onboard.OnboardSteps.destination
import com.almerel.android.ui.v3.onboard.OnboardSteps.enterPhone
import com.almerel.android.ui.v3.onboard.OnboardSteps.screen
import com.almerel.android.ui.v3.onboard.OnboardSteps.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The OTP boxes of the phone-login screen: four digits, Continue only when all are filled, a wrong code is flagged. */
@RunWith(AppTestRunner::class)
class OtpEditTextTest {

    @After
    fun leaveApp() = AppRunner.close()

    @Test
    fun `the boxes take four digits, a wrong code is flagged until edited, and the right one signs in`() {
        val activity = AppRunner.launch(SplashActivity::class.java)
        val otp = activity.enterPhone("9876501234")

        val boxes = activity.findViewById<OtpEditText>(R.id.editTextMobileOTP)
        val continueBtn = activity.findViewById<View>(R.id.buttonContinue)
        // Appends to the field's text one character at a time and settles after each character, so
        // that handling of each digit runs before the next is typed.
        fun type(digits: String) = digits.forEach { boxes.text!!.append(it.toString()); settle() }

        type(otp.take(3))
        assertFalse(continueBtn.isEnabled)
        // Picks a last digit that differs from the real one: "1" when the code ends in 0,
        // otherwise "0". For example, code 4820 is typed as 4821, and code 4825 as 4820.
        type(if (otp.last() == '0') "1" else "0")
        assertTrue(continueBtn.isEnabled)
        continueBtn.performClick()
        settle()
        assertEquals(activity.getString(R.string.invalid_otp), boxes.error?.toString())

        // Clearing the text must remove the error that the failed attempt set.
        boxes.text!!.clear()
        settle()
        assertNull(boxes.error)
        type(otp + "7")
        assertEquals(otp, boxes.text.toString())
        continueBtn.performClick()
        settle()
        assertEquals(R.id.locationFragment, activity.destination())
    }
}
