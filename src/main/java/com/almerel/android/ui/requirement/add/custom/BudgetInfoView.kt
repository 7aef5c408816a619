/*
 * Compound row that shows a title, a description and an icon that switches between a tick and a
 * chevron, with matching padding. XML attributes set all three once at construction, and callers
 * can later flip the icon through setIconState.
 */
package com.almerel.android.ui.requirement.add.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.almerel.android.R
import com.almerel.android.databinding.BudgetInfoLayoutBinding
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.dls.util.getDimension

class BudgetInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defRes: Int = 0) : ConstraintLayout(context, attrs, defStyle, defRes) {
    /**
     * Declared above init so it is inflated before initAttrs writes into it.
     */
    val binding = BudgetInfoLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        if (attrs != null){
            initAttrs(attrs)
        }
    }

    private fun initAttrs(attributeSet: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.BudgetInfoView, 0, 0)

        try {
            // A missing title returns early and skips the description and selected state, and a
            // missing description skips the selected state; finally still recycles.
            val title = typedArray.getString(R.styleable.BudgetInfoView_title) ?: return
            setTitle(title)
            val description = typedArray.getString(R.styleable.BudgetInfoView_description) ?: return
            setDescription(description)

            val iconState = typedArray.getBoolean(R.styleable.BudgetInfoView_selected, false)
            setIconState(iconState)
        } finally {
            typedArray.recycle()
        }
    }

    fun setIconState(isSelected: Boolean){
        with(binding.icon){
            setIcon(if (isSelected) KoloIcon.IC_TICK else KoloIcon.IC_CHEVRON_RIGHT)
            // Selected rows use the spacing_5x dimension and others spacing_3x, truncated to Int
            // and applied to all four sides.
            val padding = getDimension(context, if (isSelected) com.almerel.android.dls.R.attr.spacing_5x else com.almerel.android.dls.R.attr.spacing_3x).toInt()
            setPadding(padding,padding,padding,padding)
        }
    }

    private fun setDescription(desc: String) {
        binding.description.text = desc
    }

    private fun setTitle(title: String) {
       binding.title.text = title
    }
}
