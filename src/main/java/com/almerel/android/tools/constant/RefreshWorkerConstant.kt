/*
 * Defines the refresh interval of 10 and its unit, days.
 */
package com.almerel.android.tools.constant

import java.util.concurrent.TimeUnit

const val REFRESH_INTERVAL = 10L

val REFRESH_INTERVAL_UNIT = TimeUnit.DAYS
