package com.almerel.android.ui.requirements.fragment

import com.almerel.android.EmployApp
import com.almerel.android.network.model.requirement.CreateInterestRequest
import com.almerel.android.network.model.requirement.CreateInterestRequestContent
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.requirements.People
import com.almerel.android.ui.requirements.Taps
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import standin.server.leadBook

@RunWith(AppTestRunner::class)
class ConfirmHireFragmentTest {

    @After
    fun leaveApp() {
        Taps.close()
        AppRunner.close()
    }

    @Test
    fun `the home owner hires the professional who showed interest, once she confirms`() {
        val owner = People.onServer("Asha", People.HOME_OWNER)
        val id = People.postRequirement(owner, "Need a modular kitchen for a 2BHK")
        val architect = People.onServer("Ravi", People.ARCHITECT)
        runBlocking {
            EmployApp.applicationComponent.apiServices()
                .createInterestForPost(architect.accessKey, id, CreateInterestRequest(CreateInterestRequestContent("I have done twenty such kitchens")))
        }
        People.useApp(owner)

        val detail = AppRunner.launch(SplashActivity::class.java, "https://koloapp.in/requirements/$id")
        Taps.click(detail, "hire_btn") // on Ravi's card among the interested professionals
        val confirm = Taps.follow(detail)
        Taps.click(confirm, "understood_btn") // the hiring tips sheet
        Taps.click(confirm, "btn")
        assertNull("hired before the box was ticked", AppRunner.server.store.leadBook.hires[id])
        Taps.click(confirm, "confirm_box")
        Taps.click(confirm, "btn")

        assertEquals(architect.userId, AppRunner.server.store.leadBook.hires[id])
    }
}
