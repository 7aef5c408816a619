package com.almerel.android.ui.home.v2.profile.reviews.list

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.v2.profile.ProfileFixture
import com.almerel.android.ui.home.v2.profile.ProfileFixture.click
import com.almerel.android.ui.home.v2.profile.ProfileFixture.me
import com.almerel.android.ui.home.v2.profile.ProfileFixture.open
import com.almerel.android.ui.home.v2.profile.ProfileFixture.user
import com.almerel.android.ui.v2.community.CommunityFixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import com.almerel.android.dls.button.KoloButton
import com.google.android.material.tabs.TabLayout
import androidx.viewpager2.widget.ViewPager2
import org.robolectric.Shadows.shadowOf
import standin.server.addReview

@RunWith(AppTestRunner::class)
class ReviewListFragmentTest {

    @After
    fun leaveApp() = ProfileFixture.close()

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun `Reviews tapped on a professional's profile shows his reviews under the tabs, and add review opens the web review form signed in`() {
        val (ravi, _) = user("Ravi", professionId = 1) // a professional with no posts
        val (meera, _) = user("Meera")
        val asha = me()
        ProfileFixture.remoteFlag("ENABLE_REVIEW_TAB")
        ProfileFixture.remoteFlag("ENABLE_ADD_REVIEW_OPTION")
        val store = AppRunner.server.store
        store.addReview(ravi, store.users[asha]!!, 5, "Neat work, finished on time")
        store.addReview(ravi, store.users[meera]!!, 4, "Good advice on the plan")

        val activity = open("https://koloapp.in/users/$ravi")

        val tabs = activity.findViewById<TabLayout>(R.id.profile_tabs)
        ProfileFixture.tap(activity, (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { "Reviews" in ProfileFixture.texts(it.view) }.view)
        assertEquals("Reviews", tabs.let { it.getTabAt(it.selectedTabPosition)?.customView?.findViewById<TextView>(R.id.tab_text)?.text })
        val texts = ProfileFixture.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Customer reviews (2)", "Neat work, finished on time", "Good advice on the plan", "Asha")))
        for (text in listOf("Customer reviews (2)", "Good advice on the plan")) { // the page shows under the strip, the newest review first
            val view = CommunityFixture.textView(activity.window.decorView, text)
            assertTrue("$text: ${ProfileFixture.place(view)}", ProfileFixture.shownUnder(view, tabs))
        }
        val header = CommunityFixture.textView(activity.window.decorView, "Customer reviews (2)") // the pager has scrolled the page into view
        val pager = activity.findViewById<ViewPager2>(R.id.profile_pager)
        assertTrue("${ProfileFixture.place(header)}, page ${pager.currentItem}, scroll state ${pager.scrollState}",
            IntArray(2).also(header::getLocationOnScreen)[0] in 0 until activity.window.decorView.width)
        assertTrue(CommunityFixture.textView(activity.window.decorView, "Neat work, finished on time").height > 0) // further down the list
        assertEquals("Add review", activity.findViewById<KoloButton>(R.id.review_list_add_review).text)

        click(activity.findViewById<View>(R.id.review_list_add_review))
        val form = ProfileFixture.follow(activity)

        val web = shadowOf(form.findViewById<WebView>(R.id.webview))
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.endsWith("/pro/$ravi/review"))
        assertEquals(ProfileFixture.myKey(), web.lastAdditionalHttpHeaders["authorization"])
    }

    @Test
    fun `when the web form is sent, its return to the reviews page refreshes the profile's reviews`() {
        val (ravi, _) = user("Ravi Kumar", professionId = 1)
        val asha = me()
        ProfileFixture.remoteFlag("ENABLE_REVIEW_TAB")
        ProfileFixture.remoteFlag("ENABLE_ADD_REVIEW_OPTION")
        val activity = open("https://koloapp.in/users/$ravi/reviews")
        click(activity.findViewById<View>(R.id.review_list_add_review))
        val form = ProfileFixture.follow(activity)

        val store = AppRunner.server.store
        store.addReview(ravi, store.users[asha]!!, 4, "Good advice on the plan") // what the web form posts
        returnFromWebForm(form, ravi)

        val texts = ProfileFixture.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Customer reviews (1)", "Good advice on the plan")))
    }

    @Test
    fun `reviews that cannot be fetched on the return from the web form show an error`() {
        val (ravi, _) = user("Ravi Kumar", professionId = 1)
        me()
        ProfileFixture.remoteFlag("ENABLE_REVIEW_TAB")
        ProfileFixture.remoteFlag("ENABLE_ADD_REVIEW_OPTION")
        val activity = open("https://koloapp.in/users/$ravi/reviews")
        click(activity.findViewById<View>(R.id.review_list_add_review))
        val form = ProfileFixture.follow(activity)

        AppRunner.withoutNetwork { returnFromWebForm(form, ravi) } // the network goes while the web form is open
        assertTrue(ProfileFixture.texts(activity).toString(), "Something went wrong" in ProfileFixture.texts(activity))
    }

    /** The web form, once sent, goes back to [ravi]'s reviews page. */
    private fun returnFromWebForm(form: android.app.Activity, ravi: String) {
        val web = form.findViewById<WebView>(R.id.webview)
        val back = android.net.Uri.parse("https://koloapp.in/users/$ravi/reviews")
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : android.webkit.WebResourceRequest {
            override fun getUrl() = back
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        ProfileFixture.settle()
    }
}
