/*
 * Saves a twenty-line about for another user through the app's API, then opens that user's profile
 * as the signed-in user. It checks that profileAbout holds the whole text but is capped at seven
 * lines with an end ellipsis. A click on it moves the profile pager to page 1.
 */
package com.almerel.android.ui.customeviews

import android.text.TextUtils
import androidx.viewpager2.widget.ViewPager2
import com.almerel.android.R
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.v2.profile.ProfileFixture
import com.almerel.android.ui.home.v2.profile.ProfileFixture.me
import com.almerel.android.ui.home.v2.profile.ProfileFixture.open
import com.almerel.android.ui.home.v2.profile.ProfileFixture.user
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The "about" of a home owner's profile header: an ExpandableTextView collapsed to 7 lines; a tap reads the bio. */
@RunWith(AppTestRunner::class)
class ExpandableTextViewTest {

    @After
    fun leaveApp() = ProfileFixture.close()

    @Test
    fun `a long about shows collapsed to seven lines, and a tap on it opens the details tab`() {
        val (meera, meeraKey) = user("Meera")
        val about = (1..20).joinToString("\n") { "Line $it of my story" }
        kotlinx.coroutines.runBlocking {
            com.almerel.android.EmployApp.applicationComponent.apiServices()
                .setUserOnboardingDetails(meeraKey, hashMapOf("about" to about))
        }
        me()

        val activity = open("https://koloapp.in/users/$meera")

        val aboutView = activity.findViewById<ExpandableTextView>(R.id.profileAbout)
        // The full text is still in the view, so the collapse comes from maxLines and ellipsize,
        // not from cutting the string.
        assertEquals(about, aboutView.text.toString())
        assertEquals(7, aboutView.maxLines)
        assertEquals(TextUtils.TruncateAt.END, aboutView.ellipsize)

        ProfileFixture.click(aboutView)
        // Pager pages count from 0, so 1 is the second page.
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.profilePager).currentItem)
    }
}
