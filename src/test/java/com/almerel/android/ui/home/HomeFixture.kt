/*
 * Helpers for the home tests. Users and posts are made on the server through AppRunner or the
 * app's own API service, and the screen helpers find shown text, click, and wait while the app's
 * background work runs. home() chains these in order: it signs in the device user, creates a
 * professional, lets earlier add posts for that professional, posts the caption, launches from the
 * splash screen, and waits until the caption shows. follow, await and settle pass straight to
 * AppRunner, so the timing rules are AppRunner's.
 */
package com.almerel.android.ui.home

import android.app.Activity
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
import standin.server.Store
import java.time.Duration

/** Users and posts for the home tests, made through the app's own API calls against the stand-in server. */
object HomeFixture {

    /** A new user on the server, onboarded with [details] (profession 13: home owner). */
    fun user(name: String, professionId: Int = 13, onThisDevice: Boolean = false, vararg details: Pair<String, Any>): Store.SignedIn =
        AppRunner.user(name, professionId, onThisDevice, *details)

    /** The user signed in on this device, as a finished login leaves it. */
    fun me(professionId: Int = 13, name: String = "Asha", vararg details: Pair<String, Any>) = user(name, professionId, true, *details)

    /** An image post by [author] (a product if [product]); returns its id. */
    fun post(author: Store.SignedIn, caption: String, product: Boolean? = null): String = runBlocking {
        // runBlocking makes the suspending createPost finish before the post's id is read from its
        // response. The image URL is built from the caption, so posts with different captions get
        // different image URLs.
        EmployApp.applicationComponent.apiServices().createPost(
            author.accessKey, PostData(Content(caption, listOf(PostImageData(0, "https://img.example/$caption.jpg")), isProduct = product), null)
        ).data.id
    }

    /**
     * Bundles what home() made: the launched activity, the device user, the professional and the
     * new post's id.
     */
    class Home(val activity: Activity, val me: Store.SignedIn, val pro: Store.SignedIn, val postId: String)

    /**
     * Signs in on this device, has a professional ([proName]) post [caption] (after the posts [earlier] makes, which
     * the feed lists below it), and starts the app, which lands on home; returns once the feed shows the post (the
     * feed loads on the app's own threads).
     */
    fun home(caption: String = "Teak kitchen", proName: String = "Ravi", product: Boolean? = null, earlier: (Store.SignedIn) -> Unit = {}): Home {
        val me = me()
        val pro = user(proName, professionId = 1)
        // earlier receives the professional, so the posts it makes share that author.
        earlier(pro)
        val postId = post(pro, caption, product)
        val activity = AppRunner.launch(SplashActivity::class.java, settleMillis = 10_000)
        // await's result is ignored: if the caption never shows, home() still returns, and the
        // test's own lookups then fail.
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
        // The text must match exactly, and a view that is not shown stops the search of its whole
        // subtree. So a matching TextView is found only if it and every ancestor are shown.
        fun find(view: View): View? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() == text && (id == View.NO_ID || view.id == id) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)
    }

    /** Opens the activity that [from] started last, as the system does; null when it started none. */
    fun follow(from: Activity, millis: Long = 5_000): Activity? = AppRunner.follow(from, millis)


    /** Lets the app work until [done] holds or [millis] pass; returns whether it holds. */
    fun await(done: () -> Boolean): Boolean = AppRunner.until(step = Duration.ofMillis(250), done = done)

    /**
     * click calls this with its own millis after each performClick.
     */
    fun settle(millis: Long = 3_000) = AppRunner.settle(millis)
}
