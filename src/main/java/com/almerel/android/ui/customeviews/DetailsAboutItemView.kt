/*
 * Shows one about text, either as an editable field or as a plain text view, chosen by mode.
 * addView inflates the binding for that mode. initView then takes the matching view from the
 * binding and stores it in a lateinit field, and the root is passed to addDynamicLayout.
 */
package com.almerel.android.ui.customeviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText
import com.almerel.android.databinding.ItemDetailAboutEdittextBinding
import com.almerel.android.databinding.ItemDetailTextviewBinding

class DetailsAboutItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DetailsBaseItemView(context, attrs, defStyleAttr) {

    /**
     * Only the field for the current mode is assigned, so reading the other one throws for an
     * uninitialized lateinit property.
     */
    lateinit var detailsItemEditText: TextInputEditText
    lateinit var detailsItemTextView: TextView
    lateinit var binding: ViewBinding

    /**
     * Reads from binding, not from the view argument, so binding must be assigned first, as
     * addView does.
     */
    override fun initView(view: View, mode: Mode) {
        if (mode == Mode.EDIT_MODE) {
            detailsItemEditText = (binding as ItemDetailAboutEdittextBinding).detailsItemEditText
        } else {
            detailsItemTextView = (binding as ItemDetailTextviewBinding).detailsItemTextView
        }
    }

    override fun addViews(mode: Mode, viewType: ViewType) {
        addView(mode)
    }

    private fun addView(mode: Mode) {
        // Any mode other than edit falls back to the text view layout.
        binding = when (mode) {
            Mode.TEXT_MODE -> ItemDetailTextviewBinding.inflate(LayoutInflater.from(context), constraintLayout, false)
            Mode.EDIT_MODE -> ItemDetailAboutEdittextBinding.inflate(LayoutInflater.from(context), constraintLayout, false)
            else -> ItemDetailTextviewBinding.inflate(LayoutInflater.from(context), constraintLayout, false)
        }
        initView(binding.root, mode)
        addDynamicLayout(binding.root)
    }

    override fun refreshViews(mode: Mode, viewType: ViewType) {
        if (constraintLayout.childCount > 1) {
            constraintLayout.removeViewAt(1)
        }

        addView(mode)
    }
}
