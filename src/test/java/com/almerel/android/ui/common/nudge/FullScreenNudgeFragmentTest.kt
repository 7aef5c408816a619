package com.almerel.android.ui.common.nudge

import androidx.fragment.app.FragmentActivity
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.HomeFixture
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.launch.SplashActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class FullScreenNudgeFragmentTest {

    @After
    fun leaveApp() = AppRunner.close()

    private fun nudgeEnabled() {
        EmployApp.applicationComponent.remoteConfigHelper().getBoolean("ENABLE_SP_WORK_LOCATION_NUDGE") // the app's defaults first
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("ENABLE_SP_WORK_LOCATION_NUDGE" to true))
    }

    @Test
    fun `a professional without a work location is nudged full screen to add one`() {
        HomeFixture.me(1, "Dev")
        nudgeEnabled()

        val activity = AppRunner.launch(SplashActivity::class.java)

        assertTrue(AppRunner.describe(activity), activity is PostActivity)
        val shown = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.container)
        assertTrue("showing $shown", shown is FullScreenNudgeFragment)
    }

    @Test
    fun `a home owner is not nudged`() {
        HomeFixture.me(professionId = 13)
        nudgeEnabled()

        val activity = AppRunner.launch(SplashActivity::class.java)

        assertTrue(AppRunner.describe(activity), activity is HomeActivity)
    }
}
