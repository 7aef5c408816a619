/*
 * Tests two ways into sign-up from the home screen. A user signed in with a profile set on the
 * server opens the sign-up sheet directly. Its button must reach the onboarding phone-entry
 * destination, flagged as coming from the feed. A guest picks a state and city, reaches home, and
 * the language picked on the step-by-step sheet must reach the onboarding repository.
 */
package com.almerel.android.ui.signup.fragment

import android.view.View
import android.view.ViewGroup
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.v3.onboard.OnboardSteps
import com.almerel.android.ui.v3.onboard.OnboardSteps.destination
import com.almerel.android.ui.v3.onboard.OnboardSteps.rowWithText
import com.almerel.android.ui.v3.onboard.OnboardSteps.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class SignupNudgeSheetTest {

    @After fun leaveApp() = OnboardSteps.close()

    @Test
    fun `the sign-up sheet's button opens onboarding on the phone screen, with back allowed`() {
        // The profile fields are set on the server and the device is left as after login, so the
        // launch below is expected to end on home.
        OnboardSteps.signedIn("first_name" to "Asha", "profession_id" to 13, "area_code" to 1)
        val home = OnboardSteps.launch()
        assertTrue("ended on ${home.javaClass.name}", home is HomeActivity)

        Utils.showSignupBottomSheet(home, "feed")
        settle()
        home.findViewById<View>(R.id.btnSignup).performClick()
        val onboard = OnboardSteps.follow(home)

        assertEquals(R.id.onBoardMobileNoEntryFragment, onboard.destination())
        // getBooleanExtra defaults to false, so this fails both when the flag is missing and when
        // it is false.
        assertTrue(onboard.intent.getBooleanExtra("isFromFeed", false))
    }

    @Test
    fun `a guest's pick of Hindi on the progressive sign-up sheet is the language that sign-up then sends`() {
        val onboard = OnboardSteps.launch()
        onboard.findViewById<View>(R.id.continue_as_guest_btn).performClick()
        settle()
        val cities = onboard.findViewById<ViewGroup>(R.id.stateCityList)
        rowWithText(cities, "Karnataka").performClick()
        settle()
        // The city rows replace the state rows in the same list, so the same view group is
        // searched again after the state is chosen.
        rowWithText(cities, "Bengaluru").performClick()
        settle()
        val home = OnboardSteps.follow(onboard)
        assertTrue("ended on ${home.javaClass.name}", home is HomeActivity)

        home.findViewById<View>(R.id.create).performClick() // a guest is asked to sign up, a step at a time
        // A longer wait than settle's 4 seconds, so the sheet's steps load before the Hindi option
        // is tapped.
        AppRunner.settle(12_000)
        home.findViewById<View>(R.id.hindi).performClick()
        settle()

        // "hi" is the ISO 639-1 code for Hindi, read from the language state the onboarding
        // repository holds.
        assertEquals("hi", EmployApp.applicationComponent.onboardMainRepository().language.value)
    }
}
