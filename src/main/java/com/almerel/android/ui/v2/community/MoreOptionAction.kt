/*
 * Declares the actions behind a post's more-options menu. Mute, unmute and delete report failures
 * through their onException callback.
 */
package com.almerel.android.ui.v2.community

import com.almerel.android.network.model.User

interface MoreOptionAction {
    fun reportClicked(postId: String)
    fun muteClicked(user: User, source:String, onException: (Exception) -> Unit)
    fun unMuteClicked(user: User, source:String,onException: (Exception) -> Unit)
    fun deleteClicked(id: String,source:String, onException: (Exception) -> Unit)
}
