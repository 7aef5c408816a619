/*
 * Receives messaging results; every callback defaults to doing nothing.
 */
package com.almerel.android.senbird.delegates

interface FeedMessagingListener {

    fun onFailure() {}
    fun onSuccess(channelLink: String, userBlocked: Boolean, receiverId: String, receiverName: String) {}
    fun onSuccessSendBirdEnabled() {}
}
