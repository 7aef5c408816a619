/*
 * Two paths from the user type step to the profile form. A home owner goes straight to the form,
 * which must show its fixed labels; finishing it saves the names and the ho user type and starts
 * home. A service provider goes through occupation and services first, and the form must be
 * prefilled with the organization already in the server profile. Both tests seed area_code so
 * launch skips the location step, and settle() follows each click so navigation has happened
 * before the next lookup.
 */
package com.almerel.android.ui.profile.fragment

import android.view.View
import android.view.ViewGroup
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.onboard.fragment.SelectUserTypeFragment
import com.almerel.android.ui.v3.onboard.OnboardSteps
import com.almerel.android.ui.v3.onboard.OnboardSteps.destination
import com.almerel.android.ui.v3.onboard.OnboardSteps.rowWithText
import com.almerel.android.ui.v3.onboard.OnboardSteps.screen
import com.almerel.android.ui.v3.onboard.OnboardSteps.settle
import com.almerel.android.ui.v3.onboard.OnboardSteps.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.server.str

@RunWith(AppTestRunner::class)
class OnBoardProfileCreationFragmentTest {

    @After
    fun leaveApp() = AppRunner.close()

    @Test
    fun `a home owner creates the profile and onboarding ends at home`() {
        // No names are seeded, so the names the server ends with can only come from the form.
        val signedIn = OnboardSteps.signedIn("area_code" to 1)
        val activity = OnboardSteps.launch()
        val userType = (activity.screen() as SelectUserTypeFragment).binding!!
        userType.homeOwnerTextView.performClick()
        settle()
        userType.buttonContinue.performClick()
        settle()
        assertEquals(R.id.onBoardProfileCreationFragment, activity.destination())

        val profile = (activity.screen() as OnBoardProfileCreationFragment).binding!!
        // The widgets give CharSequences, so all texts and hints are turned into strings before
        // comparing.
        assertEquals(
            listOf("Create your profile", "First name", "Last name", "Done", "Get help"),
            listOf(profile.title.text, profile.firstName.hint, profile.lastName.hint, profile.doneButton.text, profile.getHelp.text).map { it.toString() },
        )
        // firstName wraps an EditText reached through editText; !! fails at once if there is none.
        profile.firstName.editText!!.setText("Asha")
        profile.lastName.editText!!.setText("Rao")
        profile.doneButton.performClick()
        settle()

        val user = OnboardSteps.user(signedIn).profile
        assertEquals("Asha", user.str("first_name"))
        assertEquals("Rao", user.str("last_name"))
        assertEquals("ho", user.str("user_type"))
        // Home is started as a new activity, not a destination in this graph, so it is read from
        // the intent the activity started.
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun `a professional whose profile has a company sees it in the profile form`() {
        // The seeded organization is the value the form's company field must show.
        OnboardSteps.signedIn("first_name" to "Asha", "organization" to "Rao Builders", "area_code" to 1)
        val activity = OnboardSteps.launch()
        val userType = (activity.screen() as SelectUserTypeFragment).binding!!
        userType.serviceProviderTextView.performClick()
        settle()
        userType.buttonContinue.performClick()
        settle()
        rowWithText(activity.findViewById<ViewGroup>(R.id.occupationList), "Architect").performClick()
        settle()
        activity.findViewById<View>(R.id.buttonContinue).performClick()
        settle()
        activity.findViewById<View>(R.id.servicesProvidedList).withText("House plans").performClick()
        settle()
        activity.findViewById<View>(R.id.buttonSaveServices).performClick()
        settle()
        assertEquals(R.id.onBoardProfileCreationFragment, activity.destination())

        val profile = (activity.screen() as OnBoardProfileCreationFragment).binding!!
        // The company field is filled before the user types anything, so its text can only come
        // from the seeded profile.
        assertEquals("Rao Builders", profile.company.editText!!.text.toString())
    }
}
