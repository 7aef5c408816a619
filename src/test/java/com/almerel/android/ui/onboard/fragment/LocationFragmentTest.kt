/*
 * Drives the location step of onboarding from a cold start at the splash screen, for a signed-in
 * user whose profile has no area code. Each test first checks that launch lands on the location
 * destination. It then either taps a state and a city in the list, or feeds coordinates straight
 * to the screen's view model the way a location client would. settle() after each action lets
 * navigation and network work finish before the test checks where navigation landed or what the
 * server stored. close() after each test ends the app, so the next test starts fresh.
 */
package com.almerel.android.ui.onboard.fragment

import android.view.View
import android.view.ViewGroup
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.v3.onboard.OnboardSteps
import com.almerel.android.ui.v3.onboard.OnboardSteps.destination
import com.almerel.android.ui.v3.onboard.OnboardSteps.rowWithText
import com.almerel.android.ui.v3.onboard.OnboardSteps.screen
import com.almerel.android.ui.v3.onboard.OnboardSteps.withText
import com.almerel.android.ui.v3.onboard.OnboardSteps.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standin.server.int

@RunWith(AppTestRunner::class)
class LocationFragmentTest {

    @After
    fun leaveApp() = AppRunner.close()

    @Test
    fun `a signed-in user without a location picks a serviceable city and goes on to the user type`() {
        // No area_code is seeded here; the tests that do seed one start at the user type step
        // instead.
        val signedIn = OnboardSteps.signedIn("first_name" to "Asha")
        val activity = AppRunner.launch(SplashActivity::class.java)
        assertEquals(R.id.locationFragment, activity.destination())

        val list = activity.findViewById<ViewGroup>(R.id.stateCityList)
        // The same list view holds both states and cities: tapping a state shows its cities, so
        // the city row can only be found after settle().
        rowWithText(list, "Karnataka").performClick()
        settle()
        rowWithText(list, "Bengaluru").performClick()
        settle()

        // Picking the city writes an area code to the server profile; this city yields 1, the same
        // value other tests seed to skip this step.
        assertEquals(1, OnboardSteps.user(signedIn).profile.int("area_code"))
        assertEquals(R.id.selectUserTypeFragment, activity.destination())
    }

    @Test
    fun `a served device location is named on the user type step, whose Change location goes back to the location step`() {
        OnboardSteps.signedIn("first_name" to "Asha")
        val activity = AppRunner.launch(SplashActivity::class.java)
        assertEquals(R.id.locationFragment, activity.destination())

        // The device's location client reports Bengaluru.
        (activity.screen() as LocationFragment).viewModel.onReceiveLocationCoordinates(12.9716 to 77.5946)
        settle()

        assertEquals(R.id.selectUserTypeFragment, activity.destination())
        val header = activity.findViewById<View>(R.id.headerLocation)
        // describe(activity) is the failure message, so a failed check reports the screen's state
        // rather than a bare false.
        assertTrue(AppRunner.describe(activity), header.isShown && header.withText("Bengaluru, Bengaluru, Karnataka").isShown)
        // Change location is found by its string resource inside the header view, not by an id.
        header.withText(activity.getString(R.string.change_content_location)).performClick()
        settle()
        assertEquals(R.id.locationFragment, activity.destination())
    }

    @Test
    fun `a place far from every served city shows the unserviceable card, which says so`() {
        OnboardSteps.signedIn("first_name" to "Asha")
        val activity = AppRunner.launch(SplashActivity::class.java)
        assertEquals(R.id.locationFragment, activity.destination())

        // The device's location client reports Reykjavik.
        (activity.screen() as LocationFragment).viewModel.onReceiveLocationCoordinates(64.15 to -21.94)
        settle()

        // No destination change is checked here; the card only has to be shown with its message.
        val card = activity.findViewById<View>(R.id.location_unserviceable)
        assertTrue(card.isShown && card.withText(activity.getString(R.string.location_unserviceable)).isShown)
    }
}
