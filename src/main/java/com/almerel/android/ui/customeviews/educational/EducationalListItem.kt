/*
 * Inflates a fixed item layout into itself and fills its icon, title and description from XML
 * attributes. The values are applied once, in the constructor.
 */
package com.almerel.android.ui.customeviews.educational

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.almerel.android.R
import com.almerel.android.databinding.EducationalContentListItemBinding

class EducationalListItem @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    /**
     * Passing this as the parent attaches the inflated views directly to the container.
     */
    private val binding = EducationalContentListItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        attributeSet?.let {
            setProperties(it)
        }
    }

    private fun setProperties(attributeSet: AttributeSet) {
        val array = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.EducationalListItem,
                0,
                0
        )

        binding.also {
            // An attribute missing from XML yields null, which leaves that image or text empty.
            it.icon.setImageDrawable(array.getDrawable(R.styleable.EducationalListItem_icon))
            it.title.text = array.getString(R.styleable.EducationalListItem_title)
            it.desc.text = array.getString(R.styleable.EducationalListItem_desc)
        }

        array.recycle()
    }

}
