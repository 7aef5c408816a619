/*
 * Checks the survey forms opened through the app's survey link. Each test stores a survey on the
 * server's survey host and prepares an architect user. It launches the app once, then launches the
 * splash again with the link and waits for the dialog. The first test submits an empty answer and
 * then a typed answer to a mandatory text question, and reads the answer back from the host. The
 * second test picks a multi-select question's options in reverse order and expects the skip rule
 * to jump to the third question.
 */
package com.ixlatro.androidSDK.common

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
    fun leaveApp() {
        AppRunner.close()
        // The stand-in server outlives a test: each test's link finds only the forms it stored.
        synchronized(AppRunner.server.store) { AppRunner.server.store.surveyHost.surveys.clear() }
    }

    @Test
    fun `the survey link shows the survey form, and the typed answer reaches the survey host`() {
        // addSurvey returns the id that the host later lists in the user's shown and completed
        // sets.
        val surveyId = AppRunner.server.store.addSurvey(
            "click_to_trigger_survey",
            JsonParser.parseString("""{"is_dismissible": true, "show_thanks_card": false}""").asJsonObject,
            JsonParser.parseString(
                """[{"question_id": "q1", "question_text": "How easy was it to find a professional?",
                    "question_type": "text", "question_order": 1, "is_mandatory": true}]"""
            ).asJsonArray,
        )
        // The architect's userId is what the survey host records as uniqueUserId; it is matched at
        // the end.
        val architect = People.onServer("Ravi", People.ARCHITECT)
        People.useApp(architect)
        AppRunner.launch(SplashActivity::class.java) // the app is open when the link is tapped

        // The tapped link starts the splash, which hands it to home.
        AppRunner.launch(SplashActivity::class.java, "https://koloapp.in/survey")
        // waitFor gives the latest dialog once it is showing, or null if none appears;
        // checkNotNull turns null into a failure with a message.
        val form = checkNotNull(AppRunner.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }) { "no survey form shown" }
        form.findViewById<View>(R.id.btnSubmitAnswer).performClick() // a mandatory answer left empty
        Taps.settle()
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.tvError).visibility)
        form.findViewById<EditText>(R.id.etAnswer).setText("Very easy")
        form.findViewById<View>(R.id.btnSubmitAnswer).performClick()
        Taps.settle()

        // single fails unless exactly one host user carries this user's id.
        val user = AppRunner.server.store.surveyHost.users.values.single { it.uniqueUserId == architect.userId }
        assertTrue(AppRunner.until { surveyId in user.completed }) // the last question answered
        assertEquals("Very easy", user.answers.single()["survey_input"])
        assertTrue(surveyId in user.shown)
        assertTrue(!form.isShowing)
    }

    @Test
    fun `a multi-select skip rule is followed whatever order its options are picked in`() {
        // q1's rule, of type in_list_exact on Kitchen and Bedroom, skips to question order 3. When
        // the rule is followed, the form lands on the budget question and q2 is passed over.
        AppRunner.server.store.addSurvey(
            "click_to_trigger_survey",
            JsonParser.parseString("""{"is_dismissible": true, "show_thanks_card": false}""").asJsonObject,
            JsonParser.parseString(
                """[{"question_id": "q1", "question_text": "Which rooms are you doing up?", "question_type": "multi_select",
                     "question_order": 1, "rule_sets": [{"rule_type": "in_list_exact", "options": ["Kitchen", "Bedroom"], "skip_to": 3}],
                     "properties": {"options": [{"_id": "o1", "option_text": "Kitchen", "order": 1, "has_text_input": "false"},
                                                {"_id": "o2", "option_text": "Bedroom", "order": 2, "has_text_input": "false"}]}},
                    {"question_id": "q2", "question_text": "Which room is it?", "question_type": "text", "question_order": 2},
                    {"question_id": "q3", "question_text": "What is your budget?", "question_type": "text", "question_order": 3}]"""
            ).asJsonArray,
        )
        People.useApp(People.onServer("Meera", People.ARCHITECT))
        AppRunner.launch(SplashActivity::class.java)
        AppRunner.launch(SplashActivity::class.java, "https://koloapp.in/survey")
        val form = checkNotNull(AppRunner.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }) { "no survey form shown" }
        val options = form.findViewById<RecyclerView>(R.id.rvOptions)
        for (room in listOf("Bedroom", "Kitchen")) { // the rule's two rooms, picked the other way round
            // Options are read from the RecyclerView's laid-out children, which may bind after the
            // dialog shows, so each option is waited for by its checkbox text.
            val option = AppRunner.waitFor {
                (0 until options.childCount).map { options.getChildAt(it).findViewById<CheckBox>(R.id.cbOption) }.firstOrNull { it.text.toString() == room }
            }
            checkNotNull(option) { "no option $room" }.performClick()
        }
        // There is no settle after this click, because the until below polls for the question text
        // to change.
        form.findViewById<View>(R.id.btnSubmitAnswer).performClick()

        // until gives whether the condition held in time. The result is asserted only after
        // dismiss, so the form is closed even when the check fails.
        val skipped = AppRunner.until { form.findViewById<TextView>(R.id.tvQuestion).text.toString() == "What is your budget?" }
        form.dismiss() // one form at a time: the next test's form shows only once this one is closed
        assertTrue(skipped)
    }
}
