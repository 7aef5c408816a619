package com.almerel.android.ui.profile.fragment

import androidx.fragment.app.FragmentActivity
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.network.model.User
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.navigation.settings.SettingsNavigation
import com.almerel.android.ui.v3.onboard.OnboardSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standin.server.str

@RunWith(AppTestRunner::class)
class EditProfileFragmentTest {

    @After fun leaveApp() = OnboardSteps.close()

    @Test
    fun `edit profile shows my name, and Save sends the changed name`() {
        val signedIn = OnboardSteps.signedIn("first_name" to "Asha", "last_name" to "Rao", "profession_id" to 13, "area_code" to 1)
        val home = OnboardSteps.launch()
        assertTrue("ended on ${home.javaClass.name}", home is HomeActivity)

        val me = EmployApp.applicationComponent.kvStorage().getModel("user_profile", User::class.java)!!
        SettingsNavigation.openEditProfile(home, me)
        val post = OnboardSteps.follow(home) as FragmentActivity
        val edit = post.supportFragmentManager.findFragmentById(R.id.container) as EditProfileFragment
        val form = edit.binding!!
        assertEquals("Asha", form.editTextFirstName.text.toString())

        form.editTextFirstName.setText("Ashwini")
        form.buttonVerify.performClick()
        OnboardSteps.settle()

        assertEquals("Ashwini", OnboardSteps.user(signedIn).profile.str("first_name"))
        assertEquals("Rao", OnboardSteps.user(signedIn).profile.str("last_name"))
    }
}
