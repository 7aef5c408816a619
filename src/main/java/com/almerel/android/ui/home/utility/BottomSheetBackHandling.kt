/*
 * Replaces the activity's window callback with a wrapper that delegates to the original. Back and
 * Escape are consumed while the sheet shows, and the sheet is dismissed on key release. Once the
 * sheet is hidden, the first such key restores the original callback and then goes on as usual.
 */
package com.almerel.android.ui.home.utility

import android.app.Activity
import android.view.KeyEvent
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.util.window.WrappedWindowCallback

/**
 * Routes Back (and Escape) to an in-layout bottom sheet: while the sheet shows, the key closes it;
 * once it is gone the activity's own window callback is put back and the key goes on as usual.
 */
class BottomSheetBackHandling {

    fun setWindowCallback(activity: Activity, bottomSheet: BottomSheet?) {
        // A null sheet leaves the window callback untouched.
        bottomSheet ?: return
        val originCallback = activity.window.callback
        activity.window.callback = object : WrappedWindowCallback(originCallback) {
            override fun dispatchKeyEvent(event: KeyEvent): Boolean {
                if (event.keyCode == KeyEvent.KEYCODE_BACK || event.keyCode == KeyEvent.KEYCODE_ESCAPE) {
                    if (bottomSheet.isShowing()) {
                        // Both down and up are consumed, so the activity never sees half a press,
                        // and dismissal waits for the up.
                        if (event.action == KeyEvent.ACTION_UP) bottomSheet.dismiss()
                        return true
                    }
                    activity.window.callback = originCallback
                }
                return super.dispatchKeyEvent(event)
            }
        }
    }
}
