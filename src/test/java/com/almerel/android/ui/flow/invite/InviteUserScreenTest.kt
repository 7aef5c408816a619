/*
 * Tests the invite-contacts screen opened by its deep link. Device contacts are seeded, one of
 * them with the same phone number as a user who is already on the app. The list must show only the
 * contact who is not yet on the app. Clicking a row's invite button records an invite on the
 * server, as the signed-in user paired with the contact's ten-digit number, and replaces the
 * button with a sent label. The second test selects one row, invites another and then searches. It
 * checks that only the invited row is marked, both before and after the search.
 */
package com.almerel.android.ui.flow.invite

import android.view.View
import androidx.recyclerview.widget.RecyclerView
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.profiles

@RunWith(AppTestRunner::class)
class InviteUserScreenTest {

    @After
    fun leaveApp() = ProfileFixture.close()

    @Test
    fun `the invite link lists my contacts not yet on the app, and inviting one sends the number`() {
        user("Ravi", professionId = 1, phone = "9812345678")
        val asha = me()
        // With its space removed, the second contact's number equals the existing user's phone, so
        // that contact must be left out. The first contact's "+91 98450 12345" is expected in the
        // invite as "9845012345".
        ProfileFixture.deviceContacts("Meera Iyer" to "+91 98450 12345", "Ravi" to "98123 45678")

        val activity = open("https://koloapp.in/invite/user")

        val contacts = checkNotNull(waitFor { activity.findViewById<RecyclerView>(R.id.invite_user_list) }) { AppRunner.describe(activity) }
        // The screen's other texts are filtered away, so only the presence of the first contact
        // and the absence of the existing user are compared.
        assertEquals(listOf("Meera Iyer"), ProfileFixture.texts(contacts).filter { it == "Meera Iyer" || it == "Ravi" })

        // The first child row is the only contact listed, so its button invites that contact.
        click(contacts.getChildAt(0).findViewById<View>(R.id.invite_user_btn))

        // The invite list must hold exactly one pair: the signed-in user and the normalised
        // number.
        assertEquals(listOf(asha to "9845012345"), AppRunner.server.store.profiles.invites)
        val row = contacts.getChildAt(0)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.invite_sent_label).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.invite_user_btn).visibility)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun `inviting one contact while another is selected marks only that one invited, also after a search`() {
        val asha = me()
        ProfileFixture.deviceContacts("Meera Iyer" to "+91 98450 12345", "Nikhil" to "98765 43210")
        val activity = open("https://koloapp.in/invite/user")
        val contacts = checkNotNull(waitFor { activity.findViewById<RecyclerView>(R.id.invite_user_list) }) { AppRunner.describe(activity) }
        // Reads the texts of the row at that child position, so the expectations below depend on
        // the list's order.
        fun row(at: Int) = ProfileFixture.texts(contacts.getChildAt(at))

        // Clicking the row itself, not its button, selects the first contact without inviting it.
        click(contacts.getChildAt(0))
        click(contacts.getChildAt(1).findViewById<View>(R.id.invite_user_btn))

        // Invites are filtered to the signed-in user, so only the second contact's number may
        // appear.
        assertEquals(listOf(asha to "9876543210"), AppRunner.server.store.profiles.invites.filter { it.first == asha })
        // The selected row shows only its name, and the invited row shows "Invite sent" ahead of
        // its name.
        assertEquals(listOf(listOf("Meera Iyer"), listOf("Invite sent", "Nikhil")), listOf(row(0), row(1)))
        activity.findViewById<View>(R.id.invite_user_search).requestFocus()
        ProfileFixture.settle()
        click(activity.findViewById(R.id.invite_user_search_icon))
        // After the search, the first row shows its Invite button again, while the invited row
        // keeps its sent label.
        assertEquals(listOf(listOf("Invite", "Meera Iyer"), listOf("Invite sent", "Nikhil")), listOf(row(0), row(1)))
    }

    /** The invite sheet comes after the contacts are read on the app's threads: waits for [find]. */
    private fun <T : Any> waitFor(find: () -> T?): T? = AppRunner.waitFor(step = java.time.Duration.ZERO, found = find)
}
