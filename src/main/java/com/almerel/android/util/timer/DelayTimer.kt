/*
 * An open CountDownTimer whose onTick and onFinish do nothing, leaving subclasses to override the
 * callbacks they need.
 */
package com.almerel.android.util.timer

import android.os.CountDownTimer

open class DelayTimer(
    delay: Long,
    interval: Long,
) : CountDownTimer(delay, interval) {

    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {

    }
}
