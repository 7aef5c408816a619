/*
 * A vertical LinearLayout that inflates a row with a title, a subtitle and a switch, fills them
 * from XML attributes, and recolors the switch track and thumb whenever its checked state changes.
 * Inflation and listener wiring happen only when the view is built with an AttributeSet. Without
 * one, binding stays null, so setState does nothing and isOptionSelected returns false. State
 * changes flow through the internal switch listener, which forwards to the caller's listener and
 * then updates the tints, so a setState call that changes the state does both.
 */
package com.almerel.android.dls.layout

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.almerel.android.dls.R
import com.almerel.android.dls.databinding.ToggleOptionLayoutBinding
import com.almerel.android.dls.util.Opacity
import com.almerel.android.dls.util.getColor
import com.almerel.android.dls.util.getColorWithAlpha

class ToggleOptionalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val defStyleAttr: Int = 0,
    private val defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var binding: ToggleOptionLayoutBinding? = null

    private var listener: CompoundButton.OnCheckedChangeListener? = null

    /**
     * Colors are resolved once from theme attributes at construction; the selected track is the
     * primary icon color with Opacity.OPACITY_50 alpha applied.
     */
    private val trackSelectedColor = getColorWithAlpha(context, R.attr.icon_primary, alpha = Opacity.OPACITY_50)
    private val trackUnselectedColor = getColor(context, R.attr.icon_inactive)
    private val thumbSelectedColor = getColor(context, R.attr.icon_primary)
    private val thumbUnselectedColor = getColor(context, R.attr.icon_inverted)

    init {
        attrs?.let {
            initAttrs(it)
        }
    }

    private fun initAttrs(attrs: AttributeSet) {
        orientation = VERTICAL

        // Inflating with attachToParent false and then calling addView(root, 0) places the row as
        // the first child of this layout.
        binding = ToggleOptionLayoutBinding.inflate(LayoutInflater.from(context), this, false)
            .apply {
                addView(root, 0)
            }

        // Read attributes from XML
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ToggleOptionalView,
            defStyleAttr,
            defStyleRes
        )


        val title = typedArray.getString(R.styleable.ToggleOptionalView_title)
        val subtitle = typedArray.getString(R.styleable.ToggleOptionalView_subtitle)
        // Selected defaults to false when the attribute is absent.
        val selected = typedArray.getBoolean(R.styleable.ToggleOptionalView_selected, false)

        binding?.title?.text = title
        binding?.subtitle?.text = subtitle
        binding?.toggleSwitch?.isChecked = selected
        // The tints are applied explicitly because the isChecked assignment above runs before the
        // switch listener is attached, so it does not recolor the switch.
        handleSwitchColor(selected)
        typedArray.recycle()


        // The caller's listener runs before the tints update; it is null until
        // setOnCheckChangeListener is called.
        binding?.toggleSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            listener?.onCheckedChanged(buttonView, isChecked)
            handleSwitchColor(isChecked)
        }

    }

    /**
     * Only one listener is held; each call replaces the previous one.
     */
    fun setOnCheckChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        this.listener = listener
    }

    fun setState(isChecked: Boolean) {
        binding?.toggleSwitch?.isChecked = isChecked
    }

    fun isOptionSelected() = binding?.toggleSwitch?.isChecked == true

    private fun handleSwitchColor(isSelected: Boolean) {
        binding?.toggleSwitch?.trackTintList = if (isSelected) {
            ColorStateList.valueOf(trackSelectedColor)
        } else {
            ColorStateList.valueOf(trackUnselectedColor)
        }

        binding?.toggleSwitch?.thumbTintList = if (isSelected) {
            ColorStateList.valueOf(thumbSelectedColor)
        } else {
            ColorStateList.valueOf(thumbUnselectedColor)
        }
    }
}
