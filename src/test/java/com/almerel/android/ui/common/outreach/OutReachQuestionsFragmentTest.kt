/*
 * A home owner opens a requirement that a professional has shown interest in, then taps the
 * contact button on that professional's card. The test checks that the next screen's web view
 * loaded the outreach URL that OutReachNavigation builds from that professional's id.
 */
package com.almerel.android.ui.common.outreach

import android.webkit.WebView
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.requirements.People
import com.almerel.android.ui.requirements.Taps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class OutReachQuestionsFragmentTest {

    @After
    fun leaveApp() {
        AppRunner.close()
    }

    @Test
    fun `contacting an interested professional opens the outreach questionnaire for him`() {
        val owner = People.onServer("Asha", People.HOME_OWNER)
        // Gives the requirement id and the interested professional, in that order.
        val (id, architect) = People.requirementWithInterest(owner)
        People.useApp(owner)

        val detail = AppRunner.launch(SplashActivity::class.java, "https://koloapp.in/requirements/$id")
        Taps.click(detail, "contact_button") // on Ravi's card among the interested professionals
        // follow gives the activity the tap started, which holds the questionnaire's web view.
        val questions = Taps.follow(detail)

        val page = shadowOf(questions.findViewById<WebView>(R.id.web_view))
        assertEquals(OutReachNavigation.getOutReachUrl(architect.userId), page.lastLoadedUrl)
    }
}
