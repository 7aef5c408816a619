/*
 * ShowOptions value carrying a source, a user and NetworkInfo, and passing AnalyticsHelper and
 * FrcHelper instances along with that data.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User
import com.almerel.android.ui.flow.invite.model.NetworkInfo

class ShowInviteUser(
    val source: String,
    val user: User,
    val networkInfo: NetworkInfo,
    val analyticsHelper: AnalyticsHelper,
    val frcHelper: FrcHelper,
) : ShowOptions()
