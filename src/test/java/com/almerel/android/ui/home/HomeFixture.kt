package com.almerel.android.ui.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.almerel.android.EmployApp
import com.almerel.android.network.model.common.PostData
import com.almerel.android.network.model.post.Content
import com.almerel.android.network.model.post.PostImageData
import com.almerel.android.start.AppRunner
import com.almerel.android.ui.launch.SplashActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.server.Store
import java.time.Duration

/** Users and posts for the home tests, made through the app's own API calls against the stand-in server. */
object HomeFixture {

    /** Signs [phone] in on the server and onboards it with [details] (profession 13: home owner). */
    fun user(phone: String, name: String, professionId: Int = 13, onThisDevice: Boolean = false, vararg details: Pair<String, Any>): Store.SignedIn {
        AppRunner.device()
        val signedIn = AppRunner.server.store.signIn(phone)
        val component = EmployApp.applicationComponent
        runBlocking {
            val profile = component.apiServices().setUserOnboardingDetails(
                signedIn.accessKey, hashMapOf("first_name" to name, "profession_id" to professionId, *details)
            )
            if (onThisDevice) {
                component.kvStorage().saveString("user_access_key", signedIn.accessKey)
                component.kvStorage().saveModel("user_profile", profile.user)
            }
        }
        return signedIn
    }

    /** The user signed in on this device, as a finished login leaves it. */
    fun me(professionId: Int = 13, phone: String = "9876543210", name: String = "Asha", vararg details: Pair<String, Any>) =
        user(phone, name, professionId, true, *details)

    /** An image post by [author]; returns its id. */
    fun post(author: Store.SignedIn, caption: String): String = runBlocking {
        EmployApp.applicationComponent.apiServices().createPost(
            author.accessKey, PostData(Content(caption, listOf(PostImageData(0, "https://img.example/$caption.jpg"))), null)
        ).data.id
    }

    class Home(val activity: Activity, val me: Store.SignedIn, val pro: Store.SignedIn, val postId: String)

    /**
     * Signs in on this device, has a professional ([proPhone], [proName]) post [caption], and starts the app, which
     * lands on home; returns once the feed shows the post (the feed loads on the app's own threads).
     */
    fun home(caption: String = "Teak kitchen", proPhone: String = "9000000001", proName: String = "Ravi"): Home {
        val me = me()
        val pro = user(proPhone, proName, professionId = 1)
        val postId = post(pro, caption)
        val activity = AppRunner.launch(SplashActivity::class.java, settleMillis = 10_000)
        await { text(activity, caption) != null }
        return Home(activity, me, pro, postId)
    }

    /** Clicks [view] as a user does, then lets the app work (its calls run on their own threads) for [millis]. */
    fun click(view: View, millis: Long = 3_000) {
        view.performClick()
        settle(millis)
    }

    /** The shown view whose text is [text] (and whose id is [id], if given), or null. */
    fun text(activity: Activity, text: String, id: Int = View.NO_ID): View? {
        fun find(view: View): View? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() == text && (id == View.NO_ID || view.id == id) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)
    }

    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** Opens the activity that [from] started last, as the system does; null when it started none. */
    fun follow(from: Activity, millis: Long = 5_000): Activity? {
        val intent = shadowOf(from).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(cls, intent).setup()
        opened += controller
        settle(millis)
        return controller.get()
    }

    /** Closes what [follow] opened; call before AppRunner.close(). */
    fun close() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    /** Lets the app work until [done] holds or [millis] pass; returns whether it holds. */
    fun await(millis: Long = 10_000, done: () -> Boolean): Boolean {
        var waited = 0L
        while (!done() && waited < millis) {
            settle(250)
            Thread.sleep(75) // the app's calls run on real threads: give them real time too
            waited += 250
        }
        return done()
    }

    fun settle(millis: Long = 3_000) {
        var waited = 0L
        while (waited < millis) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(25)
            waited += 250
        }
    }
}
