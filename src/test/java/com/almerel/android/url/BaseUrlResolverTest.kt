package com.almerel.android.url

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.launch.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** A tapped link goes through SplashActivity, BaseUrlResolver and DeeplinkHandler to the screen it names. */
@RunWith(AppTestRunner::class)
class BaseUrlResolverTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppRunner.server
        }
    }

    @After
    fun leaveApp() = AppRunner.close()

    private fun signIn() {
        AppRunner.device()
        val signedIn = AppRunner.server.store.signIn("9876500001")
        val component = EmployApp.applicationComponent
        runBlocking {
            val profile = component.apiServices().setUserOnboardingDetails(
                signedIn.accessKey, hashMapOf("first_name" to "Ravi", "profession_id" to 13)
            )
            component.kvStorage().saveString("user_access_key", signedIn.accessKey)
            component.kvStorage().saveModel("user_profile", profile.user)
        }
    }

    private fun navHosts(activity: Activity): List<NavHostFragment> {
        fun walk(fragments: List<Fragment>): List<NavHostFragment> =
            fragments.flatMap { (if (it is NavHostFragment) listOf(it) else emptyList()) + walk(it.childFragmentManager.fragments) }
        return walk((activity as FragmentActivity).supportFragmentManager.fragments)
    }

    @Test
    fun `a category link opens the category screen of that id in the home tab`() {
        signIn()
        val activity = AppRunner.launch(SplashActivity::class.java, "https://koloapp.in/tags/42")

        assertTrue("ended on ${activity.javaClass.name}", activity is HomeActivity)
        val entry = navHosts(activity).mapNotNull { it.navController.currentBackStackEntry }
            .firstOrNull { it.destination.id == R.id.category_screen }
        assertTrue(AppRunner.describe(activity), entry != null)
        assertEquals("42", entry!!.arguments?.getString("category_id"))
    }
}
