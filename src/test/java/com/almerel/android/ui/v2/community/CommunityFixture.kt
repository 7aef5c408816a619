/*
 * Builds data on the server through the app's own API service, in the shapes the app's screens
 * send. It then drives and inspects the screens where that data appears. Creation calls block with
 * runBlocking and return the new user's access key or the new post's id, which later calls take as
 * their key or parent. Screen helpers launch through the splash screen, follow started activities,
 * and wait a fixed time for queued work. They also search view trees depth first for shown views
 * with exact text.
 */
package com.almerel.android.ui.v2.community

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.almerel.android.EmployApp
import com.almerel.android.network.model.common.PostData
import com.almerel.android.network.model.common.Rate
import com.almerel.android.network.model.common.tags.Tags
import com.almerel.android.network.model.post.Content
import com.almerel.android.network.model.post.PostImageData
import com.almerel.android.network.model.post.PostTextData
import com.almerel.android.start.AppRunner
import com.almerel.android.ui.launch.SplashActivity
import kotlinx.coroutines.runBlocking
import java.util.UUID

/** Users, posts and screens for the community, discover, search and product tests, through the app's own calls. */
object CommunityFixture {
    /**
     * A getter, so each use reads the API service from the application component current at that
     * moment.
     */
    private val api get() = EmployApp.applicationComponent.apiServices()

    /** A new user on the stand-in server, onboarded; [onThisDevice]: as a finished login leaves it. Its access key. */
    fun user(name: String, professionId: Int = 13, onThisDevice: Boolean = false): String = AppRunner.user(name, professionId, onThisDevice).accessKey

    /**
     * The user put on the device, with the default profession 13.
     */
    fun me(): String = user("Asha", onThisDevice = true)

    /** A community post on tab [tabId] (0 discussions, 2 questions) as the create screen sends it; its id. */
    fun discussion(key: String, text: String, tabId: Int = 0): String = runBlocking {
        // A text-only post: no title, one text block, and tags that carry only the tab id.
        api.createDiscussion(key, PostData(Content(null, listOf(PostTextData(text = text))), null, tags = Tags(tabId, emptyList(), emptyList()))).data.id
    }

    /** [key]'s answer to question [questionId], as the detail screen sends it; its id. */
    fun answer(key: String, questionId: String, text: String): String = runBlocking {
        // A fresh random UUID is passed on every call, and the answer links to its question
        // through parentPostId.
        api.createAnswer(key, UUID.randomUUID().toString(), PostData(Content(null, listOf(PostTextData(text = text))), null, parentPostId = questionId)).data.id
    }

    /** An image post (a design, or a product when [price] is given) by [key] in [categories]; its id. */
    fun design(key: String, caption: String, categories: List<String> = emptyList(), price: Float? = null): String = runBlocking {
        // With a price, the post carries a per-piece rate and isProduct true; without one, both
        // are null. The image link is derived from the caption's hash code, so equal captions
        // share a link.
        val rate = price?.let { Rate(0, 0, it, "piece", null) }
        val content = Content(caption, listOf(PostImageData(0, "https://img.example/${caption.hashCode()}.jpg")), rate, isProduct = price?.let { true })
        api.createPost(key, PostData(content, null, tags = Tags(null, categories, emptyList()))).data.id
    }

    /** Starts the app from its launcher with [link], as a tapped link does. */
    fun open(link: String? = null): Activity = AppRunner.launch(SplashActivity::class.java, link)

    /** The activity that [from] started, brought up as the device does. */
    fun next(from: Activity): Activity = checkNotNull(AppRunner.follow(from)) { "${from.javaClass.simpleName} started nothing" }

    /**
     * Waits 3000 ms unless told otherwise; tests with slower loads pass a longer time.
     */
    fun idle(millis: Long = 3000) = AppRunner.settle(millis)

    /**
     * Settles after each click so the click's work reaches the screen before the next lookup.
     */
    fun click(view: View) { view.performClick(); idle() }

    /** Whether a shown view of [activity] (or under [root]) has exactly [text]. */
    fun shows(activity: Activity, text: String): Boolean = shows(activity.window.decorView, text)

    /**
     * Any failure from textView, such as the text not being shown, counts as false.
     */
    fun shows(root: View, text: String): Boolean = runCatching { textView(root, text) }.isSuccess

    /** The shown text view under [root] with exactly [text]. */
    fun textView(root: View, text: String): TextView =
        checkNotNull(find(root) { it is TextView && it.isShown && it.text.toString() == text }) { "no \"$text\" shown" } as TextView

    /** The nav host of the tab on screen in [activity]: the first resumed one. */
    fun navHost(activity: Activity): NavHostFragment {
        // Searches fragments depth first: a resumed NavHostFragment is returned, and any other
        // fragment, including a host that is not resumed, has its children searched instead.
        fun find(fm: FragmentManager): NavHostFragment? = fm.fragments.firstNotNullOfOrNull { f ->
            (f as? NavHostFragment)?.takeIf { it.isResumed } ?: find(f.childFragmentManager)
        }
        // Fails on the cast if the activity is not a FragmentActivity, and with the message if no
        // resumed host is found.
        return checkNotNull(find((activity as FragmentActivity).supportFragmentManager)) { "no nav host on screen" }
    }

    /** The view of the destination on screen in [activity]'s tab. */
    fun screen(activity: Activity): View = navHost(activity).childFragmentManager.primaryNavigationFragment!!.requireView()

    /** The list item (the child of a RecyclerView) under [root] that shows [text]. */
    fun item(root: View, text: String): View {
        var v: View = textView(root, text)
        // Climbs from the text view to the direct child of a RecyclerView; text outside any list
        // fails the cast once the root is reached.
        while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        return v
    }

    /**
     * Pre-order depth-first search: the root itself, then each child's subtree in index order; the
     * first match wins, and null means none.
     */
    fun find(root: View, test: (View) -> Boolean): View? {
        if (test(root)) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), test)?.let { return it }
        return null
    }

    fun close() = AppRunner.close()
}
