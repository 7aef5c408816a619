/*
 * Turns epoch-millisecond timestamps and ISO-8601 instant strings into short or resource-based
 * relative ages, date-range labels, playback clocks and formatted dates, and turns counts into
 * capped labels. The two relative-age functions use the same minute, hour and day constants and
 * the same thresholds. Both measure against System.currentTimeMillis at call time and return null
 * for a time of zero or less or one in the future. The two count-label functions scan RANGE from
 * its largest bound down and use the first bound the count exceeds.
 */
package com.almerel.android.util

import android.os.Build
import androidx.annotation.RequiresApi
import com.almerel.android.R
import com.almerel.android.ui.home.v2.profile.tabs.answers.TimeAgoData
import com.almerel.android.util.resources.ResourcesProvider
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale

private const val MINUTE_MILLIS = 60 * 1000
private const val HOUR_MILLIS = 60 * MINUTE_MILLIS
private const val DAY_MILLIS = 24 * HOUR_MILLIS
private const val ONE = "1"
/**
 * Months and years are fixed lengths of 30 and 360 days, not calendar lengths.
 */
private const val MONTHS_DAYS = 30
private const val YEARS_DAYS = 12 * MONTHS_DAYS
private const val SECOND_MILLIS = 1000
/**
 * Kept ascending; the count-label functions reverse it so that the largest exceeded bound wins.
 */
private val RANGE = listOf(10, 50, 100, 500, 1000)
@RequiresApi(Build.VERSION_CODES.O)
fun getTimeAgo(time: Long): String? {
    val currentTime = System.currentTimeMillis()
    if (time <= currentTime && time > 0) {
        var diff = currentTime - time
        // Integer division floors each unit: a diff of 3 h 59 min gives "3h", 75 min gives "1h",
        // and anything under 2 min, including 0 ms, gives "1m".
        return if (diff >= MINUTE_MILLIS * 2) {
            if (diff < (50 * MINUTE_MILLIS)) {
                (diff / MINUTE_MILLIS).toString() + "m"
            } else if (diff < (90 * MINUTE_MILLIS)) {
                "1h"
            } else if (diff < (24 * HOUR_MILLIS)) {
                (diff / HOUR_MILLIS).toString() + "h"
            } else if (diff < (48 * HOUR_MILLIS)) {
                "1d"
            } else {
                (diff / DAY_MILLIS).toString() + "d"
            }
        } else {
            "1m"
        }
    }
    return null
}

fun instantToLong(instant: String) : Long {
    // Only whole epoch seconds survive, so any fraction of a second in the string is dropped; the
    // zone does not change the epoch value.
    return Instant.parse(instant).atZone(ZoneId.systemDefault()).toEpochSecond() * 1000
}

@RequiresApi(Build.VERSION_CODES.O)
fun getLastDays(days: Int): String {
    val date = LocalDate.now()
    // Month labels come from the enum name, first letter upper and the next two lower, so JANUARY
    // becomes "Jan". For days 14 the range runs from 3 weeks ago to 2 weeks ago; days 0 also takes
    // this branch and spans the last week up to today.
    return if (days % 7 == 0) {
        val weeks = (days / 7)
        val startDate = date.minusWeeks((weeks + 1).toLong())
        val endDate = date.minusWeeks(weeks.toLong())
        val startDateMonth = "${startDate.month.toString().substring(0,1).uppercase(Locale.getDefault())}${startDate.month.toString().substring(1,3).lowercase(Locale.getDefault())}"
        val startDay = startDate.dayOfMonth.toString()
        val endDateMonth = "${endDate.month.toString().substring(0,1).uppercase(Locale.getDefault())}${endDate.month.toString().substring(1,3).lowercase(Locale.getDefault())}"
        val endDay = endDate.dayOfMonth.toString()
        "($startDateMonth $startDay - $endDateMonth $endDay)"
    } else {
        // For days 90 the range starts 4 months ago and ends 1 month ago.
        val month = (days / MONTHS_DAYS)
        val startDate = date.minusMonths((month + 1).toLong())
        val endDate = date.minusMonths(1)
        val startDateMonth = "${startDate.month.toString().substring(0,1).uppercase(Locale.getDefault())}${startDate.month.toString().substring(1,3).lowercase(Locale.getDefault())}"
        val startDay = startDate.dayOfMonth.toString()
        val endDateMonth = "${endDate.month.toString().substring(0,1).uppercase(Locale.getDefault())}${endDate.month.toString().substring(1,3).lowercase(Locale.getDefault())}"
        val endDay = endDate.dayOfMonth.toString()
        "($startDateMonth $startDay - $endDateMonth $endDay)"
    }
}

@RequiresApi(Build.VERSION_CODES.O)
fun getFullFormTimeAgo(time: Long): TimeAgoData? {
    val currentTime = System.currentTimeMillis()
    if (time <= currentTime && time > 0) {
        var diff = currentTime - time
        // Returns a string resource id plus the number text to fill it, for example 130 min gives
        // hours_ago with "2".
        return if (diff < MINUTE_MILLIS) {
            TimeAgoData(R.string.minute_ago, ONE)
        } else if (diff < MINUTE_MILLIS * 2) {
            TimeAgoData(R.string.minute_ago, ONE)
        } else if (diff < (50 * MINUTE_MILLIS)) {
            TimeAgoData(R.string.minutes_ago, (diff / MINUTE_MILLIS).toString())
        } else if (diff < (90 * MINUTE_MILLIS)) {
            TimeAgoData(R.string.hour_ago, ONE)
        } else if (diff < (24 * HOUR_MILLIS)) {
            TimeAgoData(R.string.hours_ago, (diff / HOUR_MILLIS).toString())
        } else if (diff < (48 * HOUR_MILLIS)) {
            TimeAgoData(R.string.day_ago, ONE)
        } else {
            // From 30 days on, months and years replace days: 75 days gives months_ago "2", 400
            // gives year_ago "1", and 800 gives years_ago "2".
            val days = diff / DAY_MILLIS
            if (days >= MONTHS_DAYS) {
                if (days < 2 * MONTHS_DAYS) {
                    TimeAgoData(R.string.month_ago, ONE)
                } else if (days < YEARS_DAYS) {
                    TimeAgoData(R.string.months_ago, (days / MONTHS_DAYS).toString())
                } else if (days < 2 * YEARS_DAYS) {
                    TimeAgoData(R.string.year_ago, ONE)
                } else {
                    TimeAgoData(R.string.years_ago, (days / YEARS_DAYS).toString())
                }
            } else {
                TimeAgoData(R.string.days_ago, days.toString())
            }
        }
    }
    return null
}

@RequiresApi(Build.VERSION_CODES.O)
fun formatToPlaybackTime(time: Long): String {
    // millSec holds whole seconds. 125000 ms gives "02:05", and minutes are not capped at 59, so
    // 3700000 ms gives "61:40".
    val millSec = time / 1000
    val min = millSec / 60
    val sec = millSec % 60
    return String.format("%02d:%02d", min, sec)
}

@RequiresApi(Build.VERSION_CODES.O)
fun isTodayTimeStamp(time: String?) : Boolean {
    // Null or empty input returns false before parsing, and the instant is compared as a local
    // date in the device zone.
    if(time.isNullOrEmpty()) return false
    var today = LocalDate.now()
    return today.isEqual(Instant.parse(time).atZone(ZoneId.systemDefault()).toLocalDate())
}

@RequiresApi(Build.VERSION_CODES.O)
fun getCountStringWithBracket(count: Int, resourcesProvider: ResourcesProvider) = RANGE.reversed().firstNotNullOfOrNull { 
    if(count > it)
        resourcesProvider.getString(R.string.count_plus_bracket, it)
    else null
} ?: if(count > 0) resourcesProvider.getString(R.string.count_bracket, count) else null

@RequiresApi(Build.VERSION_CODES.O)
fun getCountString(count: Int, resourcesProvider: ResourcesProvider) = RANGE.reversed().firstNotNullOfOrNull {
    // The same thresholds as above, but a count up to 10 is returned as plain digits.
    if(count > it)
        resourcesProvider.getString(R.string.count_plus, it)
    else null
} ?: if(count > 0) count.toString() else null

/**
 * A new SimpleDateFormat is built on every call, using the device locale for month names.
 */
fun getOnDateFormat(timeInMillis: Long): String {
    return SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(timeInMillis)
}

fun getCountStringWithPlus(count: Int? = 0, maxCount: Int): String {
    // When greaterThanOrFalse reports count above maxCount, the label is maxCount followed by "+",
    // otherwise the count itself.
    return if (count.greaterThanOrFalse(maxCount)) "${maxCount}+"
    else count.toString()
}

fun getDateAndTime(): String {
    return SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(System.currentTimeMillis())
}

/**
 * Uses a 12-hour clock with an AM/PM marker.
 */
fun getOnDateAndTimeFormat(timeInMillis: Long): String {
    return SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(timeInMillis)
}

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.

@JvmName("instantToLongOf")
fun String.instantToLong(): Long = instantToLong(this)
