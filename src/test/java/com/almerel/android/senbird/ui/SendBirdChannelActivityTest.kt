package com.almerel.android.senbird.ui

import android.view.ViewGroup
import android.widget.EditText
import com.almerel.android.EmployApp
import com.almerel.android.network.model.User
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.navigation.messaging.SendBirdNavigation
import com.almerel.android.ui.requirements.People
import com.almerel.android.ui.requirements.Taps
import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class SendBirdChannelActivityTest {

    @After
    fun leaveApp() {
        AppRunner.close()
    }

    @Test
    fun `the message button's channel opens in the chat screen, where a typed message is sent to the other user`() {
        val owner = People.onServer("Asha", People.HOME_OWNER)
        val architect = People.onServer("Ravi", People.ARCHITECT)
        People.useApp(owner)
        val home = AppRunner.launch(SplashActivity::class.java)
        var channel: GroupChannel? = null
        // What the message button on a post does (FeedMessagingDelegate.createSendBirdChannel).
        EmployApp.applicationComponent.senBirdHelper().createChannel(owner.userId, architect.userId) { _, c -> channel = c }
        assertNotNull(channel)

        home.startActivity(SendBirdNavigation.onClickOnChannel(home, channel!!.url, false, architect.userId, "Ravi", null, "post"))
        val chat = Taps.follow(home)
        assertTrue(chat is SendBirdChannelActivity)
        val input = chat.findViewById<EditText>(R.id.etInputText)
        input.setText("Is Saturday fine for a site visit?")
        val send = (input.parent as ViewGroup).getChildAt(1)
        send.performClick()
        Taps.settle()

        assertEquals("Is Saturday fine for a site visit?", channel!!.lastMessage?.message)
        assertEquals(owner.userId, channel!!.lastMessage?.sender?.userId)
        assertTrue(AppRunner.describe(chat), AppRunner.describe(chat).contains("Is Saturday fine for a site visit?"))
    }

    @Test
    fun `the message button finds the channel already there and sends the post's preview with the prefilled text`() {
        val owner = People.onServer("Asha", People.HOME_OWNER)
        val architect = People.onServer("Ravi", People.ARCHITECT)
        People.useApp(owner)
        val home = AppRunner.launch(SplashActivity::class.java)
        val helper = EmployApp.applicationComponent.senBirdHelper()
        helper.createChannel(owner.userId, architect.userId) { _, _ -> } // an earlier message
        var channel: GroupChannel? = null
        // The button's check (FeedMessagingDelegate.verifySendBirdEnabled): the channel with him is listed.
        val me = EmployApp.applicationComponent.kvStorage().getModel("user_profile", User::class.java)!!
        helper.hasExistingChannel(me, architect.userId) { found, c -> if (found) channel = c }
        Taps.settle(1_000)
        assertNotNull(channel)

        val link = "https://koloapp.in/post/teak-kitchen"
        val preview = PreviewMessage(null, "Hi Ravi, about your post", link, true) // as getPreviewMessage builds it
        home.startActivity(SendBirdNavigation.onClickOnChannel(home, channel!!.url, false, architect.userId, "Ravi", preview, "post"))
        val chat = Taps.follow(home)
        val input = chat.findViewById<EditText>(R.id.etInputText)
        assertEquals("$link\nHi Ravi, about your post", input.text.toString())
        (input.parent as ViewGroup).getChildAt(1).performClick()
        Taps.settle()

        val sent = channel!!.lastMessage!!
        assertEquals("$link\nHi Ravi, about your post", sent.message)
        assertEquals("preview_type", sent.customType)
        assertTrue(sent.data, sent.data.contains(link))
    }
}
