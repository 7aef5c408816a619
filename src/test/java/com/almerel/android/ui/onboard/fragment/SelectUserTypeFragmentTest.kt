/*
 * Walks a service provider through onboarding from the user type step to the profile form. The
 * provider picks the provider type, an occupation and one service, and the test checks the
 * destination after each settle(). At the end it checks two places the choices land. The server
 * profile gets the user type at once. The profession and services are only held in the locally
 * stored sign-up request until the profile is sent.
 */
package com.almerel.android.ui.onboard.fragment

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.onboard.model.SignUpRequest
import com.almerel.android.ui.profile.fragment.OnBoardProfileCreationFragment
import com.almerel.android.ui.v3.onboard.OnboardSteps
import com.almerel.android.ui.v3.onboard.OnboardSteps.destination
import com.almerel.android.ui.v3.onboard.OnboardSteps.rowWithText
import com.almerel.android.ui.v3.onboard.OnboardSteps.screen
import com.almerel.android.ui.v3.onboard.OnboardSteps.settle
import com.almerel.android.ui.v3.onboard.OnboardSteps.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standin.server.str

@RunWith(AppTestRunner::class)
class SelectUserTypeFragmentTest {

    @After
    fun leaveApp() = AppRunner.close()

    @Test
    fun `a professional picks the user type, an occupation and a service and goes on to the profile`() {
        // area_code is seeded so that launch skips the location step and starts at the user type
        // step.
        val signedIn = OnboardSteps.signedIn("first_name" to "Asha", "area_code" to 1)
        val activity = OnboardSteps.launch()
        assertEquals(R.id.selectUserTypeFragment, activity.destination())

        // The binding is non-null while the fragment's view exists, which holds once it is the
        // current destination; !! fails at once otherwise.
        val userType = (activity.screen() as SelectUserTypeFragment).binding!!
        userType.serviceProviderTextView.performClick()
        settle()
        userType.buttonContinue.performClick()
        settle()
        assertEquals(R.id.onBoardOccupationFragment, activity.destination())

        // Architect is chosen by its row text; continuing with no row picked would not leave the
        // occupation step.
        rowWithText(activity.findViewById<ViewGroup>(R.id.occupationList), "Architect").performClick()
        settle()
        activity.findViewById<View>(R.id.buttonContinue).performClick()
        settle()
        assertEquals(R.id.onBoardServicesProvidedScreen, activity.destination())

        // withText searches inside the services list for the view showing that service, and the
        // click selects it before Save moves on.
        activity.findViewById<View>(R.id.servicesProvidedList).withText("House plans").performClick()
        settle()
        activity.findViewById<View>(R.id.buttonSaveServices).performClick()
        settle()

        assertEquals(R.id.onBoardProfileCreationFragment, activity.destination())
        // The profile form scrolls: its last field and Done show once the form is scrolled to its end.
        val form = (activity.screen() as OnBoardProfileCreationFragment).binding!!
        form.scrollView.fullScroll(View.FOCUS_DOWN)
        settle()
        // getGlobalVisibleRect returns true only when part of the view is inside the window, so
        // both the last field and Done must be visible after the scroll.
        assertTrue(listOf(form.bio, form.doneButton).all { it.getGlobalVisibleRect(Rect()) })
        assertEquals("sp", OnboardSteps.user(signedIn).profile.str("user_type"))
        // The profession and services go to the server with the profile; until then the sign-up request holds them.
        val request = EmployApp.applicationComponent.kvStorage().getModel("signUpRequest", SignUpRequest::class.java)!!
        // Picking the Architect row stored profession 1 in the request.
        assertEquals(1, request.profession_id)
        assertEquals(listOf("House plans"), request.services)
    }
}
