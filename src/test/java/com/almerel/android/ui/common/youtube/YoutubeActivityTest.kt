/*
 * Opens YoutubeActivity for a video link and drives the player by hand, because the player page's
 * script does not run under Robolectric. It fires the registered network callbacks, calls the
 * JavaScript bridge the page would call, and collects each javascript: URL the player loads into
 * the web view. The test passes when one of those URLs loads the link's video id, the player view
 * is visible, and the activity is not finishing. webView finds the first WebView depth first.
 */
package com.almerel.android.ui.common.youtube

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.almerel.android.R
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.navigation.media.MediaNavigation
import com.almerel.android.ui.post.PostTestUser
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(AppTestRunner::class)
class YoutubeActivityTest {

    @After
    fun leaveApp() = PostTestUser.close()

    private fun webView(v: View): WebView? =
        v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun `a post's YouTube link plays that video once the player is ready`() {
        PostTestUser.signIn()
        val intent = MediaNavigation.getYoutubeLinkIntent(
            ApplicationProvider.getApplicationContext(), "https://www.youtube.com/watch?v=dQw4w9WgXcQ", "p1", "feed"
        )
        val player = PostTestUser.open(YoutubeActivity::class.java, intent)
        // A device tells a new default-network callback about the connected network; Robolectric does not.
        val connectivity = player.getSystemService(ConnectivityManager::class.java)
        // toList copies the callbacks before they run, and every callback gets a non-null Network:
        // the active one, or a new shadow network when there is none.
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(connectivity.activeNetwork ?: ShadowNetwork.newInstance(1)) }
        // Runs what the callbacks posted to the main thread before the player's web view is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        // !! fails here when the player view holds no WebView.
        val web = webView(player.findViewById(R.id.youtubePlayerView))!!

        // The player page's script reports the iframe API and then the player as ready.
        val bridge = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        bridge.sendYouTubeIFrameAPIReady()
        // Runs the work posted after the API-ready call before sendReady, keeping the page's order
        // of events.
        shadowOf(Looper.getMainLooper()).idle()
        bridge.sendReady()
        // The player's commands reach the page one by one, as javascript: URLs.
        val calls = mutableListOf<String>()
        val main = shadowOf(Looper.getMainLooper())
        // lastLoadedUrl keeps only the latest load, so it is read after every single task. A URL
        // is added only when it differs from the last one kept. The 100 rounds bound the loop, and
        // once the looper is idle the remaining rounds only read it again.
        repeat(100) {
            if (!main.isIdle) main.runOneTask()
            shadowOf(web).lastLoadedUrl?.takeIf { it != calls.lastOrNull() }?.let { calls += it }
        }

        assertTrue("$calls", calls.any { it.startsWith("javascript:loadVideo('dQw4w9WgXcQ'") })
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.youtubePlayerView).visibility)
        assertFalse(player.isFinishing)
    }
}
