/*
 * Tests the image-comment path from end to end. A comment carrying an image is posted through the
 * API, the app's home is launched after a second sign-in, and the comment row's image is tapped.
 * The test checks that the recorded intent targets ShowFullImageActivity and carries the image URL
 * under bundle_url. It then opens that activity from the same intent and checks that it hosts
 * ShowFullImageFragment and finishes when back is tapped. PostTestUser.close runs after each test.
 */
package com.almerel.android.ui.home.activity

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.network.model.comments.PostCommentRequest
import com.almerel.android.network.model.comments.PostCommentRequestContent
import com.almerel.android.network.model.comments.PostCommentRequestContentData
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.feeds.fragment.CommentFragment
import com.almerel.android.ui.feeds.fragment.CommentFragmentTest.Companion.openEngagementSheet
import com.almerel.android.ui.feeds.fragment.CommentFragmentTest.Companion.page
import com.almerel.android.ui.feeds.fragment.ShowFullImageFragment
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.post.PostTestUser
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ShowFullImageActivityTest {

    @After
    fun leaveApp() = PostTestUser.close()

    @Test
    fun `tapping an image comment shows the image full screen, and back closes it`() {
        val ravi = PostTestUser.signIn("Ravi")
        val postId = PostTestUser.post(ravi, "Staircase railing")
        val image = "https://img.example/railing-detail.jpg"
        runBlocking {
            // The comment is sent with the post author's key and a fresh random id on every run.
            // Its single data item holds a caption and the image URL, which the full-screen intent
            // must carry later.
            EmployApp.applicationComponent.apiServices().postComment(ravi.accessKey, UUID.randomUUID().toString(),
                PostCommentRequest(PostCommentRequestContent(listOf(PostCommentRequestContentData(0, "closer look", image))), postId))
        }
        PostTestUser.signIn()
        val home = AppRunner.launch(SplashActivity::class.java)
        // Page 0 of the engagement sheet is the comments fragment. Its list is read directly so
        // that the wait below can poll it.
        val list = openEngagementSheet(home, "Staircase railing").page(0, CommentFragment::class.java).requireView().findViewById<RecyclerView>(R.id.commentsList)
        // The comments come on the app's network threads: wait for the image comment's row.
        val row = AppRunner.waitFor(step = Duration.ZERO) {
            // The list is measured and laid out by hand on every poll, so it binds rows for
            // whatever comments have arrived so far, and the image view appears once the image
            // comment does.
            list.measure(0, 0); list.layout(0, 0, 1000, 2000)
            list.findViewById<View>(R.id.iv_image)
        }
        // If no image row ever appeared, the failure message is a text description of the home
        // screen.
        checkNotNull(row) { AppRunner.describe(home) }.performClick()
        // Robolectric records a started activity instead of launching it. The test therefore reads
        // the recorded intent, checks it, and then opens it by hand.
        val full = shadowOf(home).nextStartedActivity
        assertEquals(ShowFullImageActivity::class.java.name, full?.component?.className)
        assertEquals(image, full.getStringExtra("bundle_url"))

        val viewer = PostTestUser.open(ShowFullImageActivity::class.java, full)
        // Idling the main looper runs the activity's pending fragment work before the container is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewer.supportFragmentManager.findFragmentById(R.id.fl_fragment) is ShowFullImageFragment)
        viewer.findViewById<View>(R.id.ib_back).performClick()
        assertTrue(viewer.isFinishing)
    }
}
