/*
 * Shows the options sheet for a feed post and carries out the screen-level actions the chosen
 * option needs. Each showPostOptions call builds a new presenter, stores it in a field, and gives
 * it an anonymous UICallback. Report, signup and mute-confirmation requests are handled here with
 * the activity, while loading, mute-result and message events pass straight to the caller's
 * PostOptionCallback. Option taps and mute confirmations go back to whichever presenter was stored
 * last.
 */
package com.almerel.android.ui.flow.post.options

import android.app.Activity
import android.view.ViewGroup

import com.almerel.android.ui.common.actions.user.MuteHandler
import com.almerel.android.ui.common.actions.user.MuteResult
import com.almerel.android.ui.common.model.report.ReportPost
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.home.v2.feed.mixed.component.MixedFeedAnalyticsHelper
import com.almerel.android.util.getRootView
import com.almerel.android.util.getWhatsAppIntent
import com.almerel.android.util.coroutine.CoroutineConfig
import com.almerel.android.util.ui.getWhatsAppNotInstalledBottomSheet
import com.almerel.android.util.ui.showBottomSheet
import com.almerel.android.util.ui.showConfirmMuteSheet
import com.almerel.android.util.ui.showOptionsSheet

class PostOptionsFlow(
    private val activity: Activity,
    private val container: ViewGroup = activity.getRootView(),
    private val eventsHelper: MixedFeedAnalyticsHelper,
    private val muteHandler: MuteHandler,
    private val isGuestUser: Boolean,
    private val coroutineConfig: CoroutineConfig
) {

    /**
     * Replaced on every showPostOptions call; the sheets' lambdas read it when they run, so they
     * reach the newest presenter.
     */
    private var presenter: PostOptionsPresenter? = null

    fun showPostOptions(data: MixedFeedData, position: Int?, callback: PostOptionCallback) {
        presenter = PostOptionsPresenter(
            data,
            eventsHelper,
            muteHandler,
            coroutineConfig,
            isGuestUser,
            position,
            object : UICallback {

                override fun openReportOption(option: ReportPost) {
                    reportPost(option)
                }

                override fun showSignup() {
                    Utils.showSignupBottomSheet(activity, eventsHelper.source)
                }

                override fun showMuteConfirmation(name: String) {
                    showMuteConfirmationPrompt(name)
                }

                override fun showLoading() {
                    callback.showLoading()
                }

                override fun hideLoading() {
                    callback.hideLoading()
                }

                override fun updateMuteStatus(result: MuteResult) {
                    callback.updateMuteStatus(result)
                }

                override fun onSelectMsg() {
                    callback.onSelectMsg()
                }
            }
        )
        // presenter is a mutable property, so it is read with ?.; if it were null the method would
        // return without showing a sheet. Each tapped item goes to onSelectOption.
        showOptionsSheet(activity, presenter?.getPostOptions() ?: return) {
            presenter?.onSelectOption(it)
        }
    }

    /**
     * Opens a WhatsApp intent built from the report's number and its content text, resolved
     * against the activity.
     */
    private fun reportPost(report: ReportPost) {
        try {
            activity.startActivity(
                getWhatsAppIntent(
                    report.number,
                    report.content.toString(activity)
                )
            )
        } catch (e: Exception) {
            // Any exception from building or starting the intent, such as no app to handle it,
            // shows a bottom sheet in container instead of propagating.
            showBottomSheet(activity, getWhatsAppNotInstalledBottomSheet(container))
        }
    }

    private fun showMuteConfirmationPrompt( name: String) {
        // The lambda calls onConfirmMute on the stored presenter, which runs the same toggle as
        // option 3.
        showConfirmMuteSheet(activity) {
            presenter?.onConfirmMute()
        }
    }

}
