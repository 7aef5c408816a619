/*
 * Callbacks for chat UI actions: profile taps, preview and profile-link clicks, and unblocking a
 * channel.
 */
package com.almerel.android.senbird.ui

import com.sendbird.android.channel.GroupChannel

interface ChatActionListener {
    fun onProfileClick(id: String)
    fun onPreviewItemClicked(url: String)
    fun onProfileLinkClicked(url: String)
    fun onUnBlockClicked(channel: GroupChannel)
}
