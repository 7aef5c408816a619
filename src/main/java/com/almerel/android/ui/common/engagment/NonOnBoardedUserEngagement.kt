/*
 * Builds a two-part string: a phrase formatted with count, followed by a fixed phrase. The first
 * part is bold, and the second is light and grey. If either font fails to load, the text comes
 * back unstyled.
 */
@file:JvmName("NonOnBoardedUserKt")

package com.almerel.android.ui.common.engagment

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.almerel.android.R

fun NonOnBoardedUser.engagementCount(context: Context): SpannableStringBuilder {
    val usersInfo = context.getString(R.string.other_kolo_users, count)
    val post = context.getString(R.string.liked_your_post)
    val spannableString = SpannableStringBuilder(usersInfo).apply {
        append(post)
    }
    // Only each font's style flags are used, through StyleSpan, not the typeface itself.
    val styleBoldFont = ResourcesCompat.getFont(context, R.font.rubik_bold)
    val styleRegularFont = ResourcesCompat.getFont(context, R.font.rubik_light)
    if (styleBoldFont != null && styleRegularFont != null) {
        // Spans split at the end of the count phrase. For example, if that phrase is 12 characters
        // and the second is 16, bold covers 0–12, and light and grey cover 12–28.
        spannableString.setSpan(
            StyleSpan(styleBoldFont.style),
            0,
            usersInfo.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // EXCLUSIVE_INCLUSIVE lets text appended later inherit this span's light style and grey
        // colour.
        spannableString.setSpan(
            StyleSpan(styleRegularFont.style),
            usersInfo.length,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_grey)),
            usersInfo.length,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
    }
    return spannableString
}
