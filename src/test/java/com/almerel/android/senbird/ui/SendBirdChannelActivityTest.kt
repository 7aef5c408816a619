/*
 * Three end-to-end chat tests against users created on the test server, each closed through
 * AppRunner afterwards. The first creates a channel the way a post's message button does and
 * reaches it through the notification centre's Messages tab. There it sends typed text, checks the
 * channel's last message and sender, and then blocks the other member from the header menu. The
 * second opens a community link and checks that the message button's chat input ends with a
 * greeting naming the post's author. The third finds an existing channel and opens it with a post
 * preview. It checks that the sent message carries the link, the preview custom type, and the link
 * inside its data.
 */
package com.almerel.android.senbird.ui

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.EmployApp
import com.almerel.android.network.model.User
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.senbird.ui.adapter.SendBirdChannelListAdapter
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.navigation.messaging.SendBirdNavigation
import com.almerel.android.ui.requirements.People
import com.almerel.android.ui.requirements.Taps
import com.almerel.android.ui.v2.community.CommunityFixture
import com.google.android.material.tabs.TabLayout
import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import com.almerel.android.R as AppR

@RunWith(AppTestRunner::class)
class SendBirdChannelActivityTest {

    @After
    fun leaveApp() {
        AppRunner.close()
    }

    @Test
    fun `the message button's channel opens from the Messages tab, where a typed message is sent to the other user, who can be blocked`() {
        val owner = People.onServer("Asha", People.HOME_OWNER)
        val architect = People.onServer("Ravi", People.ARCHITECT)
        People.useApp(owner)
        val home = AppRunner.launch(SplashActivity::class.java)
        // Set by createChannel's callback; the assertion right after requires that callback to
        // have run by the time createChannel returns.
        var channel: GroupChannel? = null
        // What the message button on a post does (FeedMessagingDelegate.createSendBirdChannel).
        EmployApp.applicationComponent.senBirdHelper().createChannel(owner.userId, architect.userId) { _, c -> channel = c }
        assertNotNull(channel)

        // The bell's notification centre lists the chat on its Messages tab.
        Taps.click(home, "notificationView")
        val centre = Taps.follow(home)
        // The tab is found by its shown text rather than by id; the non-null assertion fails the
        // test when no tab shows Messages.
        CommunityFixture.find(centre.window.decorView) { it is TabLayout.TabView && CommunityFixture.shows(it, "Messages") }!!.performClick()
        Taps.settle()
        val chats = CommunityFixture.find(centre.window.decorView) { it is RecyclerView && it.adapter is SendBirdChannelListAdapter } as RecyclerView
        // Clicking the first channel row is expected to start SendBirdChannelActivity, which
        // Taps.follow then picks up as the started activity.
        chats.getChildAt(0).performClick()
        val chat = Taps.follow(centre)
        assertTrue(chat is SendBirdChannelActivity)
        val input = chat.findViewById<EditText>(R.id.etInputText)
        input.setText("Is Saturday fine for a site visit?")
        // The send button has no id used here; it is taken by position as the second child of the
        // input's parent.
        val send = (input.parent as ViewGroup).getChildAt(1)
        send.performClick()
        Taps.settle()

        assertEquals("Is Saturday fine for a site visit?", channel!!.lastMessage?.message)
        assertEquals(owner.userId, channel!!.lastMessage?.sender?.userId)
        // Also requires the message to be drawn in the chat screen's view tree, which doubles as
        // the failure message.
        assertTrue(AppRunner.describe(chat), AppRunner.describe(chat).contains("Is Saturday fine for a site visit?"))

        // Block, from the menu at the header's right.
        (chat.findViewById<View>(R.id.title).parent as ViewGroup).let { it.getChildAt(it.childCount - 1) }.performClick()
        // The dialog's Block label is a TextView; the loop climbs its parents to the first view
        // with a click listener, the row that handles the tap.
        var block: View = CommunityFixture.textView(ShadowDialog.getLatestDialog().window!!.decorView, "Block")
        while (!block.hasOnClickListeners()) block = block.parent as View
        block.performClick()
        Taps.settle()
        // The block is read back from the channel's member record for the other user, not from the
        // screen.
        assertTrue(channel!!.members.single { it.userId == architect.userId }.isBlockedByMe)
        assertNotNull(AppRunner.describe(chat), Taps.find(chat.window.decorView, AppR.id.blockView)) // the unblock bar
    }

    @Test
    fun `the message button on a community post opens a new chat with its author`() {
        val architect = People.onServer("Ravi", People.ARCHITECT)
        CommunityFixture.discussion(architect.accessKey, "Which tiles suit a wet bathroom?")
        People.useApp(People.onServer("Asha", People.HOME_OWNER))
        val home = CommunityFixture.open("https://koloapp.in/feed/community/tab/0")

        val post = CommunityFixture.item(home.findViewById(AppR.id.communityPager), "Which tiles suit a wet bathroom?")
        post.findViewById<View>(AppR.id.messageContainer).performClick()
        Taps.settle()
        val chat = Taps.follow(home)
        assertTrue(chat is SendBirdChannelActivity)
        val input = chat.findViewById<EditText>(R.id.etInputText)
        // Only the end of the input is checked, so text placed before the greeting still passes;
        // the input's text is the failure message.
        assertTrue(input.text.toString(), input.text.endsWith("Hi Ravi, I saw your post and would like to know more."))
    }

    @Test
    fun `the message button finds the channel already there and sends the post's preview with the prefilled text`() {
        val owner = People.onServer("Asha", People.HOME_OWNER)
        val architect = People.onServer("Ravi", People.ARCHITECT)
        People.useApp(owner)
        val home = AppRunner.launch(SplashActivity::class.java)
        val helper = EmployApp.applicationComponent.senBirdHelper()
        // The empty callback drops this channel, so hasExistingChannel must find it on its own.
        helper.createChannel(owner.userId, architect.userId) { _, _ -> } // an earlier message
        var channel: GroupChannel? = null
        // The button's check (FeedMessagingDelegate.verifySendBirdEnabled): the channel with him is listed.
        val me = EmployApp.applicationComponent.kvStorage().getModel("user_profile", User::class.java)!!
        helper.hasExistingChannel(me, architect.userId) { found, c -> if (found) channel = c }
        // Gives the lookup a second of app time, since its callback can arrive after the call
        // returns.
        Taps.settle(1_000)
        assertNotNull(channel)

        val link = "https://koloapp.in/post/teak-kitchen"
        val preview = PreviewMessage(null, "Hi Ravi, about your post", link, true) // as getPreviewMessage builds it
        home.startActivity(SendBirdNavigation.onClickOnChannel(home, channel!!.url, false, architect.userId, "Ravi", preview, "post"))
        val chat = Taps.follow(home)
        val input = chat.findViewById<EditText>(R.id.etInputText)
        // The prefilled input puts the preview's link on the first line and the preview text after
        // a newline.
        assertEquals("$link\nHi Ravi, about your post", input.text.toString())
        (input.parent as ViewGroup).getChildAt(1).performClick()
        Taps.settle()

        val sent = channel!!.lastMessage!!
        assertEquals("$link\nHi Ravi, about your post", sent.message)
        // A preview is sent with custom type preview_type, and its data payload also holds the
        // link.
        assertEquals("preview_type", sent.customType)
        assertTrue(sent.data, sent.data.contains(link))
    }
}
