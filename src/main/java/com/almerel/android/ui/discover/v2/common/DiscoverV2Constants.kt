/*
 * Filter pill limits; the second is the first plus one, giving 5.
 */
package com.almerel.android.ui.discover.v2.common

const val FILTER_PILL_MAX_COUNT = 4

const val FILTER_PILL_WITH_MORE_MAX_COUNT = FILTER_PILL_MAX_COUNT + 1
