package com.almerel.android.ui.home.activity

import android.view.View
import android.widget.TextView
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.v2.profile.ProfileFixture
import com.almerel.android.ui.home.v2.profile.ProfileFixture.click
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
class UserThumbnailListActivityTest {

    @After
    fun leaveApp() = ProfileFixture.close()

    @Test
    fun `following a profile adds the follower, and the followers count opens the list of followers`() {
        val (ravi, _) = user("Ravi", professionId = 1)
        val (_, balaKey) = user("Bala")
        runBlocking { EmployApp.applicationComponent.apiServices().followUser(balaKey, ravi) }
        val asha = me()
        val profile = open("https://koloapp.in/users/$ravi")

        click(profile.findViewById<View>(R.id.first_row_secondary_cta))
        assertTrue((asha to ravi) in AppRunner.server.store.follows)
        assertEquals("2", profile.findViewById<TextView>(R.id.followers_count).text.toString())

        click(profile.findViewById<View>(R.id.followers_count))
        val list = ProfileFixture.follow(profile)

        assertTrue(list is UserThumbnailListActivity)
        val texts = ProfileFixture.texts(list)
        assertTrue(texts.toString(), "Followers" in texts && "Asha" in texts && "Bala" in texts) // one row a person, not a screen
    }
}
