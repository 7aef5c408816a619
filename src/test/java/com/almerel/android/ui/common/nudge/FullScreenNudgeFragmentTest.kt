package com.almerel.android.ui.common.nudge

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.ncf.NudgeComponent
import com.almerel.android.ncf.NudgeLifecycleListener
import com.almerel.android.ncf.data.Nudge
import com.almerel.android.ncf.data.NudgeNotShown
import com.almerel.android.ncf.rule.DontShowIfNudgesWereShown
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.common.textview.PromotedTextView
import com.almerel.android.ui.home.HomeFixture
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.launch.SplashActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standin.server.Store
import standin.server.obj

@RunWith(AppTestRunner::class)
class FullScreenNudgeFragmentTest {

    @After
    fun leaveApp() = AppRunner.close()

    private fun nudgeEnabled() {
        EmployApp.applicationComponent.remoteConfigHelper().getBoolean("ENABLE_SP_WORK_LOCATION_NUDGE") // the app's defaults first
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("ENABLE_SP_WORK_LOCATION_NUDGE" to true))
    }

    @Test
    fun `a professional without a work location is nudged full screen to add one`() {
        HomeFixture.me(1, "Dev")
        nudgeEnabled()

        val activity = AppRunner.launch(SplashActivity::class.java)

        assertTrue(AppRunner.describe(activity), activity is PostActivity)
        val shown = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.container)
        assertTrue("showing $shown", shown is FullScreenNudgeFragment)
        assertNotNull(AppRunner.describe(activity), HomeFixture.text(activity, "Add your work location"))
    }

    @Test
    fun `the work location nudge still counts as shown once its screen is gone`() {
        HomeFixture.me(1, "Dev")
        nudgeEnabled()
        val activity = AppRunner.launch(SplashActivity::class.java) as FragmentActivity
        val shown = activity.supportFragmentManager.findFragmentById(R.id.container)!!
        activity.supportFragmentManager.beginTransaction().remove(shown).commitNow() // hides the nudge by its id

        val quiet = object : NudgeComponent {
            override fun show() {}
            override fun setLifecycleListener(listener: NudgeLifecycleListener) {}
        }
        val after = Nudge("AFTER_WORK_LOCATION", listOf(DontShowIfNudgesWereShown(listOf("WORK_LOCATION_SP_FULLSCREEN"))), quiet)
        val result = EmployApp.applicationComponent.ncfClient().showNudge(after, activity)
        assertTrue("$result", result is NudgeNotShown)
    }

    @Test
    fun `an image ad in the feed shows under its promoted tag`() {
        HomeFixture.me()
        HomeFixture.post(HomeFixture.user("Ravi", professionId = 1), "Granite counter")
        val store = AppRunner.server.store
        val ad = Store.Post("ad-1", "", obj("item_type" to "ad", "ad_campaign_id" to "c1", "ad_data" to obj(
            "id" to "n1", "item_type" to "nudge", "type" to "IMAGE_SINGLE_ACTION",
            "image_content" to obj("link" to "https://img.example/tiles-sale.jpg", "height" to "300", "width" to "600"),
        )))
        synchronized(store) { store.posts += ad } // the ad server is not the app's: nothing the app sends makes one
        try {
            val home = AppRunner.launch(SplashActivity::class.java)

            fun tag(v: View): View? = if (v is PromotedTextView && v.isShown) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tag(g.getChildAt(it)) } }
            assertNotNull(AppRunner.describe(home), tag(home.window.decorView))
        } finally {
            synchronized(store) { store.posts -= ad }
        }
    }

    @Test
    fun `a home owner is not nudged`() {
        HomeFixture.me(professionId = 13)
        nudgeEnabled()

        val activity = AppRunner.launch(SplashActivity::class.java)

        assertTrue(AppRunner.describe(activity), activity is HomeActivity)
    }
}
