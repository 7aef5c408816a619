/*
 * A string resource id plus the text filled into it for timestamps.
 */
package com.almerel.android.ui.home.v2.profile.tabs.answers

class TimeAgoData(val stringId: Int, val timeString: String)
