/*
 * Runs a three-second countdown that ticks every half second. Each tick hides the nudge animation
 * once the feed leaves position 0, and at the end it is shown only to a first-time user still at
 * position 0.
 */
package com.almerel.android.ui.sharedfeed.presenter

import android.os.CountDownTimer

class SharedFeedsPresenterNudgeTimer(private val presenter: SharedFeedsPresenter) :
        CountDownTimer(3000, 500) {
    override fun onTick(millisUntilFinished: Long) {
        if (presenter.getCurrentPosition() != 0) {
            presenter.presenterView?.showNudgeAnimation(false)
        }
    }

    override fun onFinish() {
        if (presenter.getCurrentPosition() == 0 && presenter.kvStorage.getBoolean("first_time_user")) {
            presenter.presenterView?.showNudgeAnimation(true)
        }
    }

}
