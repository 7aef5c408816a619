/*
 * Tests screens hosted by PostActivity: festival banners driven by remote config, reached through
 * a deep link and through the notification centre. It also covers a post opened full screen from
 * the feed with its more-like-this sheet, the location picker that narrows the professionals
 * board, and PostActivity closing itself when it gets no data. Remote config defaults are set per
 * test and cleared afterwards. Flows launch from the splash screen, follow started activities with
 * HomeFixture.follow, and wait with HomeFixture.await.
 */
package com.almerel.android.ui.home.activity

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.common.location.LocationUpdateFragment
import com.almerel.android.ui.common.model.navigation.GotoFeedPost
import com.almerel.android.ui.festival.FestivalBannersFragment
import com.almerel.android.ui.home.HomeFixture
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.post.fullscreen.PostFullscreenFragment
import com.almerel.android.util.navigation.handleNavigation
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
class PostActivityTest {

    @After
    fun leaveApp() {
        // The remote config stand-in is a process singleton: take back the banners this class gave it.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("FESTIVAL_BANNERS" to ""))
        AppRunner.close()
    }

    @Test
    fun `the festival banner link shows the remote config's banners and shares one with the user's name`() {
        HomeFixture.me()
        EmployApp.applicationComponent.remoteConfigHelper().getString("FESTIVAL_BANNERS") // the app's defaults first
        // One banner whose share_message holds a <name> token, which the share text below expects
        // to be replaced by the signed-in user's name.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("FESTIVAL_BANNERS" to """{"banners":[{"poster_icon":"",
            "poster_background_img":"","poster_title":"Happy Diwali","poster_subtitle":"Light up your home",
            "poster_greetings_text":"Asha","poster_card_background":"#FFE0B2","share_message":"Happy Diwali from <name>"}]}"""))

        val activity = AppRunner.launch(SplashActivity::class.java, "https://koloapp.in/festival/banner", settleMillis = 10_000)

        val screen = AppRunner.describe(activity)
        assertTrue(screen, activity is PostActivity)
        // The deep link must put FestivalBannersFragment in the activity's container.
        assertTrue((activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.container) is FestivalBannersFragment)
        assertNotNull(screen, HomeFixture.text(activity, "Happy Diwali"))
        // the poster fills the pager, and the back, dots and share rows stay on the screen below it
        assertTrue(screen, listOf(R.id.bannersPager, R.id.backButton, R.id.shareBtn).all { activity.findViewById<View>(it).height > 0 })
        HomeFixture.click(activity.findViewById(R.id.shareBtn))
        // The started intent is a chooser, and the actual share travels in its EXTRA_INTENT.
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share?.action)
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Happy Diwali from Asha", sent.getStringExtra(Intent.EXTRA_TEXT))
        // the banner's picture, as the app's file provider hands it out
        assertEquals("com.almerel.android.fileprovider", sent.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)?.authority)
    }

    @Test
    fun `the notification centre's festival banner opens the festival posters`() {
        HomeFixture.me()
        EmployApp.applicationComponent.remoteConfigHelper().getString("PROFILE_FESTIVAL_BANNER") // the app's defaults first
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "NOTIFICATION_SCREEN_BANNERS" to """{"banners":[{"type":"FESTIVAL_BANNER"}]}""",
            "PROFILE_FESTIVAL_BANNER" to """{"profile_banner":"https://img.example/diwali.jpg","profile_entry_point":true,"notification_entry_point":true}""",
        ))
        // finally clears both keys even when an assertion fails, since leaveApp resets only
        // FESTIVAL_BANNERS.
        try {
            val home = AppRunner.launch(SplashActivity::class.java)
            HomeFixture.click(home.findViewById(R.id.notificationView))
            val centre = HomeFixture.follow(home)!!

            // Depth-first search for the first ImageView under the banner list, which is clicked
            // as the banner.
            fun image(v: View): View? = if (v is ImageView) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { image(g.getChildAt(it)) } }
            HomeFixture.click(checkNotNull(image(centre.findViewById(R.id.notificationBannerList))) { AppRunner.describe(centre) })

            // The fragment may be shown in the notification centre itself or in an activity it
            // starts, so both containers are checked.
            val shown = listOfNotNull(centre, HomeFixture.follow(centre)).map { (it as FragmentActivity).supportFragmentManager.findFragmentById(R.id.container) }
            assertTrue("showing $shown", shown.any { it is FestivalBannersFragment })
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("NOTIFICATION_SCREEN_BANNERS" to "", "PROFILE_FESTIVAL_BANNER" to ""))
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun `a post opened from the feed shows full screen`() {
        HomeFixture.me()
        val ravi = HomeFixture.user("Ravi", professionId = 1)
        HomeFixture.post(ravi, "Oak shelf")
        // Both posts share a creator: the second is opened, and the first must then show in the
        // more-like-this sheet.
        val postId = HomeFixture.post(ravi, "Walnut door")
        val home = AppRunner.launch(SplashActivity::class.java)

        // handleNavigation with GotoFeedPost opens the post, and follow below picks up the viewer
        // it starts.
        home.handleNavigation(GotoFeedPost(postId, 0, null, "feed"), null) // as a video card's tap sends it
        HomeFixture.settle()
        val viewer = HomeFixture.follow(home) as? FragmentActivity

        assertTrue("opened $viewer", viewer?.supportFragmentManager?.findFragmentById(R.id.container) is PostFullscreenFragment)
        assertTrue(AppRunner.describe(viewer!!), HomeFixture.await { HomeFixture.text(viewer, "Walnut door") != null })

        // back, the creator, the actions and the caption each on the screen with a size, the sheet's header in its peek
        val screen = Rect(0, 0, viewer.window.decorView.width, viewer.window.decorView.height)
        // A view counts when it exists and is shown, and its global visible rect is non-empty and
        // lies wholly within the decor view's bounds.
        fun onScreen(id: Int) = viewer.findViewById<View>(id)?.let { v -> Rect().let { v.isShown && v.getGlobalVisibleRect(it) && !it.isEmpty && screen.contains(it) } } == true
        val ids = listOf(R.id.back, R.id.options, R.id.posted_by, R.id.like_btn, R.id.share_btn, R.id.post_desc, R.id.first_header)
        HomeFixture.await { ids.all(::onScreen) }
        // Failing views are listed by resource entry name, so an empty list means every one
        // passed.
        assertEquals(emptyList<String>(), ids.filterNot(::onScreen).map { viewer.resources.getResourceEntryName(it) })
        // the more-like-this sheet opens from its header and lists the creator's other post
        HomeFixture.click(viewer.findViewById(R.id.first_header))
        assertTrue(AppRunner.describe(viewer), HomeFixture.await { HomeFixture.text(viewer, "Oak shelf") != null })
    }

    @Test
    fun `a feed's location chip opens the city list, and the chosen city filters the professionals board`() {
        // Positional arguments: professionId 13, the name, then an area_code detail. The device
        // user and the first user share area_code 1, and the second user has 2.
        HomeFixture.me(13, "Nisha", "area_code" to 1)
        HomeFixture.user("Ravi", 1, false, "area_code" to 1)
        HomeFixture.user("Meera", 2, false, "area_code" to 2)
        val home = AppRunner.launch(SplashActivity::class.java, "https://koloapp.in/search/professionals?title=Architects", settleMillis = 10_000)
        assertNotNull(AppRunner.describe(home), HomeFixture.text(home, "Bengaluru", R.id.location_text))

        HomeFixture.click(home.findViewById(R.id.change_location_filter))
        val picker = HomeFixture.follow(home)
        assertTrue("opened $picker", (picker as? FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.container) is LocationUpdateFragment)
        // The region row is clicked first, then the city row inside it, each through the label's
        // parent.
        HomeFixture.click(HomeFixture.text(picker!!, "Maharashtra")!!.parent as View)
        HomeFixture.click(HomeFixture.text(picker, "Mumbai")!!.parent as View)

        // Waits for the second user to show, then asserts that the first user is gone and that the
        // chip shows the chosen city.
        val shown = HomeFixture.await { HomeFixture.text(home, "Meera", R.id.user_name) != null }
        val screen = AppRunner.describe(home)
        assertTrue(screen, shown)
        assertNotNull(screen, HomeFixture.text(home, "Mumbai", R.id.location_text))
        assertNull(screen, HomeFixture.text(home, "Ravi", R.id.user_name))
    }

    @Test
    fun `started with neither a link nor a profile it closes`() {
        AppRunner.device()
        // buildActivity without an intent gives the activity neither a link nor a profile, and
        // setup runs create, start and resume.
        val controller = Robolectric.buildActivity(PostActivity::class.java).setup()

        assertTrue(controller.get().isFinishing)
        // The controller's lifecycle is ended so that the activity is torn down before the next
        // test.
        controller.pause().stop().destroy()
    }
}
