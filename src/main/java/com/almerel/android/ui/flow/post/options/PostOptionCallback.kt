/*
 * Callback a caller supplies to receive loading, mute-result and message-selection events from
 * post options.
 */
package com.almerel.android.ui.flow.post.options

import com.almerel.android.ui.common.actions.user.MuteResult

interface PostOptionCallback {

    fun showLoading()

    fun hideLoading()

    fun onSelectMsg()

    fun updateMuteStatus(result: MuteResult)
}
