/*
 * Backs a two-tab notifications screen: every tab change is logged, and selecting the chat tab
 * either prompts a guest to sign up, prompts a user who isn't onboarded to finish onboarding, or
 * starts a lazy SendBird connection in a coroutine when SendBird is enabled. The other methods
 * read the stored "user_profile" model to find the other member of a GroupChannel, that member's
 * name and whether they are blocked, and SendBirdUtils does the actual lookups. onAttachView
 * copies the onboarding flag into userOnBoarded, while isUserOnboarded reads it again from
 * kvStorage on every call.
 */
package com.almerel.android.ui.home.presenter

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.BaseCoroutinePresenter
import com.almerel.android.network.model.User
import com.almerel.android.senbird.SendBirdHelper
import com.almerel.android.senbird.SendBirdUtils
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.home.mvp.NotificationMvp
import com.almerel.android.util.OnboardUtils
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.user.Member
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class NotificationContainerPresenter @Inject constructor(
    @Named("IO") private val ioContext: CoroutineContext,
    private val analyticsHelper: AnalyticsHelper,
    private val kvStorage: KVStorage,
    override val sendBirdHelper: SendBirdHelper
) : BaseCoroutinePresenter<NotificationMvp.View>(ioContext),
    NotificationMvp.Presenter {

    companion object {
        private const val NOTIFICATION_POS = 0
        private const val CHAT_POS = 1
    }

    /**
     * This is a snapshot taken in onAttachView. onPageSelected calls isUserOnboarded instead, so
     * it also sees onboarding that was completed after attach.
     */
    override var userOnBoarded = false
    override fun onAttachView(presenterView: NotificationMvp.View) {
        super.onAttachView(presenterView)
        userOnBoarded = kvStorage.getBoolean("user_onboarded")
    }

    override fun onPageSelected(position: Int) {
        // Any position other than 0 is logged as "Messages", not only 1.
        val tabName = if (position == NOTIFICATION_POS) "Notification" else "Messages"
        analyticsHelper.logEvent("notification screen tab opened", mutableMapOf("tab" to tabName))

        // Only the first matching branch runs. A guest gets the signup sheet even if the
        // onboarding flag is set, and the SendBird connection starts only for onboarded users who
        // aren't guests.
        if (position == CHAT_POS) {
            if (OnboardUtils.isGuestUser(kvStorage)) {
                analyticsHelper.logEvent(
                    "prompt to onboard",
                    mapOf("type" to "signup sheet", "action" to "open chat", "source" to "chat")
                )
                presenterView?.showCompleteSignup()
            } else if (!isUserOnboarded()) {
                analyticsHelper.logEvent(
                    "prompt to onboard",
                    mapOf("type" to "onboard sheet", "action" to "follow", "source" to "chat")
                )
                // savedUserType is null when no profile is stored, and it is passed on as null.
                presenterView?.showCompleteOnboard(
                    kvStorage.getModel(
                        "user_profile",
                        User::class.java
                    )?.savedUserType
                )
            } else if (isSendBirdEnabled()) {
                launch { sendBirdHelper.connectLazySendBird() }
            }
        }
    }

    /**
     * Without the other user's id there is nothing to check, so the channel counts as not blocked.
     */
    override fun blockedState(channel: GroupChannel, otherUserid: String?): Boolean {
        otherUserid?.let {
            return SendBirdUtils.isUserBlocked(channel, it)
        }
        return false
    }

    /**
     * Returns null when no profile or id is stored, and then the members are never looked at.
     */
    override fun getOtherUserId(members: List<Member>): String? {
        val userId = kvStorage.getModel("user_profile", User::class.java)?.id
        userId?.let {
            return SendBirdUtils.getOtherUserId(members, it)
        }
        return null
    }

    /**
     * Returns an empty string rather than null when no profile or id is stored.
     */
    override fun getUserId(): String? {
        return kvStorage.getModel("user_profile", User::class.java)?.id.orEmpty()
    }

    /**
     * Gives an empty string both for a null userId and when SendBirdUtils finds no name.
     */
    override fun getOtherUserName(members: List<Member>, userId: String?): String {
        userId?.let {
            return SendBirdUtils.getUserName(members, it).orEmpty()
        }
        return ""
    }

    override fun isUserOnboarded(): Boolean {
        return kvStorage.getBoolean("user_onboarded")
    }

    override fun isSendBirdEnabled(): Boolean {
        return sendBirdHelper.isSendBirdEnabled()
    }
}
