/*
 * Signs a user in on this device, launches the splash screen and expects exactly one enqueued work
 * under the unique name RefreshTokenHandler_refreshWorker. It then starts that work directly
 * through WorkManager's launcher and processor. Next it waits for a different enqueued work under
 * the same name. Last, it checks that the stored access key changed to one the server maps to the
 * same user.
 */
package com.almerel.android.network.token

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import com.almerel.android.EmployApp
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.launch.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration

/** The access key refresh that SplashActivity schedules for a signed-in user (RefreshTokenHandler, RefreshTokenWorker). */
@RunWith(AppTestRunner::class)
class RefreshTokenWorkerTest {

    @After
    fun leaveApp() {
        AppRunner.close()
    }

    /**
     * Lists every work under the unique name, in any state; get() blocks until WorkManager
     * answers.
     */
    private fun refreshWork(): List<WorkInfo> = WorkManager.getInstance(ApplicationProvider.getApplicationContext())
        .getWorkInfosForUniqueWork("RefreshTokenHandler_refreshWorker").get()

    @Test
    fun `ten days after launch the worker swaps the access key for a new one and schedules the next`() {
        val signedIn = AppRunner.user("Asha", onThisDevice = true)
        val kv = EmployApp.applicationComponent.kvStorage()
        AppRunner.launch(SplashActivity::class.java)
        val first = refreshWork().single()
        assertEquals(WorkInfo.State.ENQUEUED, first.state)
        val keyAtLaunch = kv.getString("user_access_key")

        // Ten days on, with the network there, WorkManager's scheduler hands the work to its processor (its own
        // delay and constraint tracking cannot be advanced here: it reads the wall clock).
        val workManager = WorkManagerImpl.getInstance(ApplicationProvider.getApplicationContext())
        WorkLauncherImpl(workManager.processor, workManager.workTaskExecutor)
            .startWork(StartStopToken(WorkGenerationalId(first.id.toString(), first.generation)))
        // Steps the main looper 250 ms at a time for up to waitFor's default of 30 seconds; null
        // means no successor was enqueued, which the first assertion below reports.
        val next = AppRunner.waitFor(step = Duration.ofMillis(250)) {
            refreshWork().firstOrNull { it.id != first.id && it.state == WorkInfo.State.ENQUEUED }
        }

        val key = kv.getString("user_access_key")
        assertNotEquals("the next refresh was not scheduled", null, next)
        assertNotEquals(keyAtLaunch, key)
        // Reads the store while holding its monitor, so the lookup does not interleave with other
        // code synchronized on the same store.
        assertEquals(signedIn.userId, synchronized(AppRunner.server.store) { AppRunner.server.store.userForKey(key)?.id })
    }
}
