/*
 * Opens another user's profile on its reviews link, with one review stored on it and the review
 * tab flag turned on. The test taps the review's options button, then the Report entry. It checks
 * the intent that starts: a VIEW of a WhatsApp chat link that carries the support phone number and
 * a non-blank message text.
 */
package com.almerel.android.util

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.v2.profile.ProfileFixture
import com.almerel.android.ui.home.v2.profile.ProfileFixture.click
import com.almerel.android.ui.home.v2.profile.ProfileFixture.me
import com.almerel.android.ui.home.v2.profile.ProfileFixture.open
import com.almerel.android.ui.home.v2.profile.ProfileFixture.user
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.server.addReview

/** Reporting a review on a profile's Reviews tab sends it as a WhatsApp message to the support number. */
@RunWith(AppTestRunner::class)
class WhatsAppUtilsTest {

    @After
    fun leaveApp() = ProfileFixture.close()

    /** The first shown view under [root] that [match] accepts. */
    private fun first(root: View, match: (View) -> Boolean): View? =
        if (root.isShown && match(root)) root
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { first(g.getChildAt(it), match) } }

    @Test
    fun `reporting a review opens a WhatsApp chat with the support number`() {
        val (ravi, _) = user("Ravi", professionId = 1)
        val asha = me()
        ProfileFixture.remoteFlag("ENABLE_REVIEW_TAB")
        val store = AppRunner.server.store
        store.addReview(ravi, store.users[asha]!!, 1, "Tiles cracked within a month")
        val activity = open("https://koloapp.in/users/$ravi/reviews")
        val root = activity.window.decorView

        click(checkNotNull(first(root) { it.id == R.id.review_options }) { AppRunner.describe(activity) })
        // Report is found by comparing its text with the app's string resource. That text view may
        // have no click listener, so the loop climbs parents until it reaches one that has a
        // listener. If none has one, report becomes null and the checkNotNull below fails.
        var report = first(root) { it is TextView && it.text.toString() == activity.getString(R.string.report) }
        while (report != null && !report.hasOnClickListeners()) report = report.parent as? View
        click(checkNotNull(report) { AppRunner.describe(activity) })

        val chat = shadowOf(activity).nextStartedActivity
        assertNotNull(chat)
        // Only the scheme-independent host is compared, so the path of the chat link is left open.
        assertEquals(Intent.ACTION_VIEW to "api.whatsapp.com", chat.action to chat.data?.host)
        assertEquals("910000000000", chat.data?.getQueryParameter("phone"))
        assertTrue(chat.data?.getQueryParameter("text").orEmpty().isNotBlank())
    }
}
