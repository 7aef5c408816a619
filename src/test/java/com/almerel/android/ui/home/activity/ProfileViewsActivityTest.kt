/*
 * Checks that the profile-analytics deep link opens ProfileViewsActivity and shows how many people
 * viewed the signed-in user's profile, with its breakdown. The test records one view on the server
 * through the API before it opens the link. The count, the period label, the professionals' share
 * and the profession name therefore all come from that single view. ProfileFixture.close runs
 * after each test.
 */
package com.almerel.android.ui.home.activity

import android.widget.TextView
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.v2.profile.ProfileFixture
import com.almerel.android.ui.home.v2.profile.ProfileFixture.me
import com.almerel.android.ui.home.v2.profile.ProfileFixture.open
import com.almerel.android.ui.home.v2.profile.ProfileFixture.user
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ProfileViewsActivityTest {

    @After
    fun leaveApp() = ProfileFixture.close()

    @Test
    fun `the analytics link shows how many viewed my profile`() {
        val asha = me()
        val (_, raviKey) = user("Ravi", professionId = 1)
        // The other user's key fetches the signed-in user's profile, which records one view. That
        // is why the count must read exactly 1 and professionals must make up 100.0% of viewers.
        runBlocking { EmployApp.applicationComponent.apiServices().getUserProfile(raviKey, asha, "profile") }

        val activity = open("https://koloapp.in/user/analytics")

        assertTrue(activity is ProfileViewsActivity)
        assertEquals("1", activity.findViewById<TextView>(R.id.profileCount).text.toString())
        val texts = ProfileFixture.texts(activity)
        // The first argument prints every text found on the screen, so a failure shows what the
        // screen actually held.
        assertTrue(texts.toString(), texts.containsAll(listOf("Last 7 days", "Professionals", "100.0%", "Architect")))
    }
}
