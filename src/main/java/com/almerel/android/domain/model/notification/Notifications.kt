/*
 * A list row that wraps one notification's data and has no heading.
 */
package com.almerel.android.domain.model.notification

class Notifications(notification_: NotificationsList): NotificationsBase(notification_, null)
