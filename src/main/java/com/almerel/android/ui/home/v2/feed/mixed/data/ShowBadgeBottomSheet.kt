/*
 * ShowOptions value bundling a badge list with a required user id and an optional user name.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

import com.almerel.android.network.model.UserBadge

class ShowBadgeBottomSheet(
    val badges: List<UserBadge>,
    val userName: String?,
    val userId: String,
) : ShowOptions()
