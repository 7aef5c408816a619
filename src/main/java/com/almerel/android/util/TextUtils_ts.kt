/*
 * Top-level helpers that build display strings and Spannable text for Android views: they join
 * profession, area and experience values through string resources, format durations and counts,
 * and turn star markup, resource offsets or matched substrings into spans. The two star-marker
 * functions scan a working copy of the text, record start/end offset pairs, and then attach spans
 * in a second loop. The link helpers share one regex for the app's link host, which they use to
 * extract, classify or make links clickable. Most functions return new text, but
 * handleUserMentionsInText adds its spans to the Spannable it is given.
 */
package com.almerel.android.util

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.MetricAffectingSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.util.Patterns
import android.view.View
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import com.almerel.android.R
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.dls.textview.KoloTextView
import com.almerel.android.dls.textview.KoloTypography
import com.almerel.android.network.model.MentionedUser
import java.text.DecimalFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

const val HH_MM_SS = "%02d:%02d:%02d"
const val KOLO_TYPE = "kolo"
const val NON_KOLO_TYPE = "non-kolo"

/**
 * With both values non-blank, both go into post_company_area; with only area, area alone is
 * returned; otherwise profession is returned as it is (even if blank), and null becomes "".
 */
fun getProfessionAreaText(context: Context, profession: String?, area: String?) = when {
    !area.isNullOrBlank() -> if (!profession.isNullOrBlank()) {
        context.resources.getString(R.string.post_company_area, profession, area)
    } else area
    else -> profession
} ?: ""

/**
 * Profession takes priority: together with exp it uses profile_experience, alone it is returned as
 * it is; only exp uses profile_exp; both blank give "".
 */
fun getProfessionExperience(context: Context, profession: String?, exp: String?): String {
    return when {
        !profession.isNullOrBlank() -> if (!exp.isNullOrBlank()) {
            context.resources.getString(R.string.profile_experience, profession, exp)
        } else profession
        !exp.isNullOrBlank() -> context.resources.getString(R.string.profile_exp, exp)
        else -> ""
    } ?: ""
}

/**
 * Minutes and seconds are remainders within the hour and minute, and a leading "00:" is dropped,
 * e.g. 3,725,000 ms gives "01:02:05", while 125,000 ms gives "00:02:05" and then "02:05".
 */
fun convertMilliToHhMmSs(timeInMillis: Long): String {
    return String.format(HH_MM_SS,
            TimeUnit.MILLISECONDS.toHours(timeInMillis),
            TimeUnit.MILLISECONDS.toMinutes(timeInMillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeInMillis)),
            TimeUnit.MILLISECONDS.toSeconds(timeInMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeInMillis))).replace("^00:".toRegex(), "")
}

/**
 * Null or blank names fall back to the default_initial resource.
 */
fun getInitial(context: Context, name: String?): String = when {
    !name.isNullOrBlank() -> name.substring(0, 1).uppercase(Locale.getDefault())
    else -> context.resources.getString(R.string.default_initial)
}

fun getCaptionText(context: Context,
                   @StringRes captionResId: Int,
                   @ArrayRes captionFormatIndicesResId: Int): CharSequence {
    val caption = SpannableString(context.getString(captionResId))

    // A flat array of start/end pairs, e.g. [0, 5, 10, 14] styles 0..5 and 10..14; an odd last
    // element is ignored, and offsets must lie within the caption.
    val captionFormatIndices = context.resources.getIntArray(captionFormatIndicesResId)

    for (index in 0 until captionFormatIndices.size / 2) {
        val start = captionFormatIndices[index * 2]
        val end = captionFormatIndices[index * 2 + 1]

        caption.setSpan(
                TextAppearanceSpan(context, R.style.WorkSans_Body_Large_Bold_White),
                start, end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }

    return caption
}

// Strips paired '*' markers and bolds the text that was between them
fun handleBoldTextView(text: String): Spannable {

    // Flat start/end pairs, as offsets into finalText.
    val boldTextList: ArrayList<Int> = arrayListOf()

    val finalText = StringBuilder(text)

    // tempText loses each star as it is found, but finalText loses only paired stars. An unpaired
    // star can only be the last one, so the two copies share offsets while pairs are being
    // recorded.
    val tempText = StringBuilder(text)

    loop@ while (true) {

        // Trace "a *b* c": the first star is at 2, and after it is removed the next star is at 3.
        // Both are removed from finalText, giving "a b c", and the span 2..3 covers "b". An
        // unpaired trailing star stays in the output.
        val firstStarIndex = tempText.indexOf("*")

        if (firstStarIndex == -1)
            break@loop

        // remove first star
        tempText.replace(firstStarIndex, firstStarIndex + 1, "")

        // get next star index
        val nextStarIndex = tempText.indexOf("*")

        // check next star index
        if (nextStarIndex >= 0) {

            // remove first star from final text
            finalText.replace(firstStarIndex, firstStarIndex + 1, "")

            // remove next star index from final text
            finalText.replace(nextStarIndex, nextStarIndex + 1, "")

            // remove next star index from temp text
            tempText.replace(nextStarIndex, nextStarIndex + 1, "")

            // add index to array
            boldTextList.add(firstStarIndex)
            boldTextList.add(nextStarIndex)
        }
    }

    val boldSpannableText = SpannableString(finalText)

    // Each pair gets its own StyleSpan instance, because one span object can occupy only one
    // range.
    for (index in 0 until boldTextList.size / 2) {

        val boldSpan = StyleSpan(Typeface.BOLD)

        val start = boldTextList[index * 2]
        val end = boldTextList[index * 2 + 1]
        boldSpannableText.setSpan(boldSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return boldSpannableText
}

// Strips paired '*' markers and styles the text between them with the given typography
fun handleBoldTypography(context: Context, text: CharSequence, typography: KoloTypography): Spannable {

    val boldTextList: ArrayList<Int> = arrayListOf()

    // Unlike the String variant, builders keep any spans already on text, and those spans shift as
    // stars are removed.
    val finalText = SpannableStringBuilder(text)

    val tempText = SpannableStringBuilder(text)

    loop@ while (true) {

        val firstStarIndex = tempText.indexOf("*")

        if (firstStarIndex == -1)
            break@loop

        // remove first star
        tempText.replace(firstStarIndex, firstStarIndex + 1, "")

        // get next star index
        val nextStarIndex = tempText.indexOf("*")

        // check next star index
        if (nextStarIndex >= 0) {

            // remove first star from final text
            finalText.replace(firstStarIndex, firstStarIndex + 1, "")

            // remove next star index from final text
            finalText.replace(nextStarIndex, nextStarIndex + 1, "")

            // remove next star index from temp text
            tempText.replace(nextStarIndex, nextStarIndex + 1, "")

            // add index to array
            boldTextList.add(firstStarIndex)
            boldTextList.add(nextStarIndex)
        }
    }

    val boldSpannableText = SpannableString(finalText)

    // This view is never shown; it only resolves the typography into a typeface and a pixel text
    // size.
    val textView = KoloTextView(context)
    textView.typography = typography

    for (index in 0 until boldTextList.size / 2) {

        // The spans are created fresh for every range, so no instance is attached twice.
        val spans = arrayOf<MetricAffectingSpan>(
                CustomTypeFaceSpan(textView.typeface),
                AbsoluteSizeSpan(textView.textSize.toInt())
        )
        for (span in spans) {
            val start = boldTextList[index * 2]
            val end = boldTextList[index * 2 + 1]
            boldSpannableText.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    return boldSpannableText
}

fun handleBoldEditText(text: Editable): Spannable {
    // The stars are kept in this variant. The non-greedy group pairs each star with the next one,
    // and only the inner text is bolded, e.g. "*hi* x" gets bold on 1..3. Pairs do not match
    // across a line break.
    val boldPattern = Pattern.compile("\\*(.*?)\\*")
    val m = boldPattern.matcher(text)
    val mySpannableString: Spannable = SpannableString(text)
    while (m.find()) {
        mySpannableString.setSpan(StyleSpan(Typeface.BOLD), m.start() + 1, m.end() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return mySpannableString
}

fun getKoloWebLinkFromText(text: String): String? {
    // The link runs to the next whitespace; only the first match is returned, or null if there is
    // none.
    return "(http|https)://linkhost.example/(\\S)*"
            .toRegex()
            .findAll(text)
            .map { it.value }
            .toList()
            .takeIf {
                it.isNotEmpty()
            }
            ?.let {
                it[0]
            }
}

/**
 * Makes every app link (the same host pattern as getKoloWebLinkFromText) in [text] a clickable
 * span in the theme colour that hands its URL to [onClickLink]. Other text and spans are kept.
 * The text view needs a LinkMovementMethod for the taps to arrive.
 */
fun enableKoloLinks(context: Context, text: CharSequence?, onClickLink: (String) -> Unit): Spannable {
    // A null input is treated as empty text.
    val spannable = SpannableStringBuilder(text ?: "")
    // The colour is resolved once and captured by every span.
    val linkColor = KoloThemeManager.getInstance().getColor(context, com.almerel.android.dls.R.attr.fill_theme_primary)
    "(http|https)://linkhost.example/(\\S)*".toRegex().findAll(spannable).forEach { match ->
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClickLink(match.value)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = linkColor
                }
            },
            match.range.first,
            match.range.last + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannable
}

/**
 * Appends the privacy policy name to [text] as a bold link that calls [readPrivacyPolicy].
 */
fun addReadPrivacyPolicy(context: Context, text: String, readPrivacyPolicy: () -> Unit): CharSequence {
    val policy = context.getString(R.string.privacy_policy)
    val spannable = SpannableStringBuilder(text).append(" ")
    // The start offset is taken after the space, so the space is not part of the link.
    val start = spannable.length
    spannable.append(policy)
    val linkColor = KoloThemeManager.getInstance().getColor(context, com.almerel.android.dls.R.attr.fill_theme_primary)
    spannable.setSpan(
        BoldClickableSpanImpl(linkColor, readPrivacyPolicy),
        start,
        spannable.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}

fun getUrlTypeFromText(text: String?): String? {
    if (text.isNullOrEmpty())
        return null
    // Returns null for null or empty text or when no URL is found. The returns inside let exit the
    // whole function: KOLO_TYPE if any found URL fully matches the app host pattern, NON_KOLO_TYPE
    // otherwise.
    return Patterns.WEB_URL
            .pattern()
            .toRegex()
            .findAll(text)
            .map { it.value }
            .toList()
            .takeIf {
                it.isNotEmpty()
            }
            ?.let {
                for (i in it) {
                    if (i.matches("(http|https)://linkhost.example/(\\S)*".toRegex()))
                        return KOLO_TYPE
                }
                return NON_KOLO_TYPE
            }
}

// Shortens large numbers with a magnitude suffix, e.g. 1500 -> "1.50k"
fun prettyCount(number: Number): String {

    val suffix = charArrayOf(' ', 'k', 'M', 'B', 'T', 'P', 'E')
    val numValue = number.toLong()
    // This is the digit count minus one, and base picks the suffix: 1500 gives 3 and 1 ("1.50k"),
    // 1234567 gives 6 and 2 ("1.23M"). For 0, log10 gives -Infinity, which toInt turns into
    // Int.MIN_VALUE; for negative input it gives NaN, which becomes 0. Both cases fall through to
    // plain formatting.
    val value = floor(log10(numValue.toDouble())).toInt()
    val base = value / 3

    return if (value >= 3 && base < 7) {
        DecimalFormat("#0.00").format(
                numValue.toDouble() / 10.0.pow((base * 3).toDouble())
        ) + suffix[base]
    } else {
        // Values below 1000 are formatted with default-locale grouping and no suffix. Like the
        // "#0.00" branch, separators follow the default locale.
        DecimalFormat().format(numValue)
    }
}

fun handleUserMentionsInText(spannableText: Spannable, mentionedUsers: List<MentionedUser>?, color: Int, onClick: (String) -> Unit) = spannableText.apply {
    if (!mentionedUsers.isNullOrEmpty()) {
        mentionedUsers.forEach { u ->
            val userFullNameText = u.firstName + " " + (u.lastName ?: "")
            // Only the first occurrence of each name is spanned; names not found are skipped, and
            // a click passes that user's id.
            val userFullNameIndex = indexOf(userFullNameText)
            if (userFullNameIndex >= 0) {
                setSpan(object : ClickableSpan() {
                    override fun onClick(p0: View) {
                        onClick.invoke(u.id)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = color
                    }
                }, userFullNameIndex, userFullNameIndex + userFullNameText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}

fun getBoldSpan(text: String, boldText: String): SpannableStringBuilder {
    val boldSpan = StyleSpan(Typeface.BOLD)
    val spannable = SpannableStringBuilder(text)
    // Only the first occurrence of boldText is bolded.
    val startIndex = text.indexOf(boldText)
    spannable.setSpan(boldSpan, startIndex, startIndex + boldText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    return spannable
}

fun getLastSegmentFromUrl(url: String?): String? = url?.let { Uri.parse(it).lastPathSegment }

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.
