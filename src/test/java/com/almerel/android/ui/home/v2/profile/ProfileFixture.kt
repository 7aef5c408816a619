/*
 * Helpers shared by the profile and review tests. They create users and posts through the app's
 * own API, fill the device's contacts, open links, and click, tap and settle the UI. They also
 * switch Remote Config values and read back what the screen shows. AppRunner does the launching,
 * settling and closing underneath. The fixture's only state of its own is flags, which remoteFlag
 * fills and close empties, so a test that sets flags must call close after it. The view helpers
 * measure or walk the live view tree, so their answers hold only after a settle.
 */
package com.almerel.android.ui.home.v2.profile

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import androidx.test.core.app.ApplicationProvider
import android.view.View
import android.widget.TextView
import com.almerel.android.EmployApp
import com.almerel.android.network.model.common.PostData
import com.almerel.android.network.model.post.Content
import com.almerel.android.network.model.post.PostImageData
import com.almerel.android.start.AppRunner
import com.almerel.android.ui.launch.SplashActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Users for the profile tests, made through the app's own API calls against the stand-in server, and the moves a user makes. */
object ProfileFixture {

    /** A user onboarded as [professionId] (13: home owner, 1: architect), a new number unless [phone]; its user id and access key. */
    fun user(name: String, professionId: Int = 13, onThisDevice: Boolean = false, phone: String = AppRunner.newPhone()): Pair<String, String> =
        AppRunner.user(name, professionId, onThisDevice, phone = phone).let { it.userId to it.accessKey }

    /** Asha, a home owner, signed in on this device; returns her user id. */
    fun me(): String = user("Asha", onThisDevice = true).first

    /** The access key of the user signed in on this device, as the app keeps it. */
    fun myKey(): String = EmployApp.applicationComponent.kvStorage().getString("user_access_key")!!

    /** An image post by the user of [key]; returns its id. */
    fun post(key: String, caption: String): String = runBlocking {
        // runBlocking makes the suspend call finish before the id is returned, so a caller can
        // open the post at once. Each post carries one image at index 0, with its address built
        // from the caption.
        EmployApp.applicationComponent.apiServices().createPost(
            key, PostData(Content(caption, listOf(PostImageData(0, "https://img.example/$caption.jpg"))), null)
        ).data.id
    }

    /** The phone's address book holds [contacts] (name to number), and the app may read it, as after the user allowed it. */
    fun deviceContacts(vararg contacts: Pair<String, String>) {
        // Rows go on the companion before the provider is built, because query reads them at each
        // call.
        PhoneContacts.rows = contacts.toList()
        // Registers the provider under the contacts authority, so the app's contact queries reach
        // PhoneContacts.
        Robolectric.buildContentProvider(PhoneContacts::class.java).create(ContactsContract.AUTHORITY)
        // Grants READ_CONTACTS on the application, so the app's permission checks pass without a
        // dialog.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.READ_CONTACTS)
    }

    /** The device's contacts provider: one contact a row, each with one phone number, whatever the table asked. */
    class PhoneContacts : ContentProvider() {
        companion object {
            /**
             * Shared by every instance, and kept between tests until deviceContacts sets it again.
             */
            var rows = listOf<Pair<String, String>>()
        }

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            // With no projection named, these five columns come back. Any other requested column
            // gets a null cell, since the values map lacks it.
            val columns = projection ?: arrayOf("_id", "contact_id", "display_name", "data1", "has_phone_number")
            // A single-contact lookup is any selection that mentions contact_id with exactly one
            // argument. For it, only the row whose 1-based id equals that argument is returned:
            // with two contacts and argument "2", only the second row comes back.
            val byContact = selection?.contains("contact_id") == true && args?.size == 1
            return MatrixCursor(columns).apply {
                rows.forEachIndexed { i, (name, number) ->
                    if (byContact && args!![0] != "${i + 1}") return@forEachIndexed
                    val values = mapOf("_id" to "${i + 1}", "contact_id" to "${i + 1}", "display_name" to name, "data1" to number, "has_phone_number" to "1")
                    // Cells follow the projection's order: a projection of display_name and data1
                    // gives the name, then the number.
                    addRow(columns.map { values[it] })
                }
            }
        }

        /**
         * Creation always succeeds and writes change nothing: insert gives null, and delete and
         * update report zero rows.
         */
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** Opens [link] from the launcher, as a tapped link does. */
    fun open(link: String): Activity = AppRunner.launch(SplashActivity::class.java, link, settleMillis = 6_000)

    /**
     * performClick runs the view's click handling directly, with no touch dispatch, then waits
     * millis for the UI to settle.
     */
    fun click(view: View, millis: Long = 3_000) {
        view.performClick()
        settle(millis)
    }

    /** A finger's tap on [view]: down and up at its middle, through [activity]'s window, to whatever lies there on the screen. */
    fun tap(activity: Activity, view: View, millis: Long = 3_000) {
        // Window coordinates match what the activity's dispatchTouchEvent takes. A 200 by 100 view
        // at (40, 300) gets both events at (140, 350).
        val at = IntArray(2).also(view::getLocationInWindow)
        // Both events share one time, so the press has no length and reads as a tap, not a long
        // press.
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            // Unlike click, the event goes to whatever view is on top at that point, so a covered
            // view does not receive it.
            val event = android.view.MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            activity.dispatchTouchEvent(event)
            // obtain draws from a shared pool, so each event is recycled once dispatched.
            event.recycle()
        }
        settle(millis)
    }

    /** Opens the activity that [from] started last, as the system does. */
    fun follow(from: Activity, millis: Long = 4_000): Activity = checkNotNull(AppRunner.follow(from, millis)) { "${from.javaClass.simpleName} started nothing" }

    /**
     * The value each key held before the first remoteFlag call for it, read as a string, for close
     * to restore.
     */
    private val flags = mutableMapOf<String, Any>()

    /**
     * Turns a Remote Config feature flag on (or sets a value, e.g. a JSON list), as the Firebase console does for the live app (the stand-in has no
     * remote values, only the in-app defaults); [close] puts the in-app default back, as the config is process-wide.
     */
    fun remoteFlag(key: String, value: Any = true) {
        val config = FirebaseRemoteConfig.getInstance()
        // putIfAbsent keeps the first saved value, so setting one flag twice still restores what
        // held before the test.
        flags.putIfAbsent(key, config.getString(key))
        config.setDefaultsAsync(mapOf(key to value))
    }

    /** Closes the app. */
    fun close() {
        AppRunner.close()
        // Saved values go back as defaults in string form, and only when some flag was set.
        if (flags.isNotEmpty()) FirebaseRemoteConfig.getInstance().setDefaultsAsync(flags.toMap())
        // Emptied so the next test's first remoteFlag records afresh.
        flags.clear()
    }

    fun settle(millis: Long = 3_000) = AppRunner.settle(millis)

    /** The texts shown on [activity]'s screen. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** Where [view] lies on the screen: its left, top and height, and whether a part of it is on the screen. */
    fun place(view: View): String = "at ${IntArray(2).also(view::getLocationOnScreen).toList()}, height ${view.height}, on screen ${view.getGlobalVisibleRect(android.graphics.Rect())}"

    /** Whether [view] is laid out with a height between the bottom of [strip] and that of the view that holds the strip and its pages, on the screen. */
    fun shownUnder(view: View, strip: View): Boolean {
        // The screen y of the view's top edge.
        val top = IntArray(2).also(view::getLocationOnScreen)[1]
        // The strip's parent is taken as the holder of strip and pages; the cast throws if that
        // parent is not a View.
        val holder = strip.parent as View
        // Three checks: the view has height, its top is at or below the strip's bottom, and its
        // bottom lies within both the holder's bottom and the root's height. With a strip at top
        // 200 and height 48, a view at 248 with height 100 passes only if the holder's bottom and
        // the root height both reach 348 or more.
        return view.height > 0 && top >= IntArray(2).also(strip::getLocationOnScreen)[1] + strip.height &&
            top + view.height <= minOf(IntArray(2).also(holder::getLocationOnScreen)[1] + holder.height, view.rootView.height)
    }

    /** The texts shown in [root]. */
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // A view that is not VISIBLE is skipped with its whole subtree. Only its own flag
            // counts, so a view scrolled out of sight is still read.
            if (v.visibility != View.VISIBLE) return
            // Texts come in depth-first tree order, with empty ones left out.
            if (v is TextView && !v.text.isNullOrEmpty()) out += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
