/*
 * Switches a text view between a line-limited, ellipsized view and its full text. applyState sets
 * maxLines and ellipsize together, and init, toggle and updateDefaultMaxLines all call it after
 * changing their field.
 */
package com.almerel.android.ui.customeviews

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.almerel.android.R

/**
 * A text view that shows collapsedMaxLines lines, ending in an ellipsis, until it is expanded to
 * its full text. With clickExpandable a tap toggles between the two; isExpanded starts it
 * expanded.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var collapsedMaxLines = DEFAULT_COLLAPSED_LINES
    private var expanded = false

    init {
        var clickExpandable = false
        if (attrs != null) {
            // collapsedMaxLines falls back to 3 when the attribute is absent. Without XML
            // attributes, all three settings keep their defaults.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, defStyleAttr, 0)
            clickExpandable = typedArray.getBoolean(R.styleable.ExpandableTextView_clickExpandable, false)
            collapsedMaxLines = typedArray.getInt(R.styleable.ExpandableTextView_collapsedMaxLines, DEFAULT_COLLAPSED_LINES)
            expanded = typedArray.getBoolean(R.styleable.ExpandableTextView_isExpanded, false)
            val appearance = typedArray.getResourceId(R.styleable.ExpandableTextView_textAppearance, 0)
            if (appearance != 0) {
                // This is applied after the base constructor has read the XML. For the attributes
                // it defines, its values therefore replace those set directly on the tag.
                TextViewCompat.setTextAppearance(this, appearance)
            }
            typedArray.recycle()
        }
        if (clickExpandable) {
            setOnClickListener { toggle() }
        }
        // Runs last, so maxLines and ellipsize from XML are overridden by the collapsed or
        // expanded state.
        applyState()
    }

    /**
     * Sets how many lines show while collapsed, and applies it now if collapsed.
     */
    fun updateDefaultMaxLines(lines: Int) {
        collapsedMaxLines = lines
        // While expanded this only stores the value, which shows on the next collapse. For
        // example, 5 lines on a 10-line text shows 5 lines ending in an ellipsis.
        applyState()
    }

    private fun toggle() {
        expanded = !expanded
        applyState()
    }

    private fun applyState() {
        if (expanded) {
            maxLines = Int.MAX_VALUE
            ellipsize = null
        } else {
            maxLines = collapsedMaxLines
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    private companion object {
        const val DEFAULT_COLLAPSED_LINES = 3
    }
}
