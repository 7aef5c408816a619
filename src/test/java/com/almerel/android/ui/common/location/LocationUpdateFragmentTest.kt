/*
 * Signs in a home owner and lands on HomeActivity. It then starts the change-content-location
 * intent and follows it into the onboarding activity's select-location screen. There it taps a
 * state row and then a city row in the same list view, which now holds that state's cities. It
 * checks that the chosen area code was stored in key-value storage and that HomeActivity was
 * started next. settle after each tap lets the list refresh before the next row is looked up.
 */
package com.almerel.android.ui.common.location

import android.view.ViewGroup
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.navigation.profile.ProfileNavigation
import com.almerel.android.ui.v3.onboard.OnboardSteps
import com.almerel.android.ui.v3.onboard.OnboardSteps.destination
import com.almerel.android.ui.v3.onboard.OnboardSteps.rowWithText
import com.almerel.android.ui.v3.onboard.OnboardSteps.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class LocationUpdateFragmentTest {

    @After fun leaveApp() = OnboardSteps.close()

    @Test
    fun `changing the feed's location picks a city from the list, keeps it, and goes back home`() {
        OnboardSteps.signedIn("first_name" to "Asha", "profession_id" to 13, "area_code" to 1)
        val home = OnboardSteps.launch()
        // The message names the activity actually reached, so a run that stops at onboarding or
        // splash says where.
        assertTrue("ended on ${home.javaClass.name}", home is HomeActivity)

        home.startActivity(ProfileNavigation.getChangeContentLocationIntent(home))
        val onboard = OnboardSteps.follow(home)
        assertEquals(R.id.selectLocationFragment, onboard.destination())

        val list = onboard.findViewById<ViewGroup>(R.id.state_city_list)
        rowWithText(list, "Maharashtra").performClick()
        settle()
        rowWithText(list, "Mumbai").performClick()
        settle()

        // getLong falls back to 0 when the key was never written, so a city that was not saved
        // fails here rather than passing silently.
        assertEquals(2L, EmployApp.applicationComponent.kvStorage().getLong("content_location_area_code", 0L))
        // nextStartedActivity is null when nothing was started, and the ?. chain turns that into a
        // mismatch instead of a crash.
        assertEquals(HomeActivity::class.java.name, shadowOf(onboard).nextStartedActivity?.component?.className)
    }
}
