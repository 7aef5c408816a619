/*
 * Holds a peek height and a margin as plain integers, with no unit stated.
 */
package com.almerel.android.ui.home.v2.profile.data

data class BottomsheetHeightData(val peekHeight: Int, val margin: Int)
