/*
 * A ConstraintLayout that inflates an icon-and-title row, adds it as its child, and fills it from
 * the actionIcon and actionText attributes.
 */
package com.almerel.android.ui.customeviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.almerel.android.R
import com.almerel.android.databinding.CompoundActionButtonBinding

class CompoundActionButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without attaching. The init block adds it with addView.
     */
    private val binding =
        CompoundActionButtonBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)

        val array = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CompoundActionButton, 0, 0
        )
        try {
            // Falls back to the ic_whatsapp drawable when actionIcon is not set.
            binding.icon.setImageResource(
                array.getResourceId(
                    R.styleable.CompoundActionButton_actionIcon,
                    R.drawable.ic_whatsapp
                )
            )
            // Returns null when actionText is not set, which leaves the title empty.
            binding.title.text = array.getString(R.styleable.CompoundActionButton_actionText)
        } finally {
            // The finally block recycles the attribute array even if setting the icon or title
            // throws.
            array.recycle()
        }
    }
}
