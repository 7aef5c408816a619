/*
 * Sets remote config defaults that put the running version in the immediatePrompt list, then
 * launches the app for a user signed in on the device. The app must end on ForceUpdateActivity.
 * That screen's update button must then start an ACTION_VIEW intent for the app's Google Play
 * page.
 */
package com.almerel.android.ui.forceUpdate

import android.content.Intent
import android.os.Looper
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.launch.SplashActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Remote config asking this version (926) to update at once: Home hands over to ForceUpdateActivity. */
@RunWith(AppTestRunner::class)
class ForceUpdateActivityTest {

    @After
    fun leaveApp() {
        AppRunner.close()
        // Remote config is one instance for the whole process, so the update map is emptied after
        // each test to let later tests launch without being sent here.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("IN_APP_UPDATE_PRIORITY_MAP" to ""))
    }

    @Test
    fun `a signed-in user of a version listed for immediate update is sent to the store`() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("IN_APP_UPDATE_PRIORITY_MAP" to """{"noPrompt":[],"flexiblePrompt":[],"immediatePrompt":[925,926]}""")
        )
        AppRunner.user("Asha", onThisDevice = true)

        val activity = AppRunner.launch(SplashActivity::class.java)
        // The launch must end on the update screen, and the message names the class it ended on
        // instead.
        assertTrue("ended on ${activity.javaClass.name}", activity is ForceUpdateActivity)

        activity.findViewById<android.view.View>(R.id.btnUpdateNow).performClick()
        // Idling runs any work the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.almerel.android", store.dataString)
    }
}
