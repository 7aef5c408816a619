package com.almerel.android.senbird

import android.app.Application
import android.util.Log
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.constants.PreferenceKeys
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User
import com.almerel.android.senbird.factory.CustomFragmentFactory
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.util.name
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.handler.UserEventHandler
import com.sendbird.android.params.InitParams
import com.sendbird.android.params.UserUpdateParams
import com.sendbird.uikit.SendbirdUIKit
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * This log tag is private to this file.
 */
private const val TAG = "SendBirdHelper"

/** The Sendbird application, the same one SendBirdRepository's REST calls name. */
private const val APP_ID = "YOUR_SENDBIRD_APP_ID"

/**
 * Chat runs as the signed-in user ("user_profile"), and only for a user whose chat is enabled.
 * Every public call first makes sure the chat is initialised and connected as that user.
 */
class SendBirdHelperImpl @Inject constructor(
    private val kvStorage: KVStorage,
    private val application: Application,
    @Named("app_coroutine_scope") private val coroutineScope: CoroutineScope,
    private val sendBirdRepository: SendBirdRepository,
    frcHelper: FrcHelper,
    apiServices: ApiServices,
    analyticsHelper: AnalyticsHelper
) : SendBirdHelper {

    /** Ids of the user event handlers added through this helper, removed again at logout. */
    private val userEventHandlerIds = mutableSetOf<String>()

    private fun signedInUser(): User? = kvStorage.getModel("user_profile", User::class.java)

    override fun isSendBirdEnabled(): Boolean = signedInUser()?.isChatEnabled == true

    /**
     * Initialises the chat (once) and connects as user, or else the signed-in user. True when
     * already connected as that user; onConnected is told once the connect has finished.
     */
    override fun init(user: User?, onConnected: (Boolean) -> Unit): Boolean {
        if (!SendbirdChat.isInitialized) {
            SendbirdChat.init(InitParams(APP_ID, application, false), object : InitResultHandler {
                override fun onInitSucceed() {
                    SendbirdUIKit.setUIKitFragmentFactory(CustomFragmentFactory())
                }

                override fun onInitFailed(e: SendbirdException) {
                    Log.e(TAG, "init failed: ${e.code} ${e.message}")
                }
            })
        }
        val chatUser = user ?: signedInUser() ?: return false.also { onConnected(false) }
        if (SendbirdChat.currentUser?.userId != chatUser.id) {
            SendbirdChat.connect(chatUser.id, null) { connected, e ->
                if (connected == null) {
                    Log.e(TAG, "connect failed: ${e?.code} ${e?.message}")
                } else {
                    updateUserInfo(chatUser)
                }
                onConnected(connected != null)
            }
        } else {
            onConnected(true)
        }
        return SendbirdChat.currentUser?.userId == chatUser.id
    }

    /** Gives the chat user the app's name and picture, and notes that this user has connected. */
    private fun updateUserInfo(user: User) {
        val params = UserUpdateParams().apply {
            nickname = user.name()
            profileImageUrl = user.profileImageUrl
        }
        SendbirdChat.updateCurrentUserInfo(params) { e ->
            if (e != null) Log.e(TAG, "user info not updated: ${e.code} ${e.message}")
        }
        coroutineScope.launch { kvStorage.saveBoolean(PreferenceKeys.IS_SENDBIRD_USER_CONNECTED_ONCE, true) }
    }

    /** Connects on the main thread, where the chat's handlers are expected to run. */
    override suspend fun connectLazySendBird() {
        withContext(Dispatchers.Main) { connectSendBird() }
    }

    override fun connectSendBird() {
        if (isSendBirdEnabled()) init()
    }

    /** True when the signed-in user has unread chat messages; false for a user who never chatted. */
    override fun getUnreadNotificationCount(callBack: (Boolean) -> Unit) {
        if (!isSendBirdEnabled() || !kvStorage.getBoolean(PreferenceKeys.IS_SENDBIRD_USER_CONNECTED_ONCE)) {
            callBack(false)
            return
        }
        init { connected ->
            if (!connected) callBack(false)
            else SendbirdChat.getTotalUnreadMessageCount { count, e -> callBack(e == null && count > 0) }
        }
    }

    override fun createChannel(senderId: String, userId: String, callBack: (Boolean, GroupChannel?) -> Unit) {
        init { connected ->
            if (!connected) reply(callBack, null)
            else sendBirdRepository.createChannel(listOf(senderId, userId)) { channel -> reply(callBack, channel) }
        }
    }

    override fun hasExistingChannel(sender: User, receiverId: String, callBack: (Boolean, GroupChannel?) -> Unit) {
        init(sender) { connected ->
            if (!connected) reply(callBack, null)
            else sendBirdRepository.hasExistingChannel(receiverId) { hasExisting, channel ->
                reply(callBack, channel.takeIf { hasExisting })
            }
        }
    }

    override fun hasExistingChannel(sender: User, receiver: User, callBack: (Boolean, GroupChannel?) -> Unit) {
        hasExistingChannel(sender, receiver.id, callBack)
    }

    /** A channel when there is one; null when none was found or made. */
    private fun reply(callBack: (Boolean, GroupChannel?) -> Unit, channel: GroupChannel?) {
        callBack(channel != null, channel)
    }

    /** callBack runs whenever the signed-in user's unread total changes. */
    override fun addUserEventHandler(handlerId: String, callBack: () -> Unit) {
        userEventHandlerIds += handlerId
        SendbirdChat.addUserEventHandler(handlerId, object : UserEventHandler() {
            override fun onTotalUnreadMessageCountChanged(totalCount: Int) {
                callBack()
            }
        })
    }

    override fun removeEventHandler(handlerId: String) {
        userEventHandlerIds -= handlerId
        SendbirdChat.removeUserEventHandler(handlerId)
    }

    override fun disconnect() {
        SendbirdChat.disconnect()
    }

    /** Forgets this user's handlers and that they ever connected. */
    override fun logout() {
        userEventHandlerIds.forEach { SendbirdChat.removeUserEventHandler(it) }
        userEventHandlerIds.clear()
        coroutineScope.launch { kvStorage.removeKey(PreferenceKeys.IS_SENDBIRD_USER_CONNECTED_ONCE) }
    }
}
