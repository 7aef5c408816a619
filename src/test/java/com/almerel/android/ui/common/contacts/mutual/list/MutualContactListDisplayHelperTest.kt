/*
 * Builds a mutual contact. A professional saves a client reference on the server, the device
 * address book holds the same person with the number written differently, and the signed-in user
 * opens the professional's profile. The test finds the visible MutualContact badge, taps it, taps
 * the call button, and checks that the server recorded exactly one lead from the viewer to the
 * professional. leaveApp turns the contact-permission flag in AppConfig back off before closing,
 * so it does not carry into later tests.
 */
package com.almerel.android.ui.common.contacts.mutual.list

import android.view.View
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.config.AppConfig
import com.almerel.android.network.model.common.Contact
import com.almerel.android.network.model.reference.SaveReferencesBody
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.customeviews.contact.MutualContact
import com.almerel.android.ui.home.v2.profile.ProfileFixture
import com.almerel.android.ui.home.v2.profile.ProfileFixture.click
import com.almerel.android.ui.home.v2.profile.ProfileFixture.me
import com.almerel.android.ui.home.v2.profile.ProfileFixture.open
import com.almerel.android.ui.home.v2.profile.ProfileFixture.user
import com.almerel.android.ui.v2.community.CommunityFixture.find
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standin.server.profiles

@RunWith(AppTestRunner::class)
class MutualContactListDisplayHelperTest {

    @After
    fun leaveApp() {
        AppConfig.isContactPermissionGiven = false
        ProfileFixture.close()
    }

    @Test
    fun `with contacts allowed, a professional's profile shows the client we both know, and calling them marks a lead`() {
        val (ravi, raviKey) = user("Ravi Rao", professionId = 1)
        // The reference goes through the app's own API client with the professional's key, before
        // the viewer signs in with me.
        runBlocking { EmployApp.applicationComponent.apiServices().postSpReferences(raviKey, SaveReferencesBody(listOf(Contact("Meera Iyer", "9845012345")))) }
        ProfileFixture.deviceContacts("Meera Iyer" to "+91 98450 12345")
        val asha = me()
        val profile = open("https://koloapp.in/users/$ravi")
        val root = profile.window.decorView

        // isShown skips a MutualContact that is in the view tree but hidden. find gives null when
        // no visible one exists, and checkNotNull turns that into a failure with the screen dump.
        val badge = checkNotNull(find(root) { it is MutualContact && it.isShown }) { AppRunner.describe(profile) }
        assertTrue(ProfileFixture.texts(badge).toString(), "Meera" in ProfileFixture.texts(badge).joinToString())
        click(badge)
        click(root.findViewById<View>(R.id.contact_call))

        // The filter keeps only the leads made by the viewer. Comparing with a one-item list fails
        // on a missing lead, a duplicate lead, or a different third value.
        assertEquals(listOf(Triple(asha, ravi, 6)), AppRunner.server.store.profiles.leads.filter { it.first == asha })
    }
}
