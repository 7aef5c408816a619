/*
 * Opens the invite sheet over the home screen for a signed-in professional. It checks that device
 * contacts are split by whether their number belongs to a user of the app. A user with a known
 * phone and the device's contacts are seeded before launch. The sheet is shown as a dialog
 * fragment on the home activity's fragment manager, and one contact is invited through the server.
 * The screen size is fixed so the search field's height check runs on a known screen.
 */
package com.almerel.android.ui.onboard.fragment

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.home.v2.profile.ProfileFixture
import com.almerel.android.ui.v3.onboard.OnboardSteps
import com.almerel.android.ui.v3.onboard.OnboardSteps.rowWithText
import com.almerel.android.ui.v3.onboard.OnboardSteps.settle
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.profiles

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class SPUserInviteFragmentTest {

    @After fun leaveApp() = OnboardSteps.close()

    @Test
    fun `a professional's invite sheet lists the contacts on the app to follow and the others to invite`() {
        // This user's phone equals the second device contact's number once its spaces are removed,
        // so that contact is expected among those already on the app.
        ProfileFixture.user("Ravi", professionId = 1, phone = "9812345678")
        val asha = OnboardSteps.signedIn("first_name" to "Asha", "profession_id" to 1, "area_code" to 1)
        ProfileFixture.deviceContacts("Meera Iyer" to "+91 98450 12345", "Ravi" to "98123 45678")
        val home = OnboardSteps.launch()
        assertTrue("ended on ${home.javaClass.name}", home is HomeActivity)

        // As the professionals tab's "follow friends" entry shows it.
        SPUserInviteFragment.newInstance(source = "professionals entry point", listener = {}, notchPermissionComponent = false)
            .show((home as FragmentActivity).supportFragmentManager, SPUserInviteFragment::class.java.simpleName)
        settle()

        val list = home.findViewById<ViewGroup>(R.id.invite_user_list)
        // Finding the row is the check itself: it must be listed before anything is tapped.
        rowWithText(list, "Ravi")
        val search = list.findViewById<View>(R.id.invite_user_search)
        assertTrue("contacts search ${search.height}px", search.isShown && search.height > 0) // not squeezed by a screen-high row
        rowWithText(list, "Meera Iyer").findViewById<View>(R.id.invite_user_btn).performClick()
        home.findViewById<View>(R.id.send_invite_btn).performClick()
        settle()
        // The invite is recorded as the inviter's id paired with the contact's number cut to ten
        // digits: +91 98450 12345 becomes 9845012345.
        assertTrue(AppRunner.server.store.profiles.invites.toString(), asha.userId to "9845012345" in AppRunner.server.store.profiles.invites)
    }
}
