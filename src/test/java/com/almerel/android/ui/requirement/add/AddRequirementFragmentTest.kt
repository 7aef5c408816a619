package com.almerel.android.ui.requirement.add

import android.app.Activity
import android.widget.EditText
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.post.PostTestUser
import com.almerel.android.ui.requirements.People
import com.almerel.android.ui.requirements.Taps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class AddRequirementFragmentTest {

    @After
    fun leaveApp() = AppRunner.close()

    @Test
    fun `a home owner describes the work, picks a location and posts the requirement`() {
        val owner = People.onServer("Asha", People.HOME_OWNER)
        People.useApp(owner)
        val form = AppRunner.launch(SplashActivity::class.java, "https://koloapp.in/requirements/new")

        form.findViewById<EditText>(R.id.work_type_input_field).setText("Waterproofing for a terrace of 1200 sq ft")
        Taps.click(form, "location_input_field")
        val picker = shadowOf(form).nextStartedActivityForResult // the location screen answers with the place picked
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, PostTestUser.pickPlace(picker.intent, "Indiranagar"))
        Taps.settle()
        Taps.click(form, "next")

        val posted = AppRunner.server.store.posts.single { it.userId == owner.userId }
        assertEquals(4, posted.data.get("post_type").asInt)
        assertEquals("Waterproofing for a terrace of 1200 sq ft", posted.data.get("description").asString)
        assertEquals("Indiranagar, Bengaluru, Karnataka, India", posted.data.getAsJsonObject("content").get("location").asString)
        assertTrue(AppRunner.describe(form), AppRunner.describe(form).contains("\"Requirement posted\""))
    }
}
