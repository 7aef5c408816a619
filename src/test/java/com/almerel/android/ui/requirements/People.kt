/*
 * Sets up the people of the requirement tests through the app's own API client, so the server's
 * store holds the same records the app would create. onServer makes a user known only to the
 * server. useApp then writes that user's key and profile into the app's storage, and it must run
 * before AppRunner.launch so that the app starts signed in. postRequirement and
 * requirementWithInterest build requirements and interest on the server and return the ids that
 * tests open by link.
 */
package com.almerel.android.ui.requirements

import com.almerel.android.EmployApp
import com.almerel.android.network.model.requirement.Content
import com.almerel.android.network.model.requirement.CreateInterestRequest
import com.almerel.android.network.model.requirement.CreateInterestRequestContent
import com.almerel.android.network.model.requirement.Requirement
import com.almerel.android.start.AppRunner
import kotlinx.coroutines.runBlocking
import standin.server.Store

/** The people of the requirement, lead and chat tests: users of the stand-in server, set up through the app's own API. */
object People {
    /**
     * These are the profession ids handed to onServer; the server decides what each one means.
     */
    const val HOME_OWNER = 13
    const val ARCHITECT = 1

    /** A user signed in on the server with a profile (name, profession); only the server knows them. */
    fun onServer(name: String, professionId: Int): Store.SignedIn = AppRunner.user(name, professionId)

    /** [user] is the one signed in on this device, as a finished login leaves the app. */
    fun useApp(user: Store.SignedIn) {
        val component = EmployApp.applicationComponent
        // The profile is fetched first because both the onboarded flag and the stored profile come
        // from it. A missing user or flag is saved as not onboarded.
        runBlocking {
            val profile = component.apiServices().getMyProfile(user.accessKey, null)
            component.kvStorage().saveString("user_access_key", user.accessKey)
            component.kvStorage().saveBoolean("user_onboarded", profile.user?.onboarded ?: false)
            component.kvStorage().saveModel("user_profile", profile.user)
        }
    }

    /** [owner] posts a requirement with [caption]; returns its id. */
    fun postRequirement(owner: Store.SignedIn, caption: String): String {
        runBlocking {
            EmployApp.applicationComponent.apiServices()
                .postRequirement(Requirement(content = Content(emptyList(), "Bengaluru", null, caption)), owner.accessKey)
        }
        // The id is read back from the store rather than from the response. last picks the newest
        // post when one owner posts several times.
        return AppRunner.server.store.posts.last { it.userId == owner.userId }.id
    }

    /** [owner]'s requirement for a kitchen, with Ravi, an architect, interested in it: its id and Ravi. */
    fun requirementWithInterest(owner: Store.SignedIn): Pair<String, Store.SignedIn> {
        val id = postRequirement(owner, "Need a modular kitchen for a 2BHK")
        val architect = onServer("Ravi", ARCHITECT)
        runBlocking {
            EmployApp.applicationComponent.apiServices()
                .createInterestForPost(architect.accessKey, id, CreateInterestRequest(CreateInterestRequestContent("I have done twenty such kitchens")))
        }
        return id to architect
    }
}
