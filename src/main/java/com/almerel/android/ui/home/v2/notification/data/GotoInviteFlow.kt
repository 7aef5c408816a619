package com.almerel.android.ui.home.v2.notification.data

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User

/**
 * Represents the invite friends flow destination.
 * */
internal class GotoInviteFlow(
    val apiServices: ApiServices,
    val analyticsHelper: AnalyticsHelper,
    val frcHelper: FrcHelper,
    val token: String?,
    val user: User,
) : NotificationNavigationTo()
