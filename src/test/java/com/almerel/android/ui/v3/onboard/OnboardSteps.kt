package com.almerel.android.ui.v3.onboard

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.ui.launch.SplashActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import standin.server.Store
import java.time.Duration

/** What the onboarding tests do as a user: sign in, wait for the server, find and tap what the screen shows. */
object OnboardSteps {

    /**
     * Launches the app as [AppRunner.launch] does; then, as a device on a network does for each app that asks for one,
     * tells the app's network requests that a network is available (Robolectric keeps the requests and never answers).
     */
    fun launch(link: String? = null): Activity {
        val activity = AppRunner.launch(SplashActivity::class.java, link)
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        return activity
    }

    /**
     * A user signed in on the stand-in server with [fields] set on the profile, and the device as login leaves it
     * (LoginDelegate): the access key, the profile and the onboarding settings.
     */
    fun signedIn(vararg fields: Pair<String, Any>): Store.SignedIn {
        AppRunner.device()
        val signedIn = AppRunner.server.store.signIn("9876543210")
        val component = EmployApp.applicationComponent
        runBlocking {
            val profile = component.apiServices().setUserOnboardingDetails(signedIn.accessKey, hashMapOf(*fields))
            component.kvStorage().saveString("user_access_key", signedIn.accessKey)
            component.kvStorage().saveModel("user_profile", profile.user)
            val settings = component.apiServices().getOccupationList(signedIn.accessKey, "en").data
            component.kvStorage().saveModelList("locations", settings.location_list)
            component.kvStorage().saveModelList("occupations", settings.occupation_list)
            component.kvStorage().saveModel("user intent", settings.userIntent)
            component.kvStorage().saveModel("stage", settings.stage)
        }
        return signedIn
    }

    fun user(signedIn: Store.SignedIn): Store.User = synchronized(AppRunner.server.store) { AppRunner.server.store.users.getValue(signedIn.userId) }

    /** Lets the app's calls to the stand-in server come back and their results reach the screen. */
    fun settle() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(25)
    }

    private fun Activity.host() = (this as FragmentActivity).supportFragmentManager.findFragmentById(R.id.onboard_host_fragment) as NavHostFragment

    /** The onboarding graph's current destination. */
    fun Activity.destination(): Int? = host().navController.currentDestination?.id

    /** The fragment of the current destination. */
    fun Activity.screen(): Fragment = host().childFragmentManager.fragments.last()

    /** The view (itself or a descendant) that shows [text]. */
    fun View.withText(text: String): View = findText(text) ?: throw AssertionError("no view shows \"$text\"")

    private fun View.findText(text: String): View? = if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).findText(text) } }

    /** The row of list [list] that shows [text]: the view its adapter listens on. A RecyclerView is scrolled to it, as a user does. */
    fun rowWithText(list: ViewGroup, text: String): View {
        fun find() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findText(text) != null }
        (list as? RecyclerView)?.let { rv ->
            for (i in 0 until (rv.adapter?.itemCount ?: 0)) {
                find()?.let { return it }
                rv.scrollToPosition(i)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        return find() ?: throw AssertionError("no row shows \"$text\"")
    }
}
