/*
 * Details row holding a single value, shown as a text view or as an edit field depending on mode.
 * addView inflates a layout, initView binds the field for that mode, and addDynamicLayout places
 * it under the header. refreshViews drops the previous content first.
 */
package com.almerel.android.ui.customeviews

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.almerel.android.R

class DetailsSingleItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DetailsBaseItemView(context, attrs, defStyleAttr) {

    lateinit var detailsItemEditText: TextInputEditText
    lateinit var detailsItemTextView: TextView

    override fun addViews(mode: Mode, viewType: ViewType) {
        addView(mode, viewType)
    }

    private fun addView(mode: Mode, viewType: ViewType) {
        // TEXT_MODE and any other mode give the text view; EDIT_MODE gives the about edit text for
        // ViewType.ABOUT and the plain edit text otherwise.
        val view = when (mode) {
            Mode.TEXT_MODE -> LayoutInflater.from(context)
                .inflate(R.layout.item_detail_textview, constraintLayout, false)

            Mode.EDIT_MODE -> {
                if (viewType == ViewType.ABOUT) {
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_detail_about_edittext, constraintLayout, false)
                } else {
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_detail_edittext, constraintLayout, false)
                }
            }

            else -> LayoutInflater.from(context)
                .inflate(R.layout.item_detail_textview, constraintLayout, false)
        }

        initView(view, mode)
        addDynamicLayout(view)
    }

    override fun refreshViews(mode: Mode, viewType: ViewType) {
        if (constraintLayout.childCount > 1) {
            constraintLayout.removeViewAt(1)
        }
        addView(mode, viewType)
    }

    /**
     * Only the field for the given mode is assigned, so detailsItemEditText stays unset until an
     * EDIT_MODE build, and the two setters below throw before then.
     */
    override fun initView(view: View, mode: Mode) {
        if (mode == Mode.EDIT_MODE) {
            detailsItemEditText =
                view.findViewById<View>(R.id.detailsItemEditText) as TextInputEditText
        } else {
            detailsItemTextView = view.findViewById<View>(R.id.detailsItemTextView) as TextView
        }
    }

    /**
     * Each refresh inflates a new edit field, so filters and input type must be set again after
     * it.
     */
    fun addInputFilters(filters: Array<InputFilter>) {
        detailsItemEditText.filters = filters
    }

    fun setInputType(type: Int) {
        detailsItemEditText.inputType = type
    }
}
