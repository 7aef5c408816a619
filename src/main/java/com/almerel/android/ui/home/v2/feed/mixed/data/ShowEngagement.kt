/*
 * ShowOptions value bundling engagement data, its EngagementType, a source string, a self flag and
 * the related user, all required and non-null.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

import com.almerel.android.network.model.User
import com.almerel.android.ui.common.engagment.model.EngagementData
import com.almerel.android.ui.common.engagment.ui.EngagementType

class ShowEngagement(
    val data: EngagementData,
    val type: EngagementType,
    val source: String,
    val isSelf: Boolean,
    val user: User,
) : ShowOptions()
