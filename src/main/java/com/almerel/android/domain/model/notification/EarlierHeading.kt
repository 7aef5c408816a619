/*
 * A heading row with only a string resource and no notification data, marking where older
 * notifications begin.
 */
package com.almerel.android.domain.model.notification

class EarlierHeading(heading_: Int): NotificationsBase(null, heading_)
