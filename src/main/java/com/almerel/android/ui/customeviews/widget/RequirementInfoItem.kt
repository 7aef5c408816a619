/*
 * Compound view with a header, an icon, a coloured text line and a divider, all inflated from one
 * layout. XML attributes set the first title, icon and icon colour during construction. The public
 * setters then change the text, icon, title and divider visibility at runtime.
 */
package com.almerel.android.ui.customeviews.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.almerel.android.R
import com.almerel.android.databinding.RequirementInfoItemHorizontalBinding
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.dls.assets.KoloIconColor
import com.almerel.android.dls.util.getColor

class RequirementInfoItem @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Declared before the init block so the binding exists when initAttrs runs; passing this as
     * parent attaches the inflated children to this layout.
     */
    private val binding = RequirementInfoItemHorizontalBinding
            .inflate(LayoutInflater.from(context), this)

    init {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.RequirementInfoItem).apply {
            val title = getString(R.styleable.RequirementInfoItem_title)
            title?.let { binding.header.text = it }

            // The attribute's integer indexes KoloIcon by declaration order, so reordering those
            // constants changes the icon a layout gets; -1 means the attribute is unset.
            val iconNameOrdinal = getInt(R.styleable.RequirementInfoItem_iconName, -1)
            if (-1 != iconNameOrdinal) {
                binding.icon.setIcon(KoloIcon.values()[iconNameOrdinal])
            }

            val colorNameOrdinal = getInt(R.styleable.RequirementInfoItem_iconColor, -1)
            if (-1 != colorNameOrdinal) {
                binding.icon.setColor(KoloIconColor.values()[colorNameOrdinal])
            }

            // Releases the typed array, so it must come after every read above.
            recycle()
        }
    }

    fun setText(text: String, @ColorRes textColour: Int){
        with(binding.text){
            this.text = text
            setTextColor(getColor(context,textColour))
        }
    }

    fun setIcon(icon: KoloIcon){
        binding.icon.setIcon(icon)
    }

    fun setTitle(text: String) {
        binding.header.text = text
    }

    fun handleDivider(show: Boolean) {
        binding.divider.isVisible = show
    }
}
