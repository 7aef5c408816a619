/*
 * Lays out an icon view and a label side by side, both created in code, and switches them between
 * two states. The constructor reads both labels from XML, styles the label, adds both children and
 * draws the unsaved state. setSavedState stores the flag and redraws through showState, the only
 * place where the icon, label and content description change.
 */
package com.almerel.android.dls.button.save

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.almerel.android.dls.R
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.dls.assets.KoloIconColor
import com.almerel.android.dls.imageview.KoloIconView
import com.almerel.android.dls.textview.KoloTextView
import com.almerel.android.dls.textview.KoloTypography
import com.almerel.android.dls.util.getColor
import com.almerel.android.dls.util.getDimensionInt

/**
 * The save action of a post: a bookmark icon, filled once saved, followed by the save_text or
 * saved_text label from the layout (icon only when the label is not given).
 */
class SaveButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconView = KoloIconView(context)
    private val textView = KoloTextView(context)
    private var saveText: CharSequence? = null
    private var savedText: CharSequence? = null
    private var isSaved = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        if (attrs != null) {
            // The labels are read before showState runs at the end of init, so the first draw
            // already has them.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SaveButton, defStyleAttr, 0)
            saveText = typedArray.getText(R.styleable.SaveButton_save_text)
            savedText = typedArray.getText(R.styleable.SaveButton_saved_text)
            typedArray.recycle()
        }
        textView.setTypography(KoloTypography.CAPTION_MODERATE_MEDIUM)
        textView.setTextColor(getColor(context, R.attr.typography_secondary))
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(
            textView,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                // The gap comes from the theme's spacing_x. It only takes space while the label is
                // visible, since a LinearLayout ignores the margins of a gone child.
                marginStart = getDimensionInt(context, R.attr.spacing_x)
            }
        )
        showState()
    }

    fun setSavedState(isSaved: Boolean) {
        this.isSaved = isSaved
        showState()
    }

    private fun showState() {
        iconView.setIcon(if (isSaved) KoloIcon.IC_POST_SAVED else KoloIcon.IC_POST_SAVE)
        iconView.setColor(KoloIconColor.ICON_DEFAULT)
        val label = if (isSaved) savedText else saveText
        textView.text = label
        // A missing or empty label for the current state hides the text view. For example, with
        // saved_text unset, the saved state shows only the icon while the unsaved state still
        // shows save_text.
        textView.isVisible = !label.isNullOrEmpty()
        // Set on every state change, so accessibility services report the current state even when
        // the label is hidden.
        contentDescription = if (isSaved) "saved" else "save"
    }
}
