/*
 * Displays one menu row with a text label and optional left and right icons, inflated under a
 * fixed theme. XML attributes set the first text and icons, and hide any icon whose attribute is
 * absent. Setters then change the text, the icons, and a single tint shared by both icons and the
 * text. Each setter calls invalidate after changing the bound views.
 */
package com.almerel.android.dls.menu

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.almerel.android.dls.R
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.dls.databinding.OptionItemBinding
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.dls.util.ext.makeGone
import com.almerel.android.dls.util.ext.makeVisible

class OptionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated through a ContextThemeWrapper with KoloBlueTheme and attached to this frame as its
     * content.
     */
    val binding = OptionItemBinding.inflate(LayoutInflater.from(ContextThemeWrapper(context, R.style.KoloBlueTheme)), this, true)
    /**
     * Starts as the default icon color and is replaced by setColorTheme.
     */
    private var colorTheme = KoloThemeManager.instance.getColor(context, R.attr.icon_default)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OptionItemView)

        binding.text.text = typedArray.getString(R.styleable.OptionItemView_optionText)

        // A value of -1 means the attribute is absent, and the icon is then gone, taking no layout
        // space.
        val iconResId = typedArray.getResourceId(R.styleable.OptionItemView_src, -1);
        if(iconResId != -1) {
            binding.icon.makeVisible()
            binding.icon.setImageResource(iconResId)
        } else {
            binding.icon.makeGone()
        }

        val rightIconResId = typedArray.getResourceId(R.styleable.OptionItemView_rightIcon, -1);
        if(rightIconResId != -1) {
            binding.rightIcon.makeVisible()
            binding.rightIcon.setImageResource(rightIconResId)
        } else {
            binding.rightIcon.makeGone()
        }

        // Recycling returns the typed array to the framework, so it must not be read afterwards.
        typedArray.recycle()
    }

    fun setText(text: String) {
        binding.text.text = text
        invalidate()
    }

    /**
     * Unlike the KoloIcon overload, this does not make the icon visible, so an icon hidden at
     * inflation stays hidden.
     */
    fun setIcon(@DrawableRes res: Int) {
        binding.icon.setImageResource(res)
        invalidate()
    }

    fun setIcon(icon: KoloIcon) {
        binding.icon.setImageResource(icon.drawableResId)
        binding.icon.makeVisible()
        invalidate()
    }

    fun setRightIcon(icon: KoloIcon) {
        binding.rightIcon.setImageResource(icon.drawableResId)
        binding.rightIcon.makeVisible()
        invalidate()
    }

    fun setRightIcon(@DrawableRes res: Int?) {
        // A null resource hides the right icon, and any other value shows it with that drawable.
        when(res) {
            null -> {
                binding.rightIcon.makeGone()
            }
            else -> {
                binding.rightIcon.makeVisible()
                binding.rightIcon.setImageResource(res)
            }
        }
        invalidate()
    }

    fun setColorTheme(@ColorInt colorTheme: Int) {
        this.colorTheme = colorTheme
        binding.icon.imageTintList = ColorStateList.valueOf(colorTheme)
        binding.rightIcon.imageTintList = ColorStateList.valueOf(colorTheme)
        binding.text.setTextColor(colorTheme)
        invalidate()
    }

}
