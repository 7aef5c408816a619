package com.almerel.android.ui.forceUpdate

import android.content.Intent
import android.os.Looper
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.launch.SplashActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Remote config asking this version (926) to update at once: Home hands over to ForceUpdateActivity. */
@RunWith(AppTestRunner::class)
class ForceUpdateActivityTest {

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
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("IN_APP_UPDATE_PRIORITY_MAP" to ""))
    }

    @Test
    fun `a signed-in user of a version listed for immediate update is sent to the store`() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("IN_APP_UPDATE_PRIORITY_MAP" to """{"noPrompt":[],"flexiblePrompt":[],"immediatePrompt":[925,926]}""")
        )
        AppRunner.device()
        val signedIn = AppRunner.server.store.signIn("9876523456")
        val component = EmployApp.applicationComponent
        runBlocking {
            val profile = component.apiServices().setUserOnboardingDetails(signedIn.accessKey, hashMapOf("first_name" to "Asha", "profession_id" to 13))
            component.kvStorage().saveString("user_access_key", signedIn.accessKey)
            component.kvStorage().saveModel("user_profile", profile.user)
        }

        val activity = AppRunner.launch(SplashActivity::class.java)
        assertTrue("ended on ${activity.javaClass.name}", activity is ForceUpdateActivity)

        activity.findViewById<android.view.View>(R.id.btnUpdateNow).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.almerel.android", store.dataString)
    }
}
