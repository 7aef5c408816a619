package com.almerel.android.ui.common.bottomsheet

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.HomeFixture
import com.almerel.android.ui.home.v2.profile.ProfileFixture
import com.almerel.android.ui.home.v2.profile.ProfileFixture.me
import com.almerel.android.ui.home.v2.profile.ProfileFixture.open
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.KoloBottomSheetBehavior
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The app's notch sheet (KoloBottomSheetBehavior) as screens show them: a draggable sheet dragged down goes; a sheet that is not draggable stays. */
@RunWith(AppTestRunner::class)
class BottomSheetTest {

    @After
    fun leaveApp() {
        ProfileFixture.close()
    }

    @Test
    fun `the invite sheet opens expanded, and dragging it down dismisses it`() {
        me()
        ProfileFixture.deviceContacts("Meera Iyer" to "+91 98450 12345") // contacts allowed: no permission prompt first
        val activity = open("https://koloapp.in/invite/user")
        val list = checkNotNull(waitFor { activity.findViewById<View>(R.id.invite_user_list) }) { AppRunner.describe(activity) }
        val sheet = generateSequence(list.parent as View) { it.parent as? View }.first { it.id == R.id.shadow_layout }
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, KoloBottomSheetBehavior.from(sheet).state)

        drag(activity, sheet, sheet.height * 3 / 4)

        assertEquals(BottomSheetBehavior.STATE_HIDDEN, KoloBottomSheetBehavior.from(sheet).state)
        // The hidden state's callback (the one that calls the dismiss listeners) took the sheet off the screen.
        assertNull(activity.findViewById(R.id.invite_user_list))
    }

    @Test
    fun `the create-collection sheet, not draggable, stays when dragged and goes on a tap outside`() {
        val home = HomeFixture.home()
        HomeFixture.click(home.activity.findViewById(R.id.save_btn))
        HomeFixture.click(home.activity.findViewById<View>(R.id.createCollection).parent.parent as View)
        val name = home.activity.findViewById<View>(R.id.collectionNameEditText)
        val sheet = generateSequence(name.parent as View) { it.parent as? View }.first { it.id == R.id.shadow_layout }

        drag(home.activity, sheet, sheet.height)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, KoloBottomSheetBehavior.from(sheet).state)

        HomeFixture.click(sheet.parent as View)
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, KoloBottomSheetBehavior.from(sheet).state)
    }

    @Test
    fun `a notch sheet shown again after a dismiss shows its bottom view again`() {
        val activity = HomeFixture.home().activity
        val bottom = View(activity)
        val sheet = NotchBottomSheet(activity, View(activity), BottomSheetConfig.NotchBottomSheetConfig(modal = true, bottomView = bottom))
        sheet.show()
        HomeFixture.settle()
        sheet.dismiss()
        HomeFixture.settle()

        sheet.show()
        HomeFixture.settle()
        assertTrue(AppRunner.describe(activity), bottom.isShown)
    }

    /** A finger put on the top of [sheet] and moved down by [by] pixels in small steps, then lifted. */
    private fun drag(activity: Activity, sheet: View, by: Int) {
        val at = IntArray(2).also { sheet.getLocationInWindow(it) }
        val x = at[0] + sheet.width / 2f
        val y = at[1] + 4f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, dy: Float, t: Long) {
            val event = MotionEvent.obtain(down, down + t, action, x, y + dy, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, 0f, 0)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, by * i / 10f, i * 30L)
        send(MotionEvent.ACTION_UP, by.toFloat(), 330)
        ProfileFixture.settle(2_000)
    }

    /** The invite sheet comes after the contacts are read on the app's threads: waits for [find]. */
    private fun <T : Any> waitFor(find: () -> T?): T? = AppRunner.waitFor(step = java.time.Duration.ZERO, found = find)
}
