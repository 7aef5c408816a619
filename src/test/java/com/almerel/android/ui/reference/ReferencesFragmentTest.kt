package com.almerel.android.ui.reference

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.v2.profile.ProfileFixture
import com.almerel.android.ui.home.v2.profile.ProfileFixture.click
import com.almerel.android.ui.home.v2.profile.ProfileFixture.open
import com.almerel.android.ui.home.v2.profile.ProfileFixture.user
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standin.server.profiles
import standin.server.str

@RunWith(AppTestRunner::class)
class ReferencesFragmentTest {

    @After
    fun leaveApp() = ProfileFixture.close()

    @Test
    fun `a professional adds a client from the phone's contacts as a reference`() {
        val (ravi, _) = user("Ravi", professionId = 1, onThisDevice = true)
        ProfileFixture.deviceContacts("Meera Iyer" to "+91 98450 12345")
        val activity = open("https://koloapp.in/my/references")

        click(activity.findViewById<View>(R.id.select_contact_container))
        click(activity.findViewById<RecyclerView>(R.id.contact_list).getChildAt(0))
        activity.findViewById<RecyclerView>(R.id.references).run { scrollToPosition(adapter!!.itemCount - 1) }
        ProfileFixture.settle(500)
        val texts = ProfileFixture.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("You can add 19 more references", "Meera Iyer")))
        click(activity.findViewById<View>(R.id.save))

        val saved = AppRunner.server.store.profiles.references[ravi].orEmpty()
        assertEquals(listOf("Meera Iyer" to "9845012345"), saved.map { it.str("name") to it.str("phone") })
    }

    @Test
    fun `the phone's contacts opened for a reference come back after the screen is rotated`() {
        user("Ravi", professionId = 1, onThisDevice = true)
        ProfileFixture.deviceContacts("Meera Iyer" to "+91 98450 12345")
        val activity = open("https://koloapp.in/my/references")
        click(activity.findViewById<View>(R.id.select_contact_container))

        val rotated = AppRunner.started.first { it.get() === activity }.recreate().get()
        ProfileFixture.settle()
        assertNotNull(AppRunner.describe(rotated), rotated.findViewById<RecyclerView>(R.id.contact_list))
    }
}
