/*
 * Drives the profile-completion screen as a professional from end to end. A user with one
 * captionless post opens the completion link, and the posts stage reports its share. That stage's
 * action leads through the step screen to the post editor, and the typed caption is checked on the
 * server's stored post. A post added outside the app must then show on the list only after the
 * refresh listener runs. The private helpers row and percent find a stage's row by its visible
 * text and read its percentage, so scrolling and recycling are handled in one place.
 */
package com.almerel.android.ui.profilecompletion.fragment

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.HomeFixture
import com.almerel.android.ui.launch.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ProfileCompletionFragmentTest {

    @After
    fun leaveApp() {
        AppRunner.close()
    }

    /** Scrolls [activity]'s list [listId] as a user does until a row shows [text]; returns that row. */
    private fun row(activity: Activity, listId: Int, text: String): View {
        val list = activity.findViewById<RecyclerView>(listId)
        var found: View? = null
        HomeFixture.await {
            // Walks positions from 0 upward, scrolling each into view and settling so the recycler
            // binds it. The first position where the text appears ends the walk. An empty or
            // missing adapter gives no positions at all.
            found = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
                list.scrollToPosition(i)
                HomeFixture.settle(250)
                HomeFixture.text(activity, text)
            }
            found != null
        }
        // The text must sit inside the list, because the climb stops only at the list's direct
        // child. That child is the whole row, whose other views the callers read.
        var v: View = checkNotNull(found) { "no \"$text\" in " + AppRunner.describe(activity) }
        while (v.parent !== list) v = v.parent as View
        return v
    }

    private fun percent(row: View) = row.findViewById<TextView>(R.id.completeText).text.toString()

    @Test
    fun `a professional opens profile completion from its link, adds a missing caption in the posts step, and a pull reloads`() {
        val me = HomeFixture.user("Meera", professionId = 1, onThisDevice = true)
        // The empty caption is what makes the step screen list this post among those missing a
        // caption.
        val postId = HomeFixture.post(me, "")
        val list = AppRunner.launch(SplashActivity::class.java, "https://koloapp.in/completeprofile") as FragmentActivity
        assertTrue(list.supportFragmentManager.findFragmentById(R.id.container) is ProfileCompletionFragment)
        val stages = list.findViewById<RecyclerView>(R.id.completion_list)
        assertTrue(HomeFixture.await { stages.adapter!!.itemCount == 5 }) // the header and four stages
        val posts = list.getString(R.string.upload_posts_title)
        assertEquals("20% complete", percent(row(list, R.id.completion_list, posts))) // one post of five

        // The posts step: its action opens the step screen, whose post without caption opens the editor.
        HomeFixture.click(row(list, R.id.completion_list, posts).findViewById(R.id.actionBtn))
        val step = checkNotNull(HomeFixture.follow(list)) { "no step screen" } as FragmentActivity
        assertTrue(step.supportFragmentManager.findFragmentById(R.id.container) is ProfileCompletionStepFragment)
        HomeFixture.click(row(step, R.id.completion_list, step.getString(R.string.caption_price_missing)))
        val editor = checkNotNull(HomeFixture.follow(step)) { "no editor" }
        editor.findViewById<EditText>(R.id.caption).setText("Teak wardrobe")
        HomeFixture.click(editor.findViewById(R.id.bottomBtn))
        val store = AppRunner.server.store
        // The server writes its store on another thread, so the read holds the store's lock. A
        // caption that is absent or JSON null reads as null and keeps the wait going.
        assertTrue(HomeFixture.await {
            synchronized(store) { store.posts.first { it.id == postId }.data.getAsJsonObject("content").get("caption")?.takeIf { !it.isJsonNull }?.asString } == "Teak wardrobe"
        })

        // A second post made elsewhere shows on the list only after a pull to refresh.
        HomeFixture.post(me, "Oak door")
        val refresh = list.findViewById<SwipeRefreshLayout>(R.id.refresh_view)
        // The layout offers no public way to fire its refresh listener, so reflection reads the
        // listener from its private field. If the library renames that field, getDeclaredField
        // throws.
        val pulled = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh)
        (pulled as SwipeRefreshLayout.OnRefreshListener).onRefresh() // what a finished pull gesture calls
        // The second post takes the same stage from 20% to 40%, since two of the five now count.
        assertTrue(HomeFixture.await { percent(row(list, R.id.completion_list, posts)) == "40% complete" })
        // The reload must also end the refresh, leaving the spinner off.
        assertEquals(false, refresh.isRefreshing)
    }
}
