package com.almerel.android.ui.home.v2.notification

import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.requirements.People
import com.almerel.android.ui.requirements.Taps
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class NotificationsListContainerFragmentTest {

    @After
    fun leaveApp() {
        AppRunner.close()
    }

    @Test
    fun `the bell opens the notification centre, which lists the interest shown and marks it seen`() {
        val owner = People.onServer("Asha", People.HOME_OWNER)
        People.requirementWithInterest(owner)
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
