/*
 * Wraps Material's TextInputLayout around a TextInputEditText that it creates and adds itself,
 * then configures both from custom XML attributes. Those attributes cover typography, hint, helper
 * and prefill text, the required marker, a non-editable fixed mode, a colour scheme picked by the
 * disabled flag, and line count. initAttrs reads the attributes and passes them to setUpTextInput
 * and then setTypography. After that, the public setters change text and hint at runtime. The
 * required marker comes from markRequired, an extension on any TextInputLayout that appends a
 * coloured asterisk to the hint.
 */
package com.almerel.android.dls.input

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.almerel.android.dls.R
import com.almerel.android.dls.textview.KoloTypography
import com.almerel.android.dls.util.getColor

class KoloInputTextView : TextInputLayout {
    private var editText: TextInputEditText

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(
        context,
        attributeSet,
        R.attr.text_input_layout_v2
    ) {
        // The edit text gets the same attribute set as the layout, with its own default style
        // attribute, so XML attributes it recognises apply to it as well.
        editText = TextInputEditText(context, attributeSet, R.attr.text_input_edit_text)
        addView(
            editText
        )
        if (attributeSet != null) initAttrs(attributeSet)
    }

    private fun initAttrs(attributeSet: AttributeSet) {
        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.KoloInputTextView,
            0,
            R.style.textInputLayout
        ).apply {
            // This integer is used as an index into KoloTypography.values(), so 0 picks the first
            // entry and a value outside that array throws.
            val typographyPosition = getInt(
                R.styleable.KoloInputTextView_typography,
                0
            )
            val hint = getString(R.styleable.KoloInputTextView_hintText)
            val helper = getString(R.styleable.KoloInputTextView_helperText)
            val prefill = getString(R.styleable.KoloInputTextView_prefillText)
            val required = getBoolean(R.styleable.KoloInputTextView_required, false)
            val fixed = getBoolean(R.styleable.KoloInputTextView_fixed, false)
            // The disabled attribute is held here as enabled and reaches setUpTextInput as enable;
            // true selects the disabled colour scheme.
            val enabled = getBoolean(R.styleable.KoloInputTextView_disabled, false)
            val lines = getInteger(R.styleable.KoloInputTextView_lines, 1)

            setUpTextInput(hint, helper, prefill, required, enabled, fixed, lines)
            setTypography(KoloTypography.values()[typographyPosition])
            recycle()
        }
    }

    private fun setTypography(typography: KoloTypography) {
        val style = typography.textStyleResId
        // One text style drives helper, error, hint, placeholder and entered text, so all of them
        // share the same typography.
        setHelperTextTextAppearance(style)
        setErrorTextAppearance(style)
        editText.setTextAppearance(context, style)
        setHintTextAppearance(style)
        placeholderTextAppearance = style
    }

    private fun setUpTextInput(
        hint: String?,
        helper: String?,
        prefill: String?,
        required: Boolean,
        enable: Boolean,
        fixed: Boolean,
        lines: Int
    ) {
        // Fixed mode disables the edit text and removes both focus paths, so it can be neither
        // typed into nor focused by touch.
        if (fixed) {
            editText.isEnabled = false
            editText.isFocusable = false
            editText.isFocusableInTouchMode = false
        }
        // When true, the layout's default and current hint colours, the edit text's hint and the
        // entered text all take typography_disabled. Otherwise only the layout hint gets
        // typography_inactive and the edit text hint gets typography_primary, and the entered text
        // colour is left unchanged.
        if (enable) {
            val colorStateList = ColorStateList.valueOf(
                getColor(
                    context,
                    R.attr.typography_disabled
                )
            )
            setDefaultHintTextColor(colorStateList)
            setHintTextColor(colorStateList)
            editText.setHintTextColor(colorStateList)
            editText.setTextColor(colorStateList)
        } else {
            setHintTextColor(
                ColorStateList.valueOf(
                    getColor(
                        context,
                        R.attr.typography_inactive
                    )
                )
            )
            editText.setHintTextColor(
                getColor(
                    context,
                    R.attr.typography_primary
                )
            )
        }
        // Here required comes from XML and defaults to false, unlike the public setHintText, whose
        // default is true.
        setHintText(hint, required)
        prefill?.let { editText.setText(it) }
        helper?.let { helperText = it }
        editText.setLines(lines)
        // Multi-line fields pin text to the top of the taller box.
        if (lines > 1) {
            editText.gravity = Gravity.TOP
        }
    }

    fun setText(locationText: String?) {
        editText.setText(locationText)
    }

    fun setHintTextRes(@StringRes hintTextRes: Int, isRequired: Boolean = true) =
        setHintText(context.getString(hintTextRes), isRequired)

    fun setHintText(hint: String?, isRequired: Boolean = true) {
        // With isRequired the hint goes through markRequired; otherwise a null hint leaves the
        // current hint unchanged.
        if (isRequired) markRequired(hint) else hint?.let { this@KoloInputTextView.hint = it }
    }
}

// Sets the hint with a trailing asterisk coloured to mark the field as required
fun TextInputLayout.markRequired(hintText: String?) {
    // A null hint leaves the layout's existing hint untouched.
    if (hintText == null) return

    val spannable = SpannableString("$hintText *")
    val asteriskColor = getColor(context, R.attr.fill_theme_secondary)

    // For "Name" (length 4) the text becomes "Name *", and the span from 5 to 6 colours only the
    // asterisk, skipping the space at index 4.
    spannable.setSpan(
        ForegroundColorSpan(asteriskColor),
        hintText.length + 1,
        hintText.length + 2,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    hint = spannable
}
