package com.almerel.android.ui.post

import com.almerel.android.EmployApp
import com.almerel.android.network.model.common.PostData
import com.almerel.android.network.model.post.Content
import com.almerel.android.network.model.post.PostImageData
import com.almerel.android.start.AppRunner
import android.app.Activity
import android.content.Intent
import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import standin.server.Store

/** A signed-in, onboarded user as the login flow leaves one on the device; and posts made through the app's API. */
object PostTestUser {
    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** Starts [cls] with [intent] as the app's navigation builds it; [close] ends it as the user leaves. */
    fun <T : Activity> open(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()

    /** Leaves the screens [open] started, then the ones AppRunner started (a new process for the next test). */
    fun close() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        AppRunner.close()
    }

    fun signIn(phone: String, firstName: String = "Asha"): Store.SignedIn {
        AppRunner.device()
        val signedIn = AppRunner.server.store.signIn(phone)
        val component = EmployApp.applicationComponent
        runBlocking {
            val profile = component.apiServices().setUserOnboardingDetails(
                signedIn.accessKey, hashMapOf("first_name" to firstName, "profession_id" to 13)
            )
            component.kvStorage().saveString("user_access_key", signedIn.accessKey)
            component.kvStorage().saveModel("user_profile", profile.user)
            component.kvStorage().saveBoolean("user_onboarded", true)
        }
        return signedIn
    }

    /** Waits (in real time, idling the main thread) for work the app does on its background threads. */
    fun waitFor(what: String, check: () -> Boolean) {
        repeat(100) {
            if (check()) return
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** A post by [user] with one image, made with the app's createPost call; its id. */
    fun post(user: Store.SignedIn, caption: String): String = runBlocking {
        EmployApp.applicationComponent.apiServices().createPost(
            user.accessKey, PostData(Content(caption, listOf(PostImageData(0, "https://img.example/a.jpg"))), null)
        ).data.id!!
    }
}
