/*
 * Drives the language switch from home end to end: a signed-in profile is set up on the test
 * server, the app is launched to home, and the onboarding activity that home starts is followed. A
 * language row is then tapped and Continue pressed, and both the activity's returned result and
 * the user's profile stored on the server are checked.
 */
package com.almerel.android.ui.v3.onboard.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.almerel.android.R
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.activity.HomeActivity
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
import standin.server.str

@RunWith(AppTestRunner::class)
class OnboardV3ActivityTest {

    @After
    fun leaveApp() = OnboardSteps.close()

    @Test
    fun `home's change of language opens onboarding on the language screen and the choice goes back to home`() {
        // signedIn is kept so that the same user's profile can be read back from the server at the
        // end.
        val signedIn = OnboardSteps.signedIn("first_name" to "Asha", "profession_id" to 13, "area_code" to 1)
        val home = OnboardSteps.launch()
        assertTrue("ended on ${home.javaClass.name}", home is HomeActivity)

        (home as HomeActivity).goToLanguageActivity()
        val onboard = OnboardSteps.follow(home)
        assertEquals(R.id.selectLanguageFragment, onboard.destination())

        rowWithText(onboard.findViewById<ViewGroup>(R.id.languageList), "Hindi").performClick()
        settle()
        onboard.findViewById<View>(R.id.buttonContinue).performClick()
        settle()

        assertTrue(onboard.isFinishing)
        // The Hindi row yields the code "hi" in the result intent, and the server profile holds
        // the same code, so the choice is both returned to home and saved.
        assertEquals(Activity.RESULT_OK, shadowOf(onboard).resultCode)
        assertEquals("hi", shadowOf(onboard).resultIntent.getStringExtra(OnboardV3Activity.LANGUAGE_DATA))
        assertEquals("hi", OnboardSteps.user(signedIn).profile.str("language"))
    }
}
