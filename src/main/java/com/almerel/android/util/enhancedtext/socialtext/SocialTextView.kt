/*
 * Builds a spannable in which each hashtag and mention that TAG_REGEX finds gets a colour span and
 * a click span. Taps call the single listener set through setOnLinkClickListener, passing the kind
 * and the matched word. Separately, isExpanded and collapse track the more/less state, and
 * collapse restores the line limit read when the view was built.
 */
package com.almerel.android.util.enhancedtext.socialtext

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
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

    /**
     * Colours are read when createSpansFor runs, so changing one later affects only spannables
     * built afterwards.
     */
    var hashtagColor: Int = DEFAULT_TAG_COLOR

    var mentionColor: Int = DEFAULT_TAG_COLOR

    /** Whether the whole text shows; the caller's more/less button flips it. */
    var isExpanded = false

    /** The line limit the layout gave, which a collapse goes back to. */
    private val defaultMaxLines = maxLines

    private var onLinkClick: ((matchId: Int, text: String) -> Unit)? = null

    fun getIsExpanded(): Boolean = isExpanded

    fun resetDefaultMaxLines() {
        maxLines = defaultMaxLines
    }

    fun collapse() {
        isExpanded = false
        resetDefaultMaxLines()
    }

    /** Taps on the hashtags ([HASHTAG]) and mentions ([MENTION]) that createSpansFor marks. */
    fun setOnLinkClickListener(listener: (matchId: Int, text: String) -> Unit) {
        // A second call replaces the first listener. The spans read it at tap time, so spannables
        // built earlier also reach the new listener.
        onLinkClick = listener
    }

    /**
     * "#tag" and "@name" words of [text] in their colours; a null text gives an empty spannable.
     */
    fun createSpansFor(text: String?): Spannable {
        val spannable = SpannableString(text ?: "")
        TAG_REGEX.findAll(spannable).forEach { match ->
            val color = if (match.value.startsWith("#")) hashtagColor else mentionColor
            // IntRange.last is inclusive and span ends are exclusive, hence the +1: "#tag" at 3..6
            // gets a span from 3 to 7.
            spannable.setSpan(
                ForegroundColorSpan(color),
                match.range.first,
                match.range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val matchId = if (match.value.startsWith("#")) HASHTAG else MENTION
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onLinkClick?.invoke(matchId, match.value)
                    }
                },
                match.range.first,
                match.range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    companion object {
        const val HASHTAG = 1
        const val MENTION = 2

        // The hashtag colour that feed captions use elsewhere.
        private val DEFAULT_TAG_COLOR = Color.parseColor("#00366B")
        /**
         * Matches a # or @ that does not follow a word character, #, or @, then word characters or
         * dots ending on a word character. "#tag." yields "#tag", while "a@b" and a lone "#" yield
         * nothing.
         */
        private val TAG_REGEX = "(?<![\\w#@])[#@][\\w.]*\\w".toRegex()
    }
}
