/*
 * Declares the contract between an activity and its presenter: applying the stored locale, plus
 * setting up, starting and stopping screenshot detection.
 */
package com.almerel.android.base.mvp

import android.content.Context

interface BaseActivityMvp {

    interface Presenter: com.almerel.android.base.Presenter<View> {
        fun setUpLocale(context: Context?)
        /**
         * Returns whether this call created the detector.
         */
        fun setUpScreenShotDetector(context: Context, isEager: Boolean = false): Boolean
        fun startScreenShotDetector(context: Context)
        fun stopScreenShotDetector(context: Context)
    }

    interface View

}
