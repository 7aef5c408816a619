/*
 * A parcelable snapshot of one post's nullable engagement counts, with its id, whether it is the
 * user's own post, and the selected engagement. Only comment can be reassigned.
 */
package com.almerel.android.ui.common.engagment

import android.os.Parcelable
import com.almerel.android.ui.common.engagment.ui.EngagementType
import kotlinx.parcelize.Parcelize

@Parcelize
data class EngagementMeasures(
    var comment: Int?,
    val likes: Int?,
    val share: Int?,
    val save: Int?,
    val postId: String,
    val isSelf: Boolean,
    val selectedEngagement: EngagementType
) : Parcelable
