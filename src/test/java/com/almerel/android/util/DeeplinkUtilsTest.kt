/*
 * Sets up a guest account both on the test server and in the app's local storage, and registers a
 * browser activity with Robolectric's package manager. It then launches the app and taps the
 * Profile tab and the terms link. The intent that starts must be a VIEW of the terms URL that
 * carries the custom tabs session extra.
 */
package com.almerel.android.util

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.HomeFixture
import com.almerel.android.ui.launch.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import standin.server.Store

/** A guest's Profile tab (SignupProfileFragment) opens its terms link in a Chrome custom tab of the installed browser. */
@RunWith(AppTestRunner::class)
class DeeplinkUtilsTest {

    @After
    fun leaveApp() = AppRunner.close()

    @Test
    fun `a guest's terms link opens in a custom tab of the browser`() {
        AppRunner.device()
        val store = AppRunner.server.store
        // The key issued for this session authenticates the onboarding call below and is also
        // stored as the app's access key.
        val key = store.issueKey(Store.Session(store.newUser(null, "IN"))) // a guest, as "continue as guest" registers
        val component = EmployApp.applicationComponent
        // runBlocking makes the suspending calls finish before the browser is registered and the
        // app is launched.
        runBlocking {
            val profile = component.apiServices().setUserOnboardingDetails(key, hashMapOf("first_name" to "Guest", "profession_id" to 13, "area_code" to 560001)) // located, so past onboarding
            component.kvStorage().saveString("user_access_key", key)
            // The profile the server returns is the one saved as user_profile, so the app's local
            // copy matches the server's copy after the onboarding details are set.
            component.kvStorage().saveModel("user_profile", profile.user)
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val browser = ComponentName("com.android.chrome", "com.google.android.apps.chrome.Main")
        // Registers an activity that resolves https VIEW intents in the DEFAULT and BROWSABLE
        // categories, so the app's link handling finds a browser installed.
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("https")
            })
        }

        val home = AppRunner.launch(SplashActivity::class.java)
        HomeFixture.click(checkNotNull(home.findViewById(R.id.profile)) { AppRunner.describe(home) }) // the Profile tab
        HomeFixture.click(checkNotNull(home.findViewById(R.id.tnc)) { AppRunner.describe(home) }) // "Terms and conditions"

        // nextStartedActivity returns the first intent started from home and removes it from
        // Robolectric's queue; it is null if nothing was started.
        val tab = shadowOf(home).nextStartedActivity
        assertNotNull(tab)
        assertEquals(Intent.ACTION_VIEW to "https://app.example/terms/terms", tab.action to tab.dataString)
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION")) // a custom tab, not a plain view
    }
}
