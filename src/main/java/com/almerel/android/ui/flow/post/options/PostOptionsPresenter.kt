/*
 * Decides what each post option does. getPostOptions builds the list from the creator's name and
 * mute flag, and onSelectOption maps the picked item's id to a report, a mute flow or a message
 * request, logging analytics for reports and mute prompts. Screen work goes out through
 * UICallback. The mute change runs on the IO dispatcher, and its result comes back on the UI
 * dispatcher.
 */
package com.almerel.android.ui.flow.post.options

import com.almerel.android.R
import com.almerel.android.ui.common.actions.user.MuteHandler
import com.almerel.android.ui.common.model.report.ReportPost
import com.almerel.android.ui.common.model.string.AppendStringData
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.v2.feed.mixed.component.MixedFeedAnalyticsHelper
import com.almerel.android.util.coroutine.CoroutineConfig
import com.almerel.android.util.ui.data.OptionListItem
import com.almerel.android.util.ui.getOptionsForOtherPosts

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PostOptionsPresenter(
    private val data: MixedFeedData,
    private val eventHelper: MixedFeedAnalyticsHelper,
    private val muteHandler: MuteHandler,
    private val coroutineConfig: CoroutineConfig,
    private val isGuestUser: Boolean,
    private val position: Int?,
    private val uiCallback: UICallback
) {

    fun getPostOptions(): List<OptionListItem> {
        return getOptionsForOtherPosts(
            data.creator.name,
            data.creator.isMuted
        )
    }

    fun onSelectOption(option: OptionListItem) {
        // Ids 1, 2, 3 and 9 are handled; any other id does nothing.
        when (option.id) {
            // report the post over WhatsApp
            1 -> {
                // Without a deeplink the method returns early, so the report is not opened and no
                // report event is logged.
                val stringData = AppendStringData(
                    R.string.report_post_content,
                    data.deeplink ?: return
                )
                uiCallback.openReportOption(ReportPost("910000000000", stringData))
                // Logged after the report is opened; position may be null when the caller gives
                // none.
                eventHelper.onReportPost(
                    data.id,
                    data.type,
                    position,
                    data.distributionId
                )
            }
            // mute, asks for confirmation first
            2 -> showConfirmMute()
            // toggles the mute state without confirmation
            3 -> toggleMute()
            // message the creator
            9 -> uiCallback.onSelectMsg()
        }
    }

    private fun showConfirmMute() {
        // On this path guests get the signup sheet and an onboarding-prompt event instead of the
        // confirmation.
        if (isGuestUser) {
            uiCallback.showSignup()
            eventHelper.onPromptOnboarding(
                data.type,
                "signup sheet",
                "mute"
            )
        } else {
            uiCallback.showMuteConfirmation(data.creator.name)
            eventHelper.onClickMuteUser(data.creator.id)
        }
    }

    /**
     * Called from the confirmation sheet; performs the same toggle as option 3.
     */
    fun onConfirmMute() {
        toggleMute()
    }

    private fun toggleMute() {
        // Loading starts here, before the background work, and ends only after the result has been
        // handed back.
        uiCallback.showLoading()

        coroutineConfig.scope.launch(coroutineConfig.contextConfig.ioDispatcher) {
            val result = muteHandler.toggleMute(data.creator.id, data.creator.isMuted)
            // Both callbacks touch the UI, so they run on the UI dispatcher, with updateMuteStatus
            // before hideLoading.
            withContext(coroutineConfig.contextConfig.uiDispatcher) {
                uiCallback.updateMuteStatus(result)
                uiCallback.hideLoading()
            }
        }
    }
}
