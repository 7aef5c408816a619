package com.ixlatro.androidSDK.common

import android.view.View
import android.widget.EditText
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.requirements.People
import com.almerel.android.ui.requirements.Taps
import com.google.gson.JsonParser
import com.ixlatro.androidSDK.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import standin.server.addSurvey
import standin.server.surveyHost

@RunWith(AppTestRunner::class)
class SdkManagerImplTest {

    @After
    fun leaveApp() = AppRunner.close()

    @Test
    fun `the survey link shows the survey form, and the typed answer reaches the survey host`() {
        val surveyId = AppRunner.server.store.addSurvey(
            "click_to_trigger_survey",
            JsonParser.parseString("""{"is_dismissible": true, "show_thanks_card": false}""").asJsonObject,
            JsonParser.parseString(
                """[{"question_id": "q1", "question_text": "How easy was it to find a professional?",
                    "question_type": "text", "question_order": 1, "is_mandatory": true}]"""
            ).asJsonArray,
        )
        val architect = People.onServer("Ravi", People.ARCHITECT)
        People.useApp(architect)
        AppRunner.launch(SplashActivity::class.java) // the app is open when the link is tapped

        // The tapped link starts the splash, which hands it to home.
        AppRunner.launch(SplashActivity::class.java, "https://koloapp.in/survey")
        val form = checkNotNull(AppRunner.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }) { "no survey form shown" }
        form.findViewById<View>(R.id.btnSubmitAnswer).performClick() // a mandatory answer left empty
        Taps.settle()
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.tvError).visibility)
        form.findViewById<EditText>(R.id.etAnswer).setText("Very easy")
        form.findViewById<View>(R.id.btnSubmitAnswer).performClick()
        Taps.settle()

        val user = AppRunner.server.store.surveyHost.users.values.single { it.uniqueUserId == architect.userId }
        assertTrue(AppRunner.until { surveyId in user.completed }) // the last question answered
        assertEquals("Very easy", user.answers.single()["survey_input"])
        assertTrue(surveyId in user.shown)
        assertTrue(!form.isShowing)
    }
}
