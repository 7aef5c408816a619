/*
 * Holds a tab's name with its first visible position and scroll state.
 */
package com.almerel.android.analytics.data

data class TabScrollData(val tabName: String, val firstVisibleItemPosition : Int, val canScrollDown : Boolean)
