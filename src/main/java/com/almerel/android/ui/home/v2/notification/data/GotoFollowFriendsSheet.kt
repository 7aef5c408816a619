package com.almerel.android.ui.home.v2.notification.data

/**
 * Represents the Follow friends sheet as navigation destination.
 * */
internal object GotoFollowFriendsSheet : NotificationNavigationTo()
