/*
 * A heading row with only a string resource, placed before notifications created today.
 */
package com.almerel.android.domain.model.notification

class TodayHeading(heading_: Int): NotificationsBase(null, heading_)
