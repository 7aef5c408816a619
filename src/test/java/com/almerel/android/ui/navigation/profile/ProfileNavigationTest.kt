package com.almerel.android.ui.navigation.profile

import android.os.Looper
import android.view.View
import com.almerel.android.R
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.home.fragment.NotificationFragment
import com.almerel.android.ui.launch.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The bell on the home feed opens the notifications screen through the intent ProfileNavigation builds. */
@RunWith(AppTestRunner::class)
class ProfileNavigationTest {

    @After
    fun leaveApp() = AppRunner.close()

    @Test
    fun `the bell opens the notifications screen in the link host`() {
        AppRunner.user("Anil", onThisDevice = true)
        val home = AppRunner.launch(SplashActivity::class.java)

        home.findViewById<View>(R.id.notificationView).performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(PostActivity::class.java.name, next?.component?.className)
        assertEquals(UrlType.USER_NOTIFICATIONS, next.getParcelableExtra<Url>("intent_url_data")?.type)

        val controller = Robolectric.buildActivity(PostActivity::class.java, next).setup()
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val screen = controller.get().supportFragmentManager.findFragmentById(R.id.container)
            assertTrue("showing $screen", screen is NotificationFragment) // the notifications and chats tabs
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
