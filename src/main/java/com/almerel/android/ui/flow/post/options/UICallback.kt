/*
 * Actions the presenter asks of the screen: opening a report, signup and mute prompts, loading
 * state, mute results and messaging.
 */
package com.almerel.android.ui.flow.post.options

import com.almerel.android.ui.common.actions.user.MuteResult
import com.almerel.android.ui.common.model.report.ReportPost

interface UICallback {

    fun openReportOption(option: ReportPost)

    fun showSignup()

    fun showMuteConfirmation(name: String)

    fun showLoading()

    fun hideLoading()

    fun onSelectMsg()

    fun updateMuteStatus(result: MuteResult)
}
