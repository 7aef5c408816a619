/*
 * Shows text cut to a set number of lines with a clickable action label appended, and on tap grows
 * it back to the full text with a line-by-line animation. setTextResizable waits until the view
 * has a width, then setupReadMore uses StaticLayout measurements in collapseText to build
 * originalText, collapseText (truncated text plus actionTextCollapse) and expandedText (full text
 * plus actionTextExpand). Taps on either label reach onClick through the one shared clickSpan,
 * which flips expanded and either animates the expansion or restores collapseText.
 * ignoreClickListener keeps that tap from also firing the view's ordinary click listener.
 */
package com.almerel.android.ui.customeviews

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.almerel.android.R
import com.almerel.android.dls.textview.KoloTextView
import com.almerel.android.dls.textview.KoloTypography
import com.almerel.android.dls.util.ext.safeCancel
import com.almerel.android.util.ClickableSpanImpl
import com.almerel.android.util.CustomTypeFaceSpan
import com.almerel.android.util.text.getStaticLayout

/**
 * Hard line break; a truncated last line stops at the first one it contains.
 */
private const val CHAR_NEWLINE = "\n"

class TruncatingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : KoloTextView(context, attrs) {

    /**
     * True while the full text is shown; while set, setupReadMore leaves text as given, though
     * setTextResizable clears it first.
     */
    private var expanded = false

    /**
     * Number of lines kept when collapsed; stays at the Int maximum, so nothing is cut, unless
     * initAttrs runs, whose default is 3.
     */
    private var truncateAfter: Int = Integer.MAX_VALUE
    private var clickToExpand = false

    /**
     * When false, tapping a label while collapsed changes nothing but still runs onClickAction.
     */
    private var expand = false
    /**
     * Chooses the expansion target: expandedText, which carries the label, when true, otherwise
     * originalText with no label.
     */
    private var collapse = false
    /**
     * Set by onClick so the view's next performClick returns false without calling the click
     * listener; performClick clears it either way.
     */
    private var ignoreClickListener = false
    /**
     * One span object attached to both labels, so a tap on either goes to onClick.
     */
    private val clickSpan = ClickableSpanImpl {
        onClick()
    }

    var listener: Listener? = null
    var onShowText: (() -> Unit)? = null
    var doOnCollapse: (() -> Unit)? = null
    /**
     * Runs after every label tap, whether or not the text changed.
     */
    var onClickAction: () -> Unit = {

    }

    /**
     * Label texts appended after a space, the first to truncated text and the second to full text;
     * both stay empty unless attributes set them.
     */
    private var actionTextCollapse = ""
    private var actionTextExpand = ""
    /**
     * Text last passed to setupReadMore, kept as given, including any \r\n.
     */
    private var originalText: CharSequence = ""

    /**
     * Truncated text plus collapse label; emptied when no cut was needed, which is what
     * isCollapsed checks.
     */
    private var collapseText: CharSequence = ""

    /**
     * originalText followed by the expand label; rebuilt whenever setupReadMore gets non-blank
     * text.
     */
    private var expandedText: CharSequence = ""

    /**
     * This span and absoluteSizeSpan stay null unless the actionTypography attribute is set; all
     * three style both labels.
     */
    private var typographySpan: CustomTypeFaceSpan? = null

    private var absoluteSizeSpan: AbsoluteSizeSpan? = null

    private var foregroundColorSpan: ForegroundColorSpan? = null

    /**
     * Kept so onDetachedFromWindow can cancel an expansion still running.
     */
    private var animator: Animator? = null

    init {
        attrs?.let {
            initAttrs(it)
        }
        // ClickableSpan taps need a LinkMovementMethod to be delivered.
        movementMethod = LinkMovementMethod.getInstance()

    }

    override fun performClick(): Boolean {
        return if (ignoreClickListener) {
            ignoreClickListener = false
            false
        } else {
            ignoreClickListener = false
            super.performClick()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.safeCancel()
        super.onDetachedFromWindow()
    }

    /**
     * Both callbacks have empty defaults, so implementers override only the one they need.
     */
    interface Listener {
        fun onCollapsed() {}
        fun onExpanded() {}
    }

    /**
     * Resets all three states first, so an earlier expansion never makes setupReadMore skip this
     * text.
     */
    fun setTextResizable(text: CharSequence?, isExpanded: Boolean = false) {
        collapseText = ""
        expandedText = ""
        expanded = false

        // StaticLayout needs the content width, so the call re-posts itself until layout has given
        // the view one.
        if (width <= 0) { // just post in the message queue to make sure it's layout-ed
            post { setTextResizable(text, isExpanded) }
            return
        }
        setupReadMore(text, isExpanded)
    }

    /**
     * True whenever the text needed truncating, even while expanded, since collapseText is kept
     * for collapsing back.
     */
    fun isCollapsed(): Boolean {
        return collapseText.isNotEmpty() && originalText != collapseText
    }

    /**
     * Appends the collapse label to the text currently shown, without measuring or truncating it,
     * and marks the view collapsed.
     */
    fun showMore() {
        expanded = false
        val builder = text
        val collapseTextSpan = getCollapseTextSpan()
        super.setText(getCombinedCollapsedText(builder, collapseTextSpan))
    }

    private fun setupReadMore(text: CharSequence?, isExpanded: Boolean) {

        // Invisible views, an already expanded view and blank text are shown as given, with no
        // label and no onShowText call.
        if (needSkipSetupReadMore() || text.isNullOrBlank()) {
            super.setText(text)
            return
        }

        originalText = text
        collapseText = collapseText(text)
        expandedText = getExpandedText()

        // In both branches, collapseText equal to originalText means the text fits, so
        // collapseText is cleared and the plain text is shown without any label.
        if (isExpanded) {
            expanded = true
            if (collapseText == originalText) {
                collapseText = ""
                super.setText(originalText)
            } else {
                super.setText(expandedText)
            }
        } else {
            if (collapseText != originalText) {
                super.setText(collapseText)
                // Fires only when a truncated version is actually shown.
                doOnCollapse?.invoke()
            } else {
                collapseText = ""
                super.setText(originalText)
            }
        }
        onShowText?.invoke()
    }

    private fun needSkipSetupReadMore(): Boolean {
        return visibility == View.INVISIBLE || expanded
    }

    /**
     * Returns originalText when it fits in truncateAfter lines; otherwise a prefix plus the
     * collapse label that together fit in at most truncateAfter lines.
     */
    private fun collapseText(originalText: CharSequence): CharSequence {
        // All offsets below index this normalized copy, where each break is a single \n.
        val textWithouNewLine: CharSequence = TextUtils.replace(
            originalText,
            arrayOf("\r\n"),
            arrayOf("\n")
        )
        val staticLayout =
            getStaticLayout(
                textWithouNewLine,
                paint,
                width - paddingLeft - paddingRight,
                Layout.Alignment.ALIGN_NORMAL,
                lineSpacingMultiplier,
                lineSpacingExtra,
                includeFontPadding
            )
        // Text that already fits, or is empty, needs no cut.
        if (staticLayout.lineCount <= truncateAfter || textWithouNewLine.isEmpty()) {
            return originalText
        }

        // Start and end offsets of the last kept line; truncateAfter is a count, so its zero-based
        // index is truncateAfter - 1 (2 for 3 lines).
        val index = staticLayout.getLineStart(truncateAfter - 1)
        var end = staticLayout.getLineEnd(truncateAfter - 1)

        val collapseSize = actionTextCollapse.length / 2

        val collapseTextSpan =
            getCollapseTextSpan()

        val actualText = textWithouNewLine.subSequence(index, end).toString()

        // If the last kept line holds a hard break, the text is cut at that break: line start 80
        // with \n at offset 5 of the line keeps 85 characters.
        val beginningText =
            if (actualText.contains(CHAR_NEWLINE)) {
                textWithouNewLine.take(actualText.indexOf(CHAR_NEWLINE) + index)
            } else {
                textWithouNewLine
            }

        // Drops everything after the last kept line; a no-op when the cut at a break already made
        // it shorter.
        val modifiedString: CharSequence = beginningText.take(end)
        val modifiedStringWithCollapseText =
            TextUtils.concat(modifiedString, collapseTextSpan)

        // plus stays 0, so the loop runs once, when the label already fits after the last kept
        // line; otherwise each pass steps end back by one character.
        var plus = 0
        // True when, with the label added, text runs past line truncateAfter - 1, meaning the
        // label wraps onto an extra line.
        val isCollapsedEllipsis =
            getStaticLayout(
                modifiedStringWithCollapseText,
                paint,
                width - paddingLeft - paddingRight,
                Layout.Alignment.ALIGN_NORMAL,
                lineSpacingMultiplier,
                lineSpacingExtra,
                includeFontPadding
            ).getLineEnd(truncateAfter - 1) < modifiedStringWithCollapseText.length

        if (isCollapsedEllipsis) {
            plus = -1
        }

        do {
            end += plus

            val modifiedString = TextUtils.concat(beginningText.take(end), collapseTextSpan)
            val newLayout =
                getStaticLayout(
                    modifiedString,
                    paint,
                    width - paddingLeft - paddingRight,
                    Layout.Alignment.ALIGN_NORMAL,
                    lineSpacingMultiplier,
                    lineSpacingExtra,
                    includeFontPadding
                )
            // Stops once plus is 0, once all text ends within the first truncateAfter lines, or
            // once the layout has fewer than truncateAfter - 1 lines; e.g. end 120 tries 119, 118
            // and so on until the label no longer wraps.
            if (newLayout.lineCount < truncateAfter - 1 || plus >= 0 || newLayout.getLineEnd(
                    truncateAfter - 1
                ) >= modifiedString.length
            ) break
        } while (true)

        return getCombinedCollapsedText(beginningText.take(end), collapseTextSpan)
    }

    /**
     * ignoreClickListener is raised first so the view's next performClick is swallowed; collapsing
     * restores collapseText without animation.
     */
    private fun onClick() {
        ignoreClickListener = true
        if (expanded.not()) {
            if (expand) {
                expanded = true
                if (collapse) {
                    animateExpansion(expandedText)
                } else {
                    animateExpansion(originalText)
                }
                listener?.onExpanded()
            }
        } else {
            expanded = false
            super.setText(collapseText)
            listener?.onCollapsed()
        }
        onClickAction()
    }

    /**
     * Builds originalText, a space and actionTextExpand, with color, typography, size and
     * clickSpan covering only the label characters.
     */
    private fun getExpandedText(): Spannable {
        val actionTextExpand = " $actionTextExpand"
        val spannableStringBuilder = SpannableStringBuilder(actionTextExpand)
        spannableStringBuilder.setSpan(
            typographySpan,
            0,
            actionTextExpand.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannableStringBuilder.setSpan(
            foregroundColorSpan,
            0,
            actionTextExpand.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannableStringBuilder.setSpan(
            absoluteSizeSpan,
            0,
            actionTextExpand.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannableStringBuilder.setSpan(clickSpan, 0, actionTextExpand.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        val spannedString = SpannableStringBuilder()
        spannedString.append(originalText)
        spannedString.append(spannableStringBuilder)
        return spannedString
    }

    /**
     * Same styling as the expand label, but returned alone so callers can append it to a truncated
     * prefix.
     */
    private fun getCollapseTextSpan(): Spannable {
        val actionTextCollapse = " $actionTextCollapse"
        val spannableStringBuilder = SpannableStringBuilder(actionTextCollapse)
        spannableStringBuilder.setSpan(
            typographySpan,
            0,
            actionTextCollapse.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannableStringBuilder.setSpan(
            absoluteSizeSpan,
            0,
            actionTextCollapse.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannableStringBuilder.setSpan(
            foregroundColorSpan,
            0,
            actionTextCollapse.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannableStringBuilder.setSpan(
            clickSpan,
            0,
            actionTextCollapse.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        return spannableStringBuilder
    }

    /**
     * Plain concatenation; spans on both parts carry over into the new builder.
     */
    private fun getCombinedCollapsedText(text: CharSequence, collapseActionText: CharSequence): Spannable {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(text)
        spannableStringBuilder.append(collapseActionText)
        return spannableStringBuilder
    }

    private fun initAttrs(attributeSet: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.TruncatingTextView, 0, 0
        )

        // Reads the line limit, both labels, the label color (white by default), the expand and
        // collapse flags, clickToExpand and an optional typography index.
        truncateAfter = typedArray.getInt(
            R.styleable.TruncatingTextView_maxCollapsedLines,
            3
        )

        actionTextCollapse = typedArray.getString(
            R.styleable.TruncatingTextView_actionTextCollapse
        ) ?: actionTextCollapse

        actionTextExpand = typedArray.getString(
            R.styleable.TruncatingTextView_actionTextExpand
        ) ?: actionTextExpand

        foregroundColorSpan =
            ForegroundColorSpan(
                typedArray.getColor(
                    R.styleable.TruncatingTextView_actionColor,
                    Color.WHITE
                )
            )

        expand = typedArray.getBoolean(R.styleable.TruncatingTextView_expand, expand)

        collapse =
            typedArray.getBoolean(R.styleable.TruncatingTextView_collapse, collapse)

        clickToExpand =
            typedArray.getBoolean(R.styleable.TruncatingTextView_clickToExpand, clickToExpand)

        // Index into KoloTypography.values(); -1 means none, leaving the size and typeface spans
        // null. A throwaway KoloTextView applies the style so its typeface and text size can be
        // copied.
        val type = typedArray.getInt(R.styleable.TruncatingTextView_actionTypography, -1)

        if (-1 != type) {
            val textView = KoloTextView(context)
            textView.setTypography(
                KoloTypography.values()[type]
            )

            typographySpan =
                CustomTypeFaceSpan(textView.typeface)
            absoluteSizeSpan = AbsoluteSizeSpan(textView.textSize.toInt())
        }

        typedArray.recycle()
        // Runs only after the flags above are read, since it branches on clickToExpand.
        setUpClick()
    }

    /**
     * With clickToExpand, a tap anywhere expands a truncated, collapsed view; onClick raises
     * ignoreClickListener, but this listener is already that click, so it is cleared to keep the
     * next tap working. Otherwise customClick, possibly null, becomes the listener.
     */
    private fun setUpClick(customClick: OnClickListener? = null) {
        if (clickToExpand) {
            setOnClickListener {
                if (!expanded && isCollapsed()) {
                    onClick()
                    ignoreClickListener = false
                }
            }
        } else {
            setOnClickListener(customClick)
        }
    }

    /**
     * Measures expandedText even when text is originalText; steps counts lines beyond
     * truncateAfter, and with none the expanded text is set at once.
     */
    private fun animateExpansion(text: CharSequence) {
        val layout = getStaticLayout(
            expandedText,
            paint,
            width - paddingLeft - paddingRight,
            Layout.Alignment.ALIGN_NORMAL,
            lineSpacingMultiplier,
            lineSpacingExtra,
            includeFontPadding
        )
        val lineCount = layout.lineCount

        val steps = lineCount - truncateAfter

        if (steps <= 0) {
            super.setText(expandedText)
            return
        }

        // One character offset per added line; the animator reveals text up to each in turn.
        val lineEnds = IntArray(steps)

        val labelLength = if (actionTextExpand.isNotBlank()) {
            1
        } else {
            0
        }

        val lastLine = layout.lineCount - 1
        // Fills a slot for every added line but the last, at its line end minus one; for
        // truncateAfter 3 and 7 lines, steps is 4, the loop fills slots 0..2 and slot 3 is set
        // below.
        for (i in truncateAfter until lastLine) {
            lineEnds[i - truncateAfter] = layout.getLineEnd(i) - 1
        }
        val lastLineIndex = layout.lineCount - truncateAfter - 1
        // With a non-blank expand label this is lastIndex + 1, the full length of expandedText.
        lineEnds[lastLineIndex] = expandedText.lastIndex + labelLength

        // 2 steps give 100 ms, 7 give 210 ms, 12 give 300 ms.
        val duration = when {
            steps < 4 -> 100L
            steps > 10 -> 300L
            else -> steps * 30L
        }
        // Animates a slot index from 0 to the last slot; each update shows text up to that slot's
        // offset, clamped to text's length because the offsets come from expandedText.
        val animator = ValueAnimator.ofInt(0, lineEnds.lastIndex).apply {
            interpolator = LinearInterpolator()
            this.duration = duration
        }
        animator.addUpdateListener {
            val nextStep = it.animatedValue as Int
            super.setText(text.subSequence(0, minOf(lineEnds[nextStep], text.length)))
        }
        animator.start()
        this.animator = animator
    }

    /**
     * Sets expand and collapse together, then reinstalls the click listener; customClick applies
     * only when clickToExpand is false.
     */
    fun setExpandability(expandable: Boolean, customClick: OnClickListener?) {
        expand = expandable
        collapse = expandable
        invalidate()
        setUpClick(customClick)
    }
}
