/*
 * Suspend action run after a mute succeeds: it republishes the current discussions list through
 * _discussionsData, then posts a mute_done message to showOptions.
 */
package com.almerel.android.ui.v2.community.viewmodels

import com.almerel.android.R
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowMessage
import com.almerel.android.util.update
import kotlinx.coroutines.CoroutineScope

class MuteDoneAction(private val viewModel: CommunityViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._discussionsData.update(viewModel.discussions)
        viewModel.showOptions.value =
            ShowMessage(R.string.mute_done)
    }
}
