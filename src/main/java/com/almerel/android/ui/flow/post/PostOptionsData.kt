/*
 * Groups a feed item, guest flag, mute handler and source string into one value.
 */
package com.almerel.android.ui.flow.post

import com.almerel.android.ui.common.actions.user.MuteHandler
import com.almerel.android.ui.home.model.MixedFeedData

data class PostOptionsData(
    val data: MixedFeedData,
    val isGuestUser: Boolean,
    val muteHandler: MuteHandler,
    val source: String
)
