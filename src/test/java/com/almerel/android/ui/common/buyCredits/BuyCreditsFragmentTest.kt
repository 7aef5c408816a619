/*
 * Launches the splash screen with the credits deep link, signed in as an architect account created
 * on the test server. It checks that the app ends on PostActivity, that its web view loaded
 * exactly that link, and that the authorization header sent with the page load belongs to that
 * same user in the server's store.
 */
package com.almerel.android.ui.common.buyCredits

import android.webkit.WebView
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.requirements.People
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class BuyCreditsFragmentTest {

    @After
    fun leaveApp() = AppRunner.close()

    @Test
    fun `the buy-credits link opens the credits store page signed in as the user`() {
        val architect = People.onServer("Ravi", People.ARCHITECT)
        People.useApp(architect)
        val link = "https://koloapp.in/credits/information"

        val activity = AppRunner.launch(SplashActivity::class.java, link)

        assertTrue("ended on ${activity.javaClass.name}", activity is PostActivity)
        val page = shadowOf(activity.findViewById<WebView>(R.id.web_view))
        assertEquals(link, page.lastLoadedUrl)
        val key = page.lastAdditionalHttpHeaders["authorization"] // the session's key (the app refreshes it)
        // userForKey gives null for an unknown key, and ?.id turns that into a mismatch against
        // null rather than an exception.
        assertEquals(architect.userId, AppRunner.server.store.userForKey(key)?.id)
    }
}
