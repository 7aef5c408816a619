package com.almerel.android.ui.common.outreach

import android.webkit.WebView
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.network.model.requirement.CreateInterestRequest
import com.almerel.android.network.model.requirement.CreateInterestRequestContent
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.requirements.People
import com.almerel.android.ui.requirements.Taps
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class OutReachQuestionsFragmentTest {

    @After
    fun leaveApp() {
        Taps.close()
        AppRunner.close()
    }

    @Test
    fun `contacting an interested professional opens the outreach questionnaire for him`() {
        val owner = People.onServer("Asha", People.HOME_OWNER)
        val id = People.postRequirement(owner, "Need a modular kitchen for a 2BHK")
        val architect = People.onServer("Ravi", People.ARCHITECT)
        runBlocking {
            EmployApp.applicationComponent.apiServices()
                .createInterestForPost(architect.accessKey, id, CreateInterestRequest(CreateInterestRequestContent("I have done twenty such kitchens")))
        }
        People.useApp(owner)

        val detail = AppRunner.launch(SplashActivity::class.java, "https://koloapp.in/requirements/$id")
        Taps.click(detail, "contact_button") // on Ravi's card among the interested professionals
        val questions = Taps.follow(detail)

        val page = shadowOf(questions.findViewById<WebView>(R.id.web_view))
        assertEquals(OutReachNavigation.getOutReachUrl(architect.userId), page.lastLoadedUrl)
    }
}
