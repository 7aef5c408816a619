package com.almerel.android.ui.launch

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.v3.onboard.activity.OnboardV3Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import com.almerel.android.start.AppTestRunner

@RunWith(AppTestRunner::class)
class SplashActivityTest {

    @After
    fun leaveApp() {
        AppRunner.close()
    }

    @Test
    fun `a new user is routed to onboarding and sees the phone entry screen`() {
        val activity = AppRunner.launch(SplashActivity::class.java)

        assertTrue("ended on ${activity.javaClass.name}", activity is OnboardV3Activity)
        val host = (activity as FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.onboard_host_fragment) as NavHostFragment
        assertEquals(R.id.onBoardMobileNoEntryFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun `a signed-in user with an onboarded profile is routed home`() {
        AppRunner.user("Asha", onThisDevice = true)

        val activity = AppRunner.launch(SplashActivity::class.java)

        assertTrue("ended on ${activity.javaClass.name}", activity is HomeActivity)
    }
}
