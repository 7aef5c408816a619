package com.almerel.android.network.token

import android.os.Looper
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
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The access key refresh that SplashActivity schedules for a signed-in user (RefreshTokenHandler, RefreshTokenWorker). */
@RunWith(AppTestRunner::class)
class RefreshTokenWorkerTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppRunner.server
        }
    }

    @After
    fun leaveApp() {
        AppRunner.close()
    }

    private fun refreshWork(): List<WorkInfo> = WorkManager.getInstance(ApplicationProvider.getApplicationContext())
        .getWorkInfosForUniqueWork("RefreshTokenHandler_refreshWorker").get()

    @Test
    fun `ten days after launch the worker swaps the access key for a new one and schedules the next`() {
        AppRunner.device()
        val signedIn = AppRunner.server.store.signIn("9876501234")
        val kv = EmployApp.applicationComponent.kvStorage()
        runBlocking {
            val profile = EmployApp.applicationComponent.apiServices()
                .setUserOnboardingDetails(signedIn.accessKey, hashMapOf("first_name" to "Asha", "profession_id" to 13))
            kv.saveString("user_access_key", signedIn.accessKey)
            kv.saveModel("user_profile", profile.user)
        }
        AppRunner.launch(SplashActivity::class.java)
        val first = refreshWork().single()
        assertEquals(WorkInfo.State.ENQUEUED, first.state)
        val keyAtLaunch = kv.getString("user_access_key")

        // Ten days on, with the network there, WorkManager's scheduler hands the work to its processor (its own
        // delay and constraint tracking cannot be advanced here: it reads the wall clock).
        val workManager = WorkManagerImpl.getInstance(ApplicationProvider.getApplicationContext())
        WorkLauncherImpl(workManager.processor, workManager.workTaskExecutor)
            .startWork(StartStopToken(WorkGenerationalId(first.id.toString(), first.generation)))
        var next: WorkInfo? = null
        for (i in 0 until 200) {
            next = refreshWork().firstOrNull { it.id != first.id && it.state == WorkInfo.State.ENQUEUED }
            if (next != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(25)
        }

        val key = kv.getString("user_access_key")
        assertNotEquals("the next refresh was not scheduled", null, next)
        assertNotEquals(keyAtLaunch, key)
        assertEquals(signedIn.userId, synchronized(AppRunner.server.store) { AppRunner.server.store.userForKey(key)?.id })
    }
}
