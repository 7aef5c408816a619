/*
 * Wraps Sendbird chat work in two styles. Suspend functions call the platform REST API through
 * ApiServices and return a Resource. Methods that take listeners use the GroupChannel SDK and
 * report back through callbacks. Each REST method builds its URL from platformApi and passes the
 * API token. Any exception, including a null response, becomes Resource.error. Block and unblock
 * read the logged-in user's profile from KVStorage to put its id in the URL path.
 */
package com.almerel.android.senbird

import android.util.Log
import com.almerel.android.senbird.ui.adapter.SendBirdChatAdapter
import com.google.gson.Gson
import com.almerel.android.api.ApiServices
import com.almerel.android.network.Resource
import com.almerel.android.network.model.BaseResponse
import com.almerel.android.network.model.User
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.util.isNotEmpty
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.params.GroupChannelCreateParams
import com.sendbird.android.params.GroupChannelListQueryParams
import com.sendbird.android.params.UserMessageCreateParams
import javax.inject.Inject

/**
 * The host of Sendbird's platform API: the system property sendbird.api.base_url, else the app's
 * Sendbird application's.
 */
private val platformApi: String
    get() = System.getProperty("sendbird.api.base_url", String.format("https://api-%s.sendbird.com/", "YOUR_SENDBIRD_APP_ID"))

class SendBirdRepository @Inject constructor(private val apiServices: ApiServices,
                                             private val kvStorage: KVStorage) {

    // Sends {"enabled": enable} to the reactions settings endpoint; called with no argument it
    // turns reactions off, since enable defaults to false.
    suspend fun enableReaction(enable: Boolean = false): Resource<BaseResponse> {
        return try {
            val url = platformApi + "v3/applications/settings/reactions"
            val request = hashMapOf<String, Boolean>("enabled" to enable)
            // A null response is thrown so that the catch below returns it as Resource.error, the
            // same way as a network failure.
            val response = apiServices.reactionSetting("YOUR_SENDBIRD_API_TOKEN", url, request) ?: throw NullPointerException()
            Resource.success(response)
        } catch (ex: Exception) {
            Resource.error(null, ex)
        }
    }

    // Fetches the channel for channelUrl and hands the callback's channel to the listener; the
    // callback's error is not passed on.
    fun getChannel(channelUrl: String, listener: ((GroupChannel?) -> Unit)) {
        GroupChannel.getChannel(channelUrl) { groupChannel, e ->
            listener.invoke(groupChannel)
        }
    }

    fun createChannel(userIds: List<String>,
                      listener: ((GroupChannel?) -> Unit)) {
        val params = GroupChannelCreateParams().apply {
            setUserIds(userIds)
        }
        // A distinct channel is reused when one with exactly these members already exists,
        // otherwise one is created; an error is only logged, and the listener still runs with the
        // callback's channel.
        GroupChannel.createDistinctChannelIfNotExist(params) { groupChannel, boolean, e ->
            if (e != null) {
                Log.d(SendBirdHelperImpl::class.java.canonicalName, " create channel error ${e.code}")
            }

            listener.invoke(groupChannel)
        }
    }

    fun hasExistingChannel(receiver: User, callBack: (Boolean, GroupChannel?) -> Unit) {
        return hasExistingChannel(receiver.id, callBack)
    }

    // Queries the current user's group channels with the exact-member filter. It reports true with
    // the first result only when e is null and the list passes isNotEmpty, and otherwise reports
    // false and null.
    fun hasExistingChannel(receiverId: String, callBack: (Boolean, GroupChannel?) -> Unit) {
        val params = GroupChannelListQueryParams()
        params.userIdsExactFilter = listOf(receiverId)
        val listQuery = GroupChannel.createMyGroupChannelListQuery(params)
        listQuery.next { groupChannels, e ->
            val hasExisting = groupChannels.isNotEmpty() && e == null
            callBack(hasExisting, if (hasExisting) groupChannels?.getOrNull(0) else null)
        }
    }

    // The text is the link and the message on separate lines when messageLink is set, otherwise
    // just the message; for example, link L and text T give "L\nT".
    fun sendMessage(channel: GroupChannel?, message: PreviewMessage?, listener: ((Boolean) -> Unit)? = null) {
        val sentMessage = when {
            message?.messageLink != null -> {
                "${message.messageLink}\n${message.message}"
            }
            message != null -> {
                message.message
            }
            else -> {
                null
            }
        }
        // When there is no channel or no text, nothing is sent and the listener is never called.
        if (channel == null || sentMessage == null) {
            return
        }
        val params = UserMessageCreateParams(sentMessage)
        val gson = Gson()
        // The whole PreviewMessage goes along as JSON in the message data, with
        // SendBirdChatAdapter.PREVIEW_TYPE as its custom type.
        val previewJson = gson.toJson(message)
        params.data = previewJson
        params.setCustomType(SendBirdChatAdapter.PREVIEW_TYPE)
        // The listener gets false on any send error and true otherwise.
        channel.sendUserMessage(params) { _, ex ->
            if (ex != null) {
                listener?.invoke(false)
            } else {
                listener?.invoke(true)
            }
        }
    }

    // Blocks the user id for the logged-in user, whose id comes from the profile stored under
    // "user_profile" and goes into the path v3/users/{userId}/block.
    suspend fun blockUser(id: String): Resource<BaseResponse> {
        return try {
            val user = kvStorage.getModel("user_profile", User::class.java)
            val url = String.format("%sv3/users/%s/block", platformApi, user?.id)
            val request = hashMapOf<String, String>("target_id" to id)
            val response = apiServices.blockSendBirdUser(url, "YOUR_SENDBIRD_API_TOKEN", request) ?: throw NullPointerException()
            Resource.success(response)
        } catch (ex: Exception) {
            Resource.error(null, ex)
        }
    }

    suspend fun unBlockUser(id: String): Resource<BaseResponse> {
        return try {
            val user = kvStorage.getModel("user_profile", User::class.java)
            // Unblocking puts the target in the path, as in v3/users/{me}/block/{id}, and sends no
            // request body.
            val url = String.format("%sv3/users/%s/block/%s", platformApi, user?.id, id)
            val response = apiServices.unblockSendBirdUser(url, "YOUR_SENDBIRD_API_TOKEN") ?: throw NullPointerException()
            Resource.success(response)
        } catch (ex: Exception) {
            Resource.error(null, ex)
        }
    }

    suspend fun getUser(id: String): Resource<BaseResponse> {
        return try {
            // Reads the metadata of user id; unlike block and unblock, it does not need the stored
            // profile.
            val url = String.format("%sv3/users/%s/metadata", platformApi, id)
            val response = apiServices.getSendBirdUser(url, "YOUR_SENDBIRD_API_TOKEN") ?: throw NullPointerException()
            Resource.success(response)
        } catch (ex: Exception) {
            Resource.error(null, ex)
        }
    }
}
