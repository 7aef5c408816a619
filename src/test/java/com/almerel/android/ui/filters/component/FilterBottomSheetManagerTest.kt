/*
 * Checks that a profession picked in the professionals board's filter sheet narrows the board to
 * users of that profession. Two users with different professions are created, and the app is
 * opened by a deep link to the board. The Profession chip opens the sheet, whose Apply and Reset
 * buttons must carry their texts. After a profession is chosen and applied, the test waits for the
 * first user's name to leave the board, then scrolls to the list's end, where the second user must
 * be shown.
 */
package com.almerel.android.ui.filters.component

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.dls.chips.KoloChipView
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.HomeFixture
import com.almerel.android.ui.launch.SplashActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class FilterBottomSheetManagerTest {

    @After
    fun leaveApp() = AppRunner.close()

    @Test
    fun `a profession chosen in the filter sheet narrows the professionals board to it`() {
        HomeFixture.me()
        HomeFixture.user("Ravi", professionId = 1)
        HomeFixture.user("Meera", professionId = 2)
        val board = AppRunner.launch(SplashActivity::class.java, "https://koloapp.in/search/professionals?title=Architects", settleMillis = 10_000)

        var chip: View? = HomeFixture.text(board, "Profession")
        // The matched label sits inside the chip, so the parents are climbed until the
        // KoloChipView itself, which is the view that takes the click.
        while (chip != null && chip !is KoloChipView) chip = chip.parent as? View
        HomeFixture.click(chip!!)
        // The sheet's two buttons say which applies and which resets.
        val sheet = AppRunner.describe(board)
        assertNotNull(sheet, HomeFixture.text(board, "Apply", R.id.applyButton))
        assertNotNull(sheet, HomeFixture.text(board, "Reset", R.id.resetButton))
        HomeFixture.click(HomeFixture.text(board, "Interior Designer")!!)
        HomeFixture.click(board.findViewById(R.id.applyButton))

        // await's result is kept and asserted only after the scroll, so the failure message shows
        // the screen as it ends.
        val narrowed = HomeFixture.await { HomeFixture.text(board, "Ravi", R.id.user_name) == null }
        // The board lists the other tests' interior designers too, oldest first: scroll to its end, where Meera is.
        var list: View? = HomeFixture.text(board, "Interior Designer", R.id.user_profession)
        // Climbs from a shown profession label to its RecyclerView. If no label is shown, list
        // stays null and the scroll below is skipped.
        while (list != null && list !is RecyclerView) list = list.parent as? View
        (list as? RecyclerView)?.run { scrollToPosition(adapter!!.itemCount - 1) }
        HomeFixture.settle()
        val screen = AppRunner.describe(board)
        assertTrue(screen, narrowed)
        assertNotNull(screen, HomeFixture.text(board, "Meera", R.id.user_name))
    }
}
