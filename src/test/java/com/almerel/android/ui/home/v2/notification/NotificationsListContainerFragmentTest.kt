package com.almerel.android.ui.home.v2.notification

import com.almerel.android.EmployApp
import com.almerel.android.network.model.requirement.CreateInterestRequest
import com.almerel.android.network.model.requirement.CreateInterestRequestContent
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.requirements.People
import com.almerel.android.ui.requirements.Taps
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class NotificationsListContainerFragmentTest {

    @After
    fun leaveApp() {
        Taps.close()
        AppRunner.close()
    }

    @Test
    fun `the bell opens the notification centre, which lists the interest shown and marks it seen`() {
        val owner = People.onServer("Asha", People.HOME_OWNER)
        val id = People.postRequirement(owner, "Need a modular kitchen for a 2BHK")
        val architect = People.onServer("Ravi", People.ARCHITECT)
        runBlocking {
            EmployApp.applicationComponent.apiServices()
                .createInterestForPost(architect.accessKey, id, CreateInterestRequest(CreateInterestRequestContent("I have done twenty such kitchens")))
        }
        People.useApp(owner)

        val home = AppRunner.launch(SplashActivity::class.java)
        assertTrue(home is HomeActivity)
        Taps.click(home, "notificationView")
        val centre = Taps.follow(home)

        val screen = AppRunner.describe(centre)
        assertTrue(screen, screen.contains("\"Requirements\"")) // the tabs
        assertTrue(screen, screen.contains("Ravi is interested in your requirement"))
        assertTrue(AppRunner.server.store.notifications.single { it.userId == owner.userId }.read)
    }
}
