/*
 * Holds all state to render the comment composer: its mode, hint string resource, optional user
 * and parent ids, expansion, send availability and minimum-length indicator.
 */
package com.almerel.android.ui.customeviews.widget

import androidx.annotation.StringRes

data class CreateCommentViewState(
        val createState: CreateCommentState,
        @StringRes val hint: Int,
        val userName: String?,
        val parentContentId: String?,
        val parentCommentId: String?,
        val isExpanded: Boolean,
        val isSendEnabled: Boolean,
        val minCharViewData: MinCharViewData
)
