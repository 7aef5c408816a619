package com.almerel.android

import android.app.Application
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.storage.db.entity.contact.ContactItem
import com.almerel.android.ui.common.contacts.ContactSyncHelper
import com.almerel.android.ui.home.HomeFixture
import com.almerel.android.ui.home.v2.profile.ProfileFixture
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.v3.onboard.activity.OnboardV3Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.server.Store
import java.time.Duration

/** The process lifecycle of EmployApp: its background and resume events, contact sync, logout and session expiry. */
@RunWith(AppTestRunner::class)
class EmployAppTest {

    @After
    fun leaveApp() {
        // close() leaves from the foreground: what a test sent Home comes back first, so no activity is paused twice
        AppRunner.started.filter { (it.get() as LifecycleOwner).lifecycle.currentState == Lifecycle.State.CREATED }
            .forEach { it.restart().resume().postResume() }
        AppRunner.close()
    }

    private fun <T : Any> waitFor(what: String, find: () -> T?): T =
        AppRunner.waitFor(step = Duration.ofMillis(250)) { synchronized(AppRunner.server.store) { find() } } ?: throw AssertionError("no $what")

    private fun event(name: String, user: Store.SignedIn) = AppRunner.server.store.events
        .lastOrNull { it.get("name").asString == name && it.get("user_id").asString == user.userId }

    /** The Home key: finished activities are gone (a device destroys them), the others are stopped. */
    private fun pressHome() = AppRunner.started.toList().forEach {
        if (it.get().isFinishing) it.pause().stop().destroy().also { _ -> AppRunner.started.remove(it) } else it.pause().stop()
    }

    /** With the in-app Remote Config defaults, as a new install starts: the events sync is on. */
    @Test
    fun `leaving the app and coming back are logged to the events sync`() {
        val me = AppRunner.user("Asha", onThisDevice = true)
        AppRunner.launch(SplashActivity::class.java)

        pressHome()
        waitFor("app background event") { event("app background", me) }
        val timeSpent = waitFor("time spent flush") { event("screen viewed aggregate", me) }
        assertTrue(timeSpent.toString(), timeSpent.getAsJsonObject("properties").has("totalTimeSpent"))
        // the user properties the start stored (Room) go with the batch
        val sessions = AppRunner.server.store.users[me.userId]!!.sessionCount
        assertEquals(timeSpent.toString(), "$sessions", timeSpent.getAsJsonObject("user_properties").get("sessionCount")?.asString)

        comeBack()
        waitFor("app resume event") { event("app resume", me) }
    }

    @Test
    fun `leaving the app after the screen was turned is still logged`() {
        val me = AppRunner.user("Asha", onThisDevice = true)
        AppRunner.launch(SplashActivity::class.java)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // the device turned to landscape: the system tells the application first
        app.onConfigurationChanged(Configuration(app.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })

        pressHome()
        waitFor("app background event") { event("app background", me) }
    }

    /** Back through recent apps. */
    private fun comeBack() = AppRunner.started.forEach { it.restart().resume().postResume() }

    @Test
    fun `contacts allowed while the app was away are read from the device and sent on return`() {
        val me = AppRunner.user("Asha", onThisDevice = true)
        ContactSyncHelper.setLastSynced(0)
        AppRunner.launch(SplashActivity::class.java) // contacts not allowed yet, nothing cached: nothing is sent

        pressHome()
        waitFor("app in background") { EmployApp.isInBackground.takeIf { it } }
        ProfileFixture.deviceContacts("Ravi" to "+91 98123 45678", "Bank" to "12345") // allowed in the settings
        comeBack()

        val contacts = waitFor("contact sync") { AppRunner.server.store.users[me.userId]!!.contacts.takeIf { it.isNotEmpty() } }
        assertEquals(setOf("9812345678"), contacts.toSet())
    }

    @Test
    fun `the contacts cached on the device reach the server when the app starts`() {
        val me = AppRunner.user("Asha", onThisDevice = true)
        ContactSyncHelper.setLastSynced(0)
        runBlocking(Dispatchers.IO) {
            EmployApp.applicationComponent.dbService().getContactDao().saveContacts(
                ContactItem("+919812345678", "Ravi", null), ContactItem("12345", "Short", null)
            )
        }

        AppRunner.launch(SplashActivity::class.java)

        val contacts = waitFor("contact sync") { AppRunner.server.store.users[me.userId]!!.contacts.takeIf { it.isNotEmpty() } }
        assertEquals(setOf("919812345678"), contacts.toSet())
    }

    @Test
    fun `a session the server has ended logs the user out to the phone screen`() {
        val me = AppRunner.user("Asha", onThisDevice = true)
        synchronized(AppRunner.server.store) { AppRunner.server.store.endSession(me.accessKey) }

        val activity = AppRunner.launch(SplashActivity::class.java)

        assertTrue("ended on ${activity.javaClass.name}", activity is OnboardV3Activity)
        assertNotEquals(me.accessKey, EmployApp.applicationComponent.kvStorage().getString("user_access_key"))
        assertTrue(EmployApp.applicationComponent.kvStorage().getBoolean("_user_session_expired")) // kept past the clearing
    }

    @Test
    fun `logging out from the profile options ends the session and lands on the phone screen`() {
        val me = AppRunner.user("Asha", onThisDevice = true)
        val home = AppRunner.launch(SplashActivity::class.java, settleMillis = 10_000)
        HomeFixture.click(home.findViewById(R.id.profile))
        HomeFixture.click(home.findViewById(R.id.profileOptions))

        val options = home.findViewById<View>(R.id.notch_bottom_sheet_content).let { sheet ->
            generateSequence(listOf(sheet)) { level -> level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
                .flatten().filterIsInstance<RecyclerView>().first()
        }
        options.scrollToPosition(options.adapter!!.itemCount - 1) // the last option, below the fold
        HomeFixture.settle(500)
        val logout = HomeFixture.text(home, "Logout")
        assertNotNull(AppRunner.describe(home), logout)
        HomeFixture.click(generateSequence<View>(logout) { it.parent as? View }.first { it.hasOnClickListeners() })

        val restart = waitFor("restart") { shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity }
        assertEquals(SplashActivity::class.java.name, restart.component?.className)
        val screen = AppRunner.launch(SplashActivity::class.java) // the restarted task: a splash that routes as for a new user
        assertTrue("ended on $screen", screen is OnboardV3Activity)
        assertNull(synchronized(AppRunner.server.store) { AppRunner.server.store.userForKey(me.accessKey) })
        assertNotEquals(me.accessKey, EmployApp.applicationComponent.kvStorage().getString("user_access_key"))
    }
}
