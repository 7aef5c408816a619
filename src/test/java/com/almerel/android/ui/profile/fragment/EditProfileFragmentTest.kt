package com.almerel.android.ui.profile.fragment

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.databinding.FragmentOnBoardProfileCreationLayoutBinding
import com.almerel.android.network.model.User
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.home.fragment.EditDetailFragment
import com.almerel.android.ui.home.v2.profile.ProfileFixture
import com.almerel.android.ui.navigation.settings.SettingsNavigation
import com.almerel.android.ui.v3.onboard.OnboardSteps
import com.almerel.android.ui.v3.onboard.OnboardSteps.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standin.server.str

@RunWith(AppTestRunner::class)
class EditProfileFragmentTest {

    @After fun leaveApp() = OnboardSteps.close()

    /** The edit profile screen, as the settings open it for the signed-in user; its form. */
    private fun openEditProfile(): FragmentOnBoardProfileCreationLayoutBinding {
        val home = OnboardSteps.launch()
        assertTrue("ended on ${home.javaClass.name}", home is HomeActivity)

        val me = EmployApp.applicationComponent.kvStorage().getModel("user_profile", User::class.java)!!
        SettingsNavigation.openEditProfile(home, me)
        val post = OnboardSteps.follow(home) as FragmentActivity
        val edit = post.supportFragmentManager.findFragmentById(R.id.container) as EditProfileFragment
        return edit.binding!!
    }

    private fun asha() = OnboardSteps.signedIn("first_name" to "Asha", "last_name" to "Rao", "profession_id" to 13, "area_code" to 1)

    @Test
    fun `edit profile shows my name, and Save sends the changed name`() {
        val signedIn = asha()
        val form = openEditProfile()
        assertEquals("Asha", form.editTextFirstName.text.toString())

        form.editTextFirstName.setText("Ashwini")
        form.buttonVerify.performClick()
        OnboardSteps.settle()

        assertEquals("Ashwini", OnboardSteps.user(signedIn).profile.str("first_name"))
        assertEquals("Rao", OnboardSteps.user(signedIn).profile.str("last_name"))
    }

    @Test
    fun `a first name cleared in the field that still has focus is checked when Save is tapped`() {
        val signedIn = asha()
        val form = openEditProfile()

        form.editTextFirstName.requestFocus()
        form.editTextFirstName.setText("")
        form.buttonVerify.performClick()
        OnboardSteps.settle()

        assertEquals(form.root.context.getString(R.string.first_name_cannot_be_short), form.textInputFirstName.error?.toString())
        assertEquals("Asha", OnboardSteps.user(signedIn).profile.str("first_name"))
    }

    @Test
    fun `my profile's About tab has an edit row, which opens my details for editing`() {
        val mine = ProfileFixture.user("Ravi", professionId = 1, onThisDevice = true).first
        val home = ProfileFixture.open("https://koloapp.in/users/$mine")
        val tabs = home.findViewById<TabLayout>(R.id.profile_tabs)
        ProfileFixture.click((0 until tabs.tabCount).map { tabs.getTabAt(it)!!.view }.first { "About" in ProfileFixture.texts(it) })

        ProfileFixture.click(home.findViewById<View>(R.id.detailRecyclerView).withText("Edit"))
        val details = ProfileFixture.follow(home) as FragmentActivity

        assertTrue(details.supportFragmentManager.findFragmentById(R.id.container) is EditDetailFragment)
    }
}
