/*
 * Extends BaseActivityListener with paired calls to show and hide progress.
 */
package com.almerel.android.ui.onboard.listener

import com.almerel.android.base.BaseActivityListener

interface OnBoardActivityListener: BaseActivityListener{

    fun showProgress()
    fun hideProgress()
}
