/*
 * Builds a styled caption: it colours each hashtag range and makes it clickable, then applies bold
 * typography and link handling, and returns the linked result.
 */
package com.almerel.android.util.ui.feed

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.almerel.android.dls.textview.KoloTypography
import com.almerel.android.ui.common.model.feed.HashTagInfo
import com.almerel.android.util.ClickableSpanImpl
import com.almerel.android.util.enableKoloLinks
import com.almerel.android.util.handleBoldTypography

fun getFormattedCaption(
    context: Context,
    text: String,
    hashtags: List<HashTagInfo>,
    onClickHashTag: (String) -> Unit,
    onClickWebLink: (String) -> Unit
): Spannable {
    val spannableString = SpannableStringBuilder(text)
    val hashTagColor = Color.parseColor("#00366B")
    // Each position pair is a start and end offset into text; a range outside the text makes
    // setSpan throw IndexOutOfBoundsException.
    for (hashTagInfo in hashtags) {
        spannableString.setSpan(
            ForegroundColorSpan(
                hashTagColor
            ),
            hashTagInfo.position.first,
            hashTagInfo.position.second,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // This span uses INCLUSIVE_EXCLUSIVE, so unlike the colour span it would not grow over
        // text inserted right after the tag; a tap passes the hashtag string, not its range.
        spannableString.setSpan(
            ClickableSpanImpl {
                onClickHashTag(hashTagInfo.hashtag)
            },
            hashTagInfo.position.first,
            hashTagInfo.position.second,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    return enableKoloLinks(
        context,
        handleBoldTypography(context, spannableString, KoloTypography.POPPINS_TITLE_TINY_SEMIBOLD)
    ) {
        onClickWebLink(it)
    }
}
