// Stand-in for com.sendbird.uikit.utils.DateUtils (Sendbird UIKit v3, not served).
package com.sendbird.uikit.utils

import android.content.Context

object DateUtils {
    /** The time for a moment of today, the date for any other day. */
    @JvmStatic
    fun formatDateTime(context: Context, timeInMillis: Long): String {
        val flags = if (android.text.format.DateUtils.isToday(timeInMillis)) {
            android.text.format.DateUtils.FORMAT_SHOW_TIME
        } else {
            android.text.format.DateUtils.FORMAT_SHOW_DATE or android.text.format.DateUtils.FORMAT_ABBREV_MONTH
        }
        return android.text.format.DateUtils.formatDateTime(context, timeInMillis, flags)
    }
}
