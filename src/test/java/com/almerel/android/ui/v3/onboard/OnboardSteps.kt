/*
 * Helpers for onboarding tests that act as a user would. They launch the app and report a network
 * as available, and seed a signed-in user both on the server and in the app's key-value storage.
 * They wait a fixed time for server calls and find and tap rows by their text. Navigation helpers
 * read the onboarding NavHostFragment to report the current destination and its fragment.
 * enterPhone returns the OTP the server kept for the number it typed, so a test can go on through
 * verification.
 */
package com.almerel.android.ui.v3.onboard

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.domain.model.getSignUpDataFromProfile
import com.almerel.android.start.AppRunner
import com.almerel.android.ui.onboard.model.copyUser
import com.almerel.android.ui.launch.SplashActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.server.Store

/** What the onboarding tests do as a user: sign in, wait for the server, find and tap what the screen shows. */
object OnboardSteps {

    /**
     * Launches the app as [AppRunner.launch] does; then, as a device on a network does for each app that asks for one,
     * tells the app's network requests that a network is available (Robolectric keeps the requests and never answers).
     */
    fun launch(link: String? = null): Activity {
        val activity = AppRunner.launch(SplashActivity::class.java, link)
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        // Every callback registered so far is told of the active network; with no active network
        // the non-null assertion throws.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        return activity
    }

    /** Starts the activity that [from] asked for (as the system does for startActivity), and returns it shown. */
    fun follow(from: Activity): Activity = checkNotNull(AppRunner.follow(from, 4_000)) { "${from.javaClass.simpleName} started nothing" }

    fun close() = AppRunner.close()

    /**
     * A user signed in on the stand-in server with [fields] set on the profile, and the device as login leaves it
     * (the phone screen and LoginDelegate): the access key, the profile, the sign-up request and the onboarding settings.
     */
    fun signedIn(vararg fields: Pair<String, Any>): Store.SignedIn {
        // Device setup runs first; then a new number is signed in on the server to get the access
        // key that every call below uses.
        AppRunner.device()
        val mobile = AppRunner.newPhone()
        val signedIn = AppRunner.server.store.signIn(mobile)
        val component = EmployApp.applicationComponent
        runBlocking {
            // The vararg pairs become the onboarding details map, and the profile the server
            // returns with them applied is what gets saved.
            val profile = component.apiServices().setUserOnboardingDetails(signedIn.accessKey, hashMapOf(*fields))
            component.kvStorage().saveString("user_access_key", signedIn.accessKey)
            component.kvStorage().saveModel("user_profile", profile.user)
            // The sign-up request is built from "+91", the new number and country "IN", then
            // filled in from the returned profile.
            val request = getSignUpDataFromProfile(null, "+91", mobile, null, "IN").copyUser(profile.user)
            component.kvStorage().saveModel("signUpRequest", request)
            // The settings are fetched in English and their lists stored, so screens read
            // locations, occupations, intent and stage from storage.
            val settings = component.apiServices().getOccupationList(signedIn.accessKey, "en").data
            component.kvStorage().saveModelList("locations", settings.location_list)
            component.kvStorage().saveModelList("occupations", settings.occupation_list)
            component.kvStorage().saveModel("user intent", settings.userIntent)
            component.kvStorage().saveModel("stage", settings.stage)
        }
        return signedIn
    }

    /**
     * Read under the store's lock; getValue throws if the user id is not in the store.
     */
    fun user(signedIn: Store.SignedIn): Store.User = synchronized(AppRunner.server.store) { AppRunner.server.store.users.getValue(signedIn.userId) }

    /** Lets the app's calls to the stand-in server come back and their results reach the screen. */
    fun settle() = AppRunner.settle(4_000)

    /**
     * The casts fail if the activity is not a FragmentActivity or has no onboarding host fragment.
     */
    private fun Activity.host() = (this as FragmentActivity).supportFragmentManager.findFragmentById(R.id.onboard_host_fragment) as NavHostFragment

    /** The onboarding graph's current destination. */
    fun Activity.destination(): Int? = host().navController.currentDestination?.id

    /** The fragment of the current destination. */
    fun Activity.screen(): Fragment = host().childFragmentManager.fragments.last()

    /**
     * On the phone screen, as a new user: picks India from the country sheet (the list opens on its first entry, UAE),
     * enters [phone] and continues; the OTP that the server sent to it.
     */
    fun Activity.enterPhone(phone: String): String {
        findViewById<View>(R.id.country_code_text).performClick()
        settle()
        // The country sheet is a dialog fragment on the current destination's child fragment
        // manager, found by its tag.
        val sheet = screen().childFragmentManager.findFragmentByTag("country_code_sheet") as DialogFragment
        rowWithText(sheet.dialog!!.window!!.decorView.findViewById<ViewGroup>(R.id.searchCountryCodeRv), "India (+91)").performClick()
        settle()
        findViewById<EditText>(R.id.edit_text_mobile).setText(phone)
        findViewById<View>(R.id.continue_btn).performClick()
        settle()
        // OTPs are kept under the country code and number joined with no plus, so "91" is prefixed
        // to the typed number.
        return synchronized(AppRunner.server.store) { AppRunner.server.store.otps.getValue("91$phone") }
    }

    /** The view (itself or a descendant) that shows [text]. */
    fun View.withText(text: String): View = findText(text) ?: throw AssertionError("no view shows \"$text\"")

    /**
     * Depth first: a text view with exactly the text matches, otherwise children are tried in
     * order; a leaf that is not a match gives null.
     */
    private fun View.findText(text: String): View? = if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).findText(text) } }

    /** The row of list [list] that shows [text]: the view its adapter listens on. A RecyclerView is scrolled to it, as a user does. */
    fun rowWithText(list: ViewGroup, text: String): View {
        // Only the list's direct children are checked, so the row returned is the child that holds
        // the text, not the text view itself.
        fun find() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findText(text) != null }
        (list as? RecyclerView)?.let { rv ->
            for (i in 0 until (rv.adapter?.itemCount ?: 0)) {
                // Checks the bound rows before each scroll, moving one position further each time
                // and running the main looper so new rows bind; with no adapter or no items the
                // loop does nothing.
                find()?.let { return it }
                rv.scrollToPosition(i)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        // The check after the last scroll, and the only check for a list that is not a
        // RecyclerView.
        return find() ?: throw AssertionError("no row shows \"$text\"")
    }
}
