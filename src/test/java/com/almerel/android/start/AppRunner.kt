package com.almerel.android.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.almerel.android.EmployApp
import com.almerel.android.analytics.AnalyticsHelperImpl
import com.almerel.android.navigation.NavigationStateHandler
import com.almerel.android.ui.common.contacts.ContactSyncHelper
import com.almerel.android.utils.thread.SingleThreadExecutor
import com.ixlatro.androidSDK.ActivityLifecycleCallback
import com.ixlatro.androidSDK.IxlaTroSDK
import com.ixlatro.androidSDK.common.SdkManagerImpl
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import standin.server.StandInServer
import standin.server.Store
import java.net.URI
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Runs the app as a user would: the stand-in server on this machine, the launcher activity with an
 * optional link as the intent's data, then each activity that the app starts, until it settles.
 */
object AppRunner {

    /** Starts the stand-in server once and points the app's base URL setting at it. */
    val server: StandInServer by lazy {
        StandInServer().start().also {
            System.setProperty("kolo.api.base_url", it.baseUrl)
            System.setProperty("ixlatro.api.base_url", it.baseUrl) // the survey SDK's host: the same stand-in server
            System.setProperty("sendbird.api.base_url", it.baseUrl) // Sendbird's platform API (SendBirdRepository): likewise
        }
    }

    /** The stand-in server, and the device settings that a device has from its first boot and Robolectric lacks. */
    fun device() {
        server
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f2b8c1d9e3a4b70")
    }

    /** Runs [block] with the stand-in server down, as a phone with no network; the server is back on its port after. */
    fun <T> withoutNetwork(block: () -> T): T {
        val port = URI(server.baseUrl).port
        server.stop()
        try {
            return block()
        } finally {
            server.start(port)
        }
    }

    private var phones = 0

    /** A new mobile number each call: the stand-in server outlives a test, and each test has its own users. */
    fun newPhone(): String = "97%08d".format(++phones)

    /**
     * [name] signed in on the stand-in server ([phone], a new number by default) and onboarded with [professionId]
     * (13: home owner, 1: architect) and [details], through the app's own call; [onThisDevice]: the device as a
     * finished login leaves it (LoginDelegate).
     */
    fun user(
        name: String, professionId: Int = 13, onThisDevice: Boolean = false, vararg details: Pair<String, Any>, phone: String = newPhone(),
    ): Store.SignedIn {
        device()
        val signedIn = server.store.signIn(phone)
        val component = EmployApp.applicationComponent
        runBlocking {
            val profile = component.apiServices().setUserOnboardingDetails(
                signedIn.accessKey, hashMapOf("first_name" to name, "profession_id" to professionId, *details)
            )
            if (onThisDevice) {
                component.kvStorage().saveString("user_access_key", signedIn.accessKey)
                component.kvStorage().saveModel("user_profile", profile.user)
                component.kvStorage().saveBoolean("user_onboarded", profile.user?.onboarded ?: false)
            }
        }
        return signedIn
    }

    /**
     * Serves [html] at [path] of whichever http site the app fetches itself (a link preview), as that site would: the
     * stand-in server is this JVM's HTTP proxy until [close] (loopback addresses, the app's API among them, bypass it).
     */
    fun sitePage(path: String, html: String) {
        server.pages[path] = html
        URI(server.baseUrl).let {
            System.setProperty("http.proxyHost", it.host.trim('[', ']'))
            System.setProperty("http.proxyPort", it.port.toString())
        }
    }

    /** Launches [launcher] (given [link] as the intent's data) and follows the activities it starts. */
    fun launch(launcher: Class<out Activity>, link: String? = null, settleMillis: Long = 15_000): Activity {
        device()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, launcher)
        if (!link.isNullOrEmpty()) {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(link)
        }
        var activity: Activity = show(start(Robolectric.buildActivity(launcher, intent)))
        var quiet = 0L
        while (quiet < settleMillis) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(25)
            val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            if (next?.component != null) {
                activity = show(start(next))
                quiet = 0
            } else {
                quiet += 250
            }
        }
        return activity
    }

    /**
     * Waits for [found] to have a value, [seconds] at most: the main looper runs [step] at a time (its clock moves on
     * with it) and the app's own threads (network, database, jobs) get real time too. Null when it never came.
     */
    fun <T : Any> waitFor(seconds: Long = 30, step: Duration = Duration.ofMillis(100), found: () -> T?): T? {
        val end = System.nanoTime() + Duration.ofSeconds(seconds).toNanos()
        while (true) {
            found()?.let { return it }
            if (System.nanoTime() > end) return null
            shadowOf(Looper.getMainLooper()).idleFor(step)
            Thread.sleep(25)
        }
    }

    /** Whether [done] came true within [seconds], waiting as [waitFor] does. */
    fun until(seconds: Long = 30, step: Duration = Duration.ofMillis(100), done: () -> Boolean): Boolean =
        waitFor(seconds, step) { true.takeIf { done() } } != null

    /** Lets [millis] of the app's time pass on the main looper, with real time for its own threads. */
    fun settle(millis: Long = 3_000) = repeat((millis / 250).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        Thread.sleep(50)
    }

    /** The activities that [launch], [follow] and [open] started, in order; [close] ends them. */
    val started = mutableListOf<ActivityController<out Activity>>()

    /**
     * The activity that [from] (or the app) started last, created as the system does, then [settleMillis] of the app's
     * time; null when none was started.
     */
    fun follow(from: Activity, settleMillis: Long = 3_000): Activity? {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val next = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: return null
        return start(next).also { settle(settleMillis) }
    }

    /** Starts [cls] with [intent] as the app's navigation builds it. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(cls: Class<T>, intent: Intent): T = start(Robolectric.buildActivity(cls, intent)) as T

    /** Creates the activity that [intent] names, as the system does. */
    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        return start(Robolectric.buildActivity(cls, intent))
    }

    private fun start(controller: ActivityController<out Activity>): Activity = controller.setup().also { started += controller }.get()

    /**
     * Closes the activities that [launch], [follow] and [open] started, as a user leaving the app does, so that the process singletons
     * that outlive Robolectric's reset between tests (the process lifecycle, the job thread, the analytics helper,
     * the startup initializers) are as a new process has them when the next test's app starts.
     */
    fun close() {
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The job thread runs what the closing screens posted (the navigation stack's pops) before the next app's
        // thread works on the same stack: one thread at a time, as in one process.
        CountDownLatch(1).also { done -> SingleThreadExecutor.getInstance().post { done.countDown() } }.await(5, TimeUnit.SECONDS)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        if (app is EmployApp) {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(app)
            EmployApp.applicationComponent.analyticsHelper().shutdown()
        }
        // The next test's app is a new process: its job thread, analytics helper, startup initializers and survey SDK
        // (its activity, its lifecycle callbacks) are its own, it has not been in the background and has not synced
        // contacts yet.
        EmployApp.isInBackground = false
        ContactSyncHelper.setLastSynced(0)
        listOf(
            SingleThreadExecutor::class.java to "instance", AnalyticsHelperImpl::class.java to "instance",
            AppInitializer::class.java to "sInstance", WorkManagerImpl::class.java to "sDelegatedInstance",
            WorkManagerImpl::class.java to "sDefaultInstance", IxlaTroSDK::class.java to "sdkManager",
            SdkManagerImpl::class.java to "mActivity",
        ).forEach { (type, field) -> type.getDeclaredField(field).apply { isAccessible = true }.set(null, null) }
        ActivityLifecycleCallback.registered = false
        // Its animation clock too: Robolectric sets SystemClock back for each test, but the main thread's last reported animation
        // time stays, and frames before the clock reaches it again would hold the next test's animations (a pager's scroll) still.
        (AnimationUtils::class.java.getDeclaredField("sAnimationState").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
        NavigationStateHandler.setThreadExecutor(SingleThreadExecutor.getInstance())
    }

    /**
     * Tells the window that the app is visible, as a device does once the activity is on screen: Robolectric
     * leaves it hidden, and animations (the splash's) wait for a visible window before they play.
     */
    private fun show(activity: Activity): Activity {
        val root = activity.window.decorView
        val viewRoot = View::class.java.getMethod("getViewRootImpl").invoke(root) ?: return activity
        viewRoot.javaClass.getMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(viewRoot, true)
        return activity
    }

    /** The view tree of [activity] with each view's id and text, one view a line. */
    fun describe(activity: Activity): String {
        val out = StringBuilder("${activity.javaClass.name}\n")
        fun walk(view: View, depth: Int) {
            if (view.visibility != View.VISIBLE) return
            val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
            if (id != null) out.append(" #").append(id)
            if (view is TextView && !view.text.isNullOrEmpty()) out.append(" \"").append(view.text).append('"')
            out.append('\n')
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), depth + 1)
        }
        walk(activity.window.decorView, 1)
        return out.toString()
    }
}
