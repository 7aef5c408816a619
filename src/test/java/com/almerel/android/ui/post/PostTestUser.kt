/*
 * Shared helpers for post tests. They start and end app screens through AppRunner, sign a user in
 * on the device, create posts through the app's own API client and drive the UI with real touch
 * events. waitFor is the common wait: pickPlace uses it, and so do callers whose checks depend on
 * background threads. tap scrolls the view into sight, idles the main looper and sends a down/up
 * pair through the root view, so touch handling runs as it does on a device.
 */
package com.almerel.android.ui.post

import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.network.model.common.PostData
import com.almerel.android.network.model.post.Content
import com.almerel.android.network.model.post.PostImageData
import com.almerel.android.start.AppRunner
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import java.time.Duration
import standin.server.Store

/** A signed-in, onboarded user as the login flow leaves one on the device; and posts made through the app's API. */
object PostTestUser {
    /** Starts [cls] with [intent] as the app's navigation builds it; [close] ends it as the user leaves. */
    fun <T : Activity> open(cls: Class<T>, intent: Intent): T = AppRunner.open(cls, intent)

    /** Leaves the screens, a new process for the next test. */
    fun close() = AppRunner.close()

    /**
     * Returns the store's handle for the user; post() sends its accessKey.
     */
    fun signIn(firstName: String = "Asha"): Store.SignedIn = AppRunner.user(firstName, onThisDevice = true)

    /** Waits (in real time, idling the main thread) for work the app does on its background threads. */
    fun waitFor(what: String, check: () -> Boolean) {
        // until checks once per one-second step and returns false if check never turns true; that
        // false becomes an AssertionError naming what was awaited.
        if (!AppRunner.until(step = Duration.ofSeconds(1), done = check)) throw AssertionError("timed out waiting for $what")
    }

    /** A post by [user] with one image, made with the app's createPost call; its id. */
    fun post(user: Store.SignedIn, caption: String): String = runBlocking {
        // runBlocking makes the suspending call finish before the helper returns. The id comes
        // from the response data, and !! makes a missing id fail here.
        EmployApp.applicationComponent.apiServices().createPost(
            user.accessKey, PostData(Content(caption, listOf(PostImageData(0, "https://img.example/a.jpg"))), null)
        ).data.id!!
    }

    /** A finger's tap in the middle of [view] where its window shows it (scrolled into sight first, as a user does). */
    fun tap(view: View) {
        // With immediate set, a scrolling parent jumps rather than animates; idling lets the new
        // positions lay out before the location is read.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both events share one down time. The point is the view's centre in window
            // coordinates: a 200px wide view at x 40 gets x 140.
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            // Sending from the root lets the window's hit testing pick the target, as for a real
            // touch, rather than calling the view's own handler.
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** In the place picker that [picker] starts, types [typed] and taps the first place predicted; the picker's result. */
    @Suppress("UNCHECKED_CAST")
    fun pickPlace(picker: Intent, typed: String): Intent? {
        val screen = open(Class.forName(picker.component!!.className) as Class<Activity>, picker)
        screen.findViewById<EditText>(R.id.search_edit_text).setText(typed)
        val places = screen.findViewById<RecyclerView>(R.id.location_search_results)
        waitFor("the places predicted") { places.childCount > 0 }
        tap(places.getChildAt(0))
        // The result intent is read only once the picker is finishing, after the tap has made it
        // set its result.
        waitFor("the picker to close") { screen.isFinishing }
        return shadowOf(screen).resultIntent
    }
}
