/*
 * Keys and values that FcmService reads from incoming FCM message data.
 */
package com.almerel.android.fcm

const val WEB_ENGAGE = "webengage"
const val SOURCE = "source"
const val TYPE = "type"
const val NUDGE_URL = "nudge_url"
const val GOOGLE_INITIATED = "google.c.a.m_l"
const val PRIORITY = "priority"
