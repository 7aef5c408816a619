/*
 * Shows a row of text with an optional leading icon and an optional trailing icon. It is filled
 * from XML attributes at construction, and setText and setRightIcon change the text and trailing
 * icon later.
 */
package com.almerel.android.ui.customeviews

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.almerel.android.R
import com.almerel.android.dls.databinding.OptionItemBinding
import com.almerel.android.utils.ViewUtils

class OptionItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0, 0) {

    /**
     * Wrapping the context in KoloBlueTheme makes the children resolve theme attributes from that
     * theme, whatever the host's theme is; passing true adds the inflated layout as children of
     * this view.
     */
    val binding = OptionItemBinding.inflate(
            LayoutInflater.from(ContextThemeWrapper(context, R.style.KoloBlueTheme)), this, true
    )

    init {
        // Attribute indices: 0 right icon, 1 icon, 2 text.
        context.obtainStyledAttributes(attrs, R.styleable.OptionItemView).apply {
            binding.text.text = getString(2)

            // -1 marks a missing attribute, which hides the icon instead of loading a resource.
            val iconRes = getResourceId(1, -1)

            if (iconRes != -1) {
                ViewUtils.show(binding.icon)
                binding.icon.setImageResource(iconRes)
            } else {
                ViewUtils.hide(binding.icon)
            }

            val rightIconRes = getResourceId(0, -1)

            if (rightIconRes != -1) {
                ViewUtils.show(binding.rightIcon)
                binding.rightIcon.setImageResource(rightIconRes)
            } else {
                ViewUtils.hide(binding.rightIcon)
            }

            // Called only after every attribute has been read, because the TypedArray cannot be
            // used after it is recycled.
            recycle()
        }
    }

    /**
     * Takes a string resource id, while the XML attribute path sets the text directly.
     */
    fun setText(@StringRes res: Int) {
        binding.text.text = resources.getString(res)
    }

    /* null means no right icon */
    fun setRightIcon(@DrawableRes res: Int?) {
        if (res != null) {
            ViewUtils.show(binding.rightIcon)
            binding.rightIcon.setImageResource(res)
        } else {
            ViewUtils.hide(binding.rightIcon)
        }
    }
}
