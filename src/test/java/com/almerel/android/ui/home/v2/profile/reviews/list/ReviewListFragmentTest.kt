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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.google.android.material.tabs.TabLayout
import org.robolectric.Shadows.shadowOf
import standin.server.addReview

@RunWith(AppTestRunner::class)
class ReviewListFragmentTest {

    @After
    fun leaveApp() = ProfileFixture.close()

    @Test
    fun `a reviews link opens the profile on its reviews, and add review opens the web review form signed in`() {
        val (ravi, _) = user("Ravi", professionId = 1)
        val asha = me()
        ProfileFixture.remoteFlag("ENABLE_REVIEW_TAB")
        ProfileFixture.remoteFlag("ENABLE_ADD_REVIEW_OPTION")
        val store = AppRunner.server.store
        store.addReview(ravi, store.users[asha]!!, 5, "Neat work, finished on time")

        val activity = open("https://koloapp.in/users/$ravi/reviews")

        assertEquals("Reviews", activity.findViewById<TabLayout>(R.id.profile_tabs).let { it.getTabAt(it.selectedTabPosition)?.customView?.findViewById<TextView>(R.id.tab_text)?.text })
        val texts = ProfileFixture.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Customer reviews (1)", "Neat work, finished on time", "Asha")))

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

        val texts = ProfileFixture.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Customer reviews (1)", "Good advice on the plan")))
    }
}
