/*
 * Two community tests. The first fixes the screen at 360 by 640 dp xxhdpi. It checks that both
 * discussion cards are fully on screen, opens one, sends a comment, and checks the comment both in
 * the server store and in the comments list. The second turns on web link previews and registers a
 * site page with an og:title. It checks that the title appears on the feed card and again on the
 * detail screen.
 */
package com.almerel.android.ui.discussions

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.v2.community.CommunityFixture
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.postsArea

@RunWith(AppTestRunner::class)
class DiscussionsDetailFragmentTest {

    @After fun leaveApp() = CommunityFixture.close()

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun `a discussion card opens its detail, where a comment is sent to the server`() {
        val ravi = CommunityFixture.user("Ravi")
        val id = CommunityFixture.discussion(ravi, "Is teak worth it for doors?")
        CommunityFixture.discussion(CommunityFixture.user("Meera"), "Sal or sheesham for a bed frame?")
        CommunityFixture.me()
        val home = CommunityFixture.open("https://koloapp.in/feed/community/tab/0")

        // Both cards fit on one screen, whole, and the second one opens its discussion.
        val feed = home.findViewById<View>(R.id.communityPager)
        // cards[1] is the first discussion created, whose id the stored comment is checked
        // against.
        val cards = listOf("Sal or sheesham for a bed frame?", "Is teak worth it for doors?")
            .map { CommunityFixture.item(feed, it).findViewById<View>(R.id.discussionItemCard) }
        val shown = Rect()
        // height > 0 rules out an unlaid card. getGlobalVisibleRect is false when none of the card
        // is visible, and an equal visible height means no part of the card is clipped.
        cards.forEach { assertTrue(AppRunner.describe(home), it.height > 0 && it.getGlobalVisibleRect(shown) && shown.height() == it.height) }
        CommunityFixture.click(cards[1])
        val detail = CommunityFixture.next(home)
        assertTrue(detail is PostActivity)
        assertTrue(AppRunner.describe(detail), CommunityFixture.shows(detail, "Is teak worth it for doors?"))
        detail.findViewById<EditText>(R.id.commentBox).setText("Yes, for the main door")
        CommunityFixture.click(detail.findViewById(R.id.commentSend))

        // The store is read under its lock because server threads write it. lastOrNull picks the
        // newest comment on this post, and waitFor giving null becomes a checkNotNull failure.
        val comment = checkNotNull(AppRunner.waitFor { synchronized(AppRunner.server.store) { AppRunner.server.store.postsArea.comments.lastOrNull { it.postId == id } } })
        assertTrue(comment.content.toString(), comment.content.toString().contains("Yes, for the main door"))
        // until retries because the comments list refreshes after the send, not during the click.
        assertTrue(AppRunner.describe(detail), AppRunner.until { CommunityFixture.shows(detail.findViewById(R.id.commentsList), "Yes, for the main door") })
    }

    @Test
    fun `a discussion with a link to the app's site shows the linked page's title in its preview card`() {
        EmployApp.applicationComponent.remoteConfigHelper().getBoolean("NEW_CONFIG_ENABLE_WEB_LINK_PREVIEW") // the app's defaults first
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("NEW_CONFIG_ENABLE_WEB_LINK_PREVIEW" to true))
        // nanoTime makes the path unique, so it cannot collide with a page another test
        // registered.
        val path = "/designs/sal-doors-${System.nanoTime()}"
        AppRunner.sitePage(path, """<html><head><meta property="og:title" content="Sal wood doors"></head></html>""")
        try {
            val text = "Sal or teak? http://linkhost.example$path"
            CommunityFixture.discussion(CommunityFixture.user("Meera"), text)
            CommunityFixture.me()
            val home = CommunityFixture.open("https://koloapp.in/feed/community/tab/0")
            assertTrue(AppRunner.describe(home), AppRunner.until { CommunityFixture.shows(home, "Sal wood doors") })

            CommunityFixture.click(CommunityFixture.item(home.findViewById(R.id.communityPager), text).findViewById(R.id.discussionItemCard))
            val detail = CommunityFixture.next(home)
            assertTrue(AppRunner.describe(detail), AppRunner.until { CommunityFixture.shows(detail, "Sal wood doors") })
        } finally {
            // Runs in finally, so the preview default goes back to false even when an assertion
            // fails.
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("NEW_CONFIG_ENABLE_WEB_LINK_PREVIEW" to false))
        }
    }
}
