package com.almerel.android.ui.home.v2.profile

import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.v2.profile.ProfileFixture.me
import com.almerel.android.ui.home.v2.profile.ProfileFixture.open
import com.almerel.android.ui.home.v2.profile.ProfileFixture.user
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standin.server.profiles

@RunWith(AppTestRunner::class)
class ProfileFragmentTest {

    @After
    fun leaveApp() = ProfileFixture.close()

    @Test
    fun `a profile link shows that user's header and posts, and counts the visit`() {
        val (ravi, raviKey) = user("Ravi", professionId = 1) // his own number: other tests post as their Ravi
        ProfileFixture.post(raviKey, "Teak kitchen")
        val asha = me()

        val activity = open("https://koloapp.in/users/$ravi")

        assertEquals("Ravi", activity.findViewById<TextView>(R.id.profile_name).text.toString())
        assertEquals("Architect", activity.findViewById<TextView>(R.id.profession_text).text.toString())
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.post_list).childCount)
        val texts = ProfileFixture.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Posts", "Hires", "About")))
        assertTrue(AppRunner.server.store.profiles.views.any { it.userId == ravi && it.viewerId == asha })
    }
}
