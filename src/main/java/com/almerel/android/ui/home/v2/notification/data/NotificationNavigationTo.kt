package com.almerel.android.ui.home.v2.notification.data

/**
 * Helper class to define the navigation destinations from Notification Messages.
 * */
internal sealed class NotificationNavigationTo
