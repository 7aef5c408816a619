/*
 * Static helpers that read group channel members and show a message's send status. Most member
 * helpers scan the list in order and return on the first match. With more than two members, "the
 * other user" is therefore whichever non-matching member comes first. The channel-based helpers
 * treat a null member list like an empty one and fall back to null or false. showMessageStatus is
 * the data binding adapter for the "status" attribute.
 */
package com.almerel.android.senbird

import android.text.format.DateUtils
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.almerel.android.R
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.user.Member

class SendBirdUtils {

    companion object {
        @JvmStatic
        fun getCoverUrl(channel: GroupChannel, loggedInUserId: String): String? {
            // Profile image of the first member other than the logged-in user
            channel.members?.let { members ->
                for (member in members) {
                    if (member.userId != loggedInUserId) {
                        return member.profileUrl
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun getSenderName(channel: GroupChannel, loggedInUserId: String): String? {
            // Nickname of the first member other than the logged-in user
            channel.members?.let { members ->
                for (member in members) {
                    if (member.userId != loggedInUserId) {
                        return member.nickname
                    }
                }
            }
            return null
        }

        /**
         * True only if the member with userId is in the channel and is blocked by the current
         * user; a missing member gives false.
         */
        fun isUserBlocked(channel: GroupChannel, userId: String): Boolean {
            channel.members?.let { members ->
                for (member in members) {
                    if (member.userId == userId && member.isBlockedByMe) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Returns the id of the first member that differs from userId, or null when the list is
         * empty or holds only that user.
         */
        fun getOtherUserId(members: List<Member>, userId: String): String? {
            for (member in members) {
                if (member.userId != userId) {
                    return member.userId
                }
            }
            return null
        }

        /**
         * True if at least one member in the list is blocked by the current user; an empty list
         * gives false.
         */
        fun isUserBlocked(members: List<Member>): Boolean {
            for (member in members) {
                if (member.isBlockedByMe) {
                    return true
                }
            }
            return false
        }

        /**
         * Returns an empty string, not null, when no member has userId.
         */
        fun getUserName(members: List<Member>, userId: String): String {
            for (member in members) {
                if (member.userId == userId) {
                    return member.nickname
                }
            }
            return ""
        }

        @BindingAdapter("status")
        @JvmStatic
        fun showMessageStatus(textView: TextView, message: BaseMessage) {
            // Succeeded messages and any unlisted status show the creation time; pending shows the
            // sending text, and canceled or failed both show the tap-to-send text.
            when (message.sendingStatus) {
                SendingStatus.SUCCEEDED -> textView.text = DateUtils.formatDateTime(textView.context, message.createdAt, DateUtils.FORMAT_SHOW_TIME)
                SendingStatus.PENDING -> textView.text = textView.context.getText(R.string.sending)
                SendingStatus.CANCELED, SendingStatus.FAILED -> textView.text = textView.context.getString(R.string.tap_to_send)
                else -> textView.text = DateUtils.formatDateTime(textView.context, message.createdAt, DateUtils.FORMAT_SHOW_TIME)
            }
        }
    }
}
