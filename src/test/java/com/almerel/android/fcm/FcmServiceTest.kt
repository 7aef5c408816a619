/*
 * Robolectric tests of FcmService. A message bundle is wrapped in a RemoteMessage and passed to a
 * freshly created service, and the notification it posts is read back from the shadow
 * NotificationManager. The tap intent is checked for the splash component and the link extras, and
 * the link is run through the app's URL resolver. Token registration needs a signed-in access key
 * saved in key-value storage before onNewToken, and is polled until it reaches the test server.
 */
package com.almerel.android.fcm

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.almerel.android.EmployApp
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.url.getValue
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Push messages reaching the app (FcmService): the notification it shows and the token it registers. */
@RunWith(AppTestRunner::class)
class FcmServiceTest {

    @After
    fun leaveApp() {
        AppRunner.close()
    }

    /**
     * Each call builds and creates a new service instance.
     */
    private fun service() = Robolectric.buildService(FcmService::class.java).create().get()

    /** Sends Ravi's answer push with [extra] fields and returns the one notification shown. */
    private fun pushAnswer(vararg extra: Pair<String, String>): Notification {
        val push = Bundle().apply {
            putString("title", "New answer")
            putString("body", "Ravi answered your question")
            putString("deeplink", "https://koloapp.in/questions/q1/answers/a1")
            extra.forEach { (key, value) -> putString(key, value) }
        }
        service().onMessageReceived(RemoteMessage(push))
        val app = ApplicationProvider.getApplicationContext<EmployApp>()
        // single() fails the test unless exactly one notification was posted.
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
    }

    @Test
    fun `a push with a link shows a notification whose tap opens the splash with the link`() {
        AppRunner.device()
        val shown = pushAnswer("type" to "answer")
        assertEquals("New answer", shown.extras.getString(Notification.EXTRA_TITLE))
        // savedIntent is the intent the notification's PendingIntent would deliver on a tap.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component?.className)
        assertEquals("https://koloapp.in/questions/q1/answers/a1", tap.getStringExtra("deeplink"))
        assertEquals("notification", tap.getStringExtra("from"))
        // the splash resolves it to the question's page, at the answer
        val url = EmployApp.applicationComponent.urlResolver().process(tap.getStringExtra("deeplink"))
        // Compared as one triple, so a failure shows the type, id and answer id together.
        assertEquals(Triple(UrlType.QNA_PAGE, "q1", "a1"), Triple(url?.type, url?.id, url?.getValue<String>("answer_id")))
    }

    @Test
    fun `a verified push while the app is in the foreground shows a notification whose tap opens the splash with the link`() {
        AppRunner.device() // a new process has not been in the background: the app is in the foreground
        // Same tap target and link as the unverified push, here with verified set to true.
        val tap = shadowOf(pushAnswer("verified" to "true").contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component?.className)
        assertEquals("https://koloapp.in/questions/q1/answers/a1", tap.getStringExtra("deeplink"))
    }

    @Test
    fun `a new push token is registered for the signed-in user`() {
        AppRunner.device()
        val signedIn = AppRunner.server.store.signIn(AppRunner.newPhone())
        // Saved before onNewToken, so the token is registered for this signed-in user.
        runBlocking { EmployApp.applicationComponent.kvStorage().saveString("user_access_key", signedIn.accessKey) }

        service().onNewToken("push-token-1")

        // Polled under the store's lock until the token is in the user's push token list.
        assertTrue("the token did not reach the server", AppRunner.until {
            synchronized(AppRunner.server.store) { "push-token-1" in AppRunner.server.store.users[signedIn.userId]!!.pushTokens }
        })
    }
}
