/*
 * Starts the delete-account flow on home the way the profile menu does and checks its order. A
 * confirmation dialog comes first. After the positive action, the server records a request for the
 * user, and then a message says it was sent. withText on the window's decor view finds each text
 * anywhere in the window, dialogs included.
 */
package com.almerel.android.ui.profile.component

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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standin.server.onboard

@RunWith(AppTestRunner::class)
class DeleteAccountHandlerTest {

    @After fun leaveApp() = OnboardSteps.close()

    @Test
    fun `delete account asks first, then sends the request and says it was sent`() {
        val signedIn = OnboardSteps.signedIn("first_name" to "Asha", "profession_id" to 13, "area_code" to 1)
        val home = OnboardSteps.launch()
        assertTrue("ended on ${home.javaClass.name}", home is HomeActivity)

        // As the profile's options menu starts it.
        DeleteAccountHandler(home, (home as AppCompatActivity).lifecycleScope).start()
        settle()
        home.window.decorView.withText(home.getString(R.string.delete_account_confirmation_title))
        home.findViewById<View>(R.id.positive_action).performClick()
        settle()

        // The request is checked before the sent message, so the message must follow a request the
        // server has recorded.
        assertTrue(signedIn.userId in AppRunner.server.store.onboard.deleteRequests)
        home.window.decorView.withText(home.getString(R.string.delete_account_request_sent))
    }
}
