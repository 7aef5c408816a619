package com.almerel.android.ui.profile.component

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.v3.onboard.OnboardSteps
import com.almerel.android.ui.v3.onboard.OnboardSteps.settle
import com.almerel.android.ui.v3.onboard.OnboardSteps.withText
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standin.server.onboard

@RunWith(AppTestRunner::class)
class DeleteAccountHandlerTest {

    @After fun leaveApp() = OnboardSteps.close()

    /** Home for the signed-in user, with the delete confirmation started as the profile's options menu starts it. */
    private fun confirmDelete(): Activity {
        val home = OnboardSteps.launch()
        assertTrue("ended on ${home.javaClass.name}", home is HomeActivity)
        DeleteAccountHandler(home, (home as AppCompatActivity).lifecycleScope).start()
        settle()
        home.window.decorView.withText(home.getString(R.string.delete_account_confirmation_title))
        return home
    }

    private fun asha() = OnboardSteps.signedIn("first_name" to "Asha", "profession_id" to 13, "area_code" to 1)

    @Test
    fun `delete account asks first, then sends the request and says it was sent`() {
        val signedIn = asha()
        val home = confirmDelete()
        home.findViewById<View>(R.id.positive_action).performClick()
        settle()

        assertTrue(signedIn.userId in AppRunner.server.store.onboard.deleteRequests)
        home.window.decorView.withText(home.getString(R.string.delete_account_request_sent))
    }

    @Test
    fun `a delete request the server refuses is reported, not shown as sent`() {
        val signedIn = asha()
        val home = confirmDelete()
        synchronized(AppRunner.server.store) { AppRunner.server.store.endSession(signedIn.accessKey) } // ended on another device
        home.findViewById<View>(R.id.positive_action).performClick()

        val error = home.getString(R.string.generic_action_error)
        assertTrue(AppRunner.until { runCatching { home.window.decorView.withText(error) }.isSuccess })
        assertFalse(signedIn.userId in AppRunner.server.store.onboard.deleteRequests)
    }
}
