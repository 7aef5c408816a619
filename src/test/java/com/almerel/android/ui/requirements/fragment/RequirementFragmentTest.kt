package com.almerel.android.ui.requirements.fragment

import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.requirements.People
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class RequirementFragmentTest {

    @After
    fun leaveApp() = AppRunner.close()

    @Test
    fun `the my-requirements link lists the requirements the home owner posted`() {
        val owner = People.onServer("Asha", People.HOME_OWNER)
        People.postRequirement(owner, "Need a modular kitchen for a 2BHK")
        People.postRequirement(People.onServer("Meera", People.HOME_OWNER), "Bathroom renovation in Indiranagar")
        People.useApp(owner)

        val activity = AppRunner.launch(SplashActivity::class.java, "https://koloapp.in/myrequirements")

        assertTrue("ended on ${activity.javaClass.name}", activity is PostActivity)
        val screen = AppRunner.describe(activity)
        assertTrue(screen, screen.contains("Need a modular kitchen for a 2BHK"))
        assertFalse(screen, screen.contains("Bathroom renovation in Indiranagar")) // Meera's, not hers
    }
}
