package com.almerel.android.ui.launch

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.v3.onboard.activity.OnboardV3Activity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import com.almerel.android.start.AppTestRunner

@RunWith(AppTestRunner::class)
class SplashActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppRunner.server
        }
    }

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
        AppRunner.device()
        val signedIn = AppRunner.server.store.signIn("9876543210")
        val component = EmployApp.applicationComponent
        runBlocking {
            val profile = component.apiServices().setUserOnboardingDetails(
                signedIn.accessKey, hashMapOf("first_name" to "Asha", "profession_id" to 13)
            )
            component.kvStorage().saveString("user_access_key", signedIn.accessKey)
            component.kvStorage().saveModel("user_profile", profile.user)
        }

        val activity = AppRunner.launch(SplashActivity::class.java)

        assertTrue("ended on ${activity.javaClass.name}", activity is HomeActivity)
    }
}
