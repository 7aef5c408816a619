/*
 * Launches SplashActivity with links to the app's site and checks where each link lands. A
 * category page and a question page become destinations on a navigation graph inside home. A site
 * page the app has no screen for opens in PostActivity's web view. A search link fills the search
 * box with the decoded query. navHosts collects nested NavHostFragments, so a test can read the
 * current back-stack entry wherever the tab's graph sits.
 */
package com.almerel.android.url

import android.app.Activity
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.v2.community.CommunityFixture
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.search.SearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A tapped link goes through SplashActivity, BaseUrlResolver and DeeplinkHandler to the screen it names. */
@RunWith(AppTestRunner::class)
class BaseUrlResolverTest {

    @After
    fun leaveApp() = AppRunner.close()

    /**
     * Depth-first walk over every fragment manager below the activity that collects each
     * NavHostFragment, including hosts nested in another fragment's children; an activity that is
     * not a FragmentActivity makes the cast throw.
     */
    private fun navHosts(activity: Activity): List<NavHostFragment> {
        fun walk(fragments: List<Fragment>): List<NavHostFragment> =
            fragments.flatMap { (if (it is NavHostFragment) listOf(it) else emptyList()) + walk(it.childFragmentManager.fragments) }
        return walk((activity as FragmentActivity).supportFragmentManager.fragments)
    }

    @Test
    fun `a category link opens the category screen of that id in the home tab`() {
        AppRunner.user("Ravi", onThisDevice = true)
        val activity = AppRunner.launch(SplashActivity::class.java, "https://koloapp.in/tags/42")

        assertTrue("ended on ${activity.javaClass.name}", activity is HomeActivity)
        // Every host's current entry is read, and the first one on the category screen is taken;
        // its category_id argument must be 42, the last path segment of the link.
        val entry = navHosts(activity).mapNotNull { it.navController.currentBackStackEntry }
            .firstOrNull { it.destination.id == R.id.category_screen }
        assertTrue(AppRunner.describe(activity), entry != null)
        assertEquals("42", entry!!.arguments?.getString("category_id"))
    }

    @Test
    fun `a question link opens the question's detail in the home tab`() {
        // The question is stored under another user before me() sets up the app's user, and its
        // generated id is put into the link, so the check compares against that stored id.
        val id = CommunityFixture.discussion(CommunityFixture.user("Ravi"), "Which wood suits a pooja mandir?", tabId = 2)
        CommunityFixture.me()
        val activity = AppRunner.launch(SplashActivity::class.java, "https://koloapp.in/questions/$id")

        val entry = navHosts(activity).mapNotNull { it.navController.currentBackStackEntry }
            .firstOrNull { it.destination.id == R.id.community_detail_screen }
        assertEquals(AppRunner.describe(activity), id, entry?.arguments?.getString("question_id"))
    }

    @Test
    fun `a page of the app's own site that the app has no screen for opens in its web view, not back in the app`() {
        AppRunner.user("Ravi", onThisDevice = true)
        val activity = AppRunner.launch(SplashActivity::class.java, "https://koloapp.in/blog/kitchen-ideas")

        assertTrue("ended on ${activity.javaClass.name}", activity is PostActivity)
        assertEquals("https://koloapp.in/blog/kitchen-ideas", shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun `a search link searches its words as given, an encoded ampersand among them`() {
        AppRunner.user("Ravi", onThisDevice = true)
        // %20 decodes to a space and %26 to an ampersand; the decoded & must stay inside the query
        // value rather than start a new parameter, so the box reads "tiles & grout".
        val activity = AppRunner.launch(SplashActivity::class.java, "https://koloapp.in/search?global=true&query=tiles%20%26%20grout")

        assertTrue("ended on ${activity.javaClass.name}", activity is SearchActivity)
        assertEquals("tiles & grout", activity.findViewById<EditText>(R.id.searchEditText).text.toString())
    }
}
