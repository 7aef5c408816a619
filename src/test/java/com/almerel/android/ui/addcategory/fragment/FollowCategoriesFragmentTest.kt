/*
 * Signs a user in, opens the follow-categories link and expects PostActivity to host the list.
 * Each parent item is tapped before its sub categories, whose text views are then found and
 * tapped. Done must leave the server following the three picked sub categories and their two
 * parents, five in all. After Done, the screen must be finishing.
 */
package com.almerel.android.ui.addcategory.fragment

import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.v2.community.CommunityFixture
import com.almerel.android.ui.v3.onboard.OnboardSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standin.server.onboard

@RunWith(AppTestRunner::class)
class FollowCategoriesFragmentTest {

    @After fun leaveApp() = OnboardSteps.close()

    @Test
    fun `the follow-categories link lists the categories, and Done follows the three picked with their parents`() {
        val signedIn = OnboardSteps.signedIn("first_name" to "Asha", "profession_id" to 13, "area_code" to 1)
        val screen = OnboardSteps.launch("https://koloapp.in/followcategories")
        assertTrue("ended on ${screen.javaClass.name}", screen is PostActivity)
        val root = screen.window.decorView

        CommunityFixture.click(CommunityFixture.item(root, "Kitchen"))
        CommunityFixture.click(CommunityFixture.textView(root, "Modular kitchen"))
        CommunityFixture.click(CommunityFixture.textView(root, "Kitchen tiles"))
        CommunityFixture.click(CommunityFixture.item(root, "Bedroom"))
        CommunityFixture.click(CommunityFixture.textView(root, "Wardrobes"))
        CommunityFixture.click(screen.findViewById(R.id.doneButton))

        // The picked sub categories, and their parents with them.
        assertEquals(setOf("modular_kitchen", "kitchen_tiles", "wardrobes", "kitchen", "bedroom"), AppRunner.server.store.onboard.followed[signedIn.userId])
        // Done also finishes the activity.
        assertTrue(screen.isFinishing)
    }
}
