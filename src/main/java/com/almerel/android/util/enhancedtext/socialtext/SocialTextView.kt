package com.almerel.android.util.enhancedtext.socialtext

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view for post text: createSpansFor colours the hashtags and mentions in a text, which the
 * caller then shows (and can style further).
 */
class SocialTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var hashtagColor: Int = DEFAULT_TAG_COLOR

    var mentionColor: Int = DEFAULT_TAG_COLOR

    /**
     * "#tag" and "@name" words of [text] in their colours; a null text gives an empty spannable.
     */
    fun createSpansFor(text: String?): Spannable {
        val spannable = SpannableString(text ?: "")
        TAG_REGEX.findAll(spannable).forEach { match ->
            val color = if (match.value.startsWith("#")) hashtagColor else mentionColor
            spannable.setSpan(
                ForegroundColorSpan(color),
                match.range.first,
                match.range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    private companion object {
        // The hashtag colour that feed captions use elsewhere.
        val DEFAULT_TAG_COLOR = Color.parseColor("#00366B")
        val TAG_REGEX = "(?<![\\w#@])[#@][\\w.]*\\w".toRegex()
    }
}
