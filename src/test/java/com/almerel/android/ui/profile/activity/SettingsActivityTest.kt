/*
 * Opens settings from home for an onboarded user, follows the data saver row to the second
 * settings screen it starts, and flips the switch. follow() takes the activity the previous one
 * started, so each screen is reached as a real navigation. The stored setting is read before and
 * after the click.
 */
package com.almerel.android.ui.profile.activity

import com.almerel.android.R
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.navigation.profile.ProfileNavigation
import com.almerel.android.ui.profile.data.SettingsMode
import com.almerel.android.ui.v3.onboard.OnboardSteps
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class SettingsActivityTest {

    @After fun leaveApp() = OnboardSteps.close()

    @Test
    fun `settings open the data saver screen, and its switch turns data saver mode on`() {
        OnboardSteps.signedIn("first_name" to "Asha", "profession_id" to 13, "area_code" to 1)
        val home = OnboardSteps.launch()
        assertTrue("ended on ${home.javaClass.name}", home is HomeActivity)

        ProfileNavigation.showSettings(home, "Settings", SettingsMode.ALL)
        val settings = OnboardSteps.follow(home) as SettingsActivity
        settings.findViewById<android.view.View>(R.id.data_saver_mode).performClick()
        // The data saver screen is a second SettingsActivity, told apart from the first by its
        // toolbar title.
        val dataSaver = OnboardSteps.follow(settings) as SettingsActivity
        assertEquals(dataSaver.getString(R.string.data_saver_mode), dataSaver.binding.toolbar.title.toString())
        // Data saver starts off, so one click must turn it on rather than toggle it from an
        // unknown state.
        assertFalse(dataSaver.settings.getDataSaveMode())

        dataSaver.findViewById<SwitchMaterial>(R.id.switch_data_saver).performClick()
        OnboardSteps.settle()
        assertTrue(dataSaver.settings.getDataSaveMode())
    }
}
