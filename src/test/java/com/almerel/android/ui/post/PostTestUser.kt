package com.almerel.android.ui.post

import com.almerel.android.EmployApp
import com.almerel.android.network.model.common.PostData
import com.almerel.android.network.model.post.Content
import com.almerel.android.network.model.post.PostImageData
import com.almerel.android.start.AppRunner
import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.runBlocking
import java.time.Duration
import standin.server.Store

/** A signed-in, onboarded user as the login flow leaves one on the device; and posts made through the app's API. */
object PostTestUser {
    /** Starts [cls] with [intent] as the app's navigation builds it; [close] ends it as the user leaves. */
    fun <T : Activity> open(cls: Class<T>, intent: Intent): T = AppRunner.open(cls, intent)

    /** Leaves the screens, a new process for the next test. */
    fun close() = AppRunner.close()

    fun signIn(firstName: String = "Asha"): Store.SignedIn = AppRunner.user(firstName, onThisDevice = true)

    /** Waits (in real time, idling the main thread) for work the app does on its background threads. */
    fun waitFor(what: String, check: () -> Boolean) {
        if (!AppRunner.until(step = Duration.ofSeconds(1), done = check)) throw AssertionError("timed out waiting for $what")
    }

    /** A post by [user] with one image, made with the app's createPost call; its id. */
    fun post(user: Store.SignedIn, caption: String): String = runBlocking {
        EmployApp.applicationComponent.apiServices().createPost(
            user.accessKey, PostData(Content(caption, listOf(PostImageData(0, "https://img.example/a.jpg"))), null)
        ).data.id!!
    }
}
