/*
 * Details row for three social media entries, shown as editable fields in EDIT_MODE and as buttons
 * otherwise. addViews inflates the layout for the mode, has initView bind that mode's three
 * widgets, then places the layout under the header. refreshViews removes the previous content
 * before rebuilding.
 */
package com.almerel.android.ui.customeviews

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.almerel.android.R

class DetailsSocialMediaItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DetailsBaseItemView(context, attrs, defStyleAttr) {
    lateinit var facebookEditText: TextInputEditText
    lateinit var instaEditText: TextInputEditText
    lateinit var youtubeEditText: TextInputEditText
    lateinit var facebookButton: MaterialButton
    lateinit var instaButton: MaterialButton
    lateinit var youtubeButton: MaterialButton

    override fun addViews(mode: Mode, viewType: ViewType) {
        val view = when (mode) {
            Mode.EDIT_MODE -> LayoutInflater.from(context)
                .inflate(R.layout.item_detail_social_media_editview, constraintLayout, false)

            Mode.TEXT_MODE -> LayoutInflater.from(context)
                .inflate(R.layout.item_detail_social_media_textview, constraintLayout, false)

            else -> LayoutInflater.from(context)
                .inflate(R.layout.item_detail_social_media_textview, constraintLayout, false)
        }
        initView(view, mode)
        addDynamicLayout(view)
    }

    override fun refreshViews(mode: Mode, viewType: ViewType) {
        if (constraintLayout.childCount > 1) {
            constraintLayout.removeViewAt(1)
        }
        // viewType is not passed on, so the default applies; addViews does not read it either way.
        addViews(mode)
    }

    override fun initView(view: View, mode: Mode) {
        if (mode == Mode.EDIT_MODE) {
            // Each entry is an included layout with its own detailsItemEditText, so the lookup
            // goes through the entry's container id first; searching the root directly would find
            // only one of the three fields.
            facebookEditText =
                view.findViewById<View>(R.id.facebookEditText)
                    .findViewById<View>(R.id.detailsItemEditText) as TextInputEditText
            instaEditText =
                view.findViewById<View>(R.id.instagramEditText)
                    .findViewById<View>(R.id.detailsItemEditText) as TextInputEditText
            youtubeEditText =
                view.findViewById<View>(R.id.youtubeEditText)
                    .findViewById<View>(R.id.detailsItemEditText) as TextInputEditText
            // All three fields get plain text input limited to one line.
            facebookEditText.inputType = InputType.TYPE_CLASS_TEXT
            instaEditText.inputType = InputType.TYPE_CLASS_TEXT
            youtubeEditText.inputType = InputType.TYPE_CLASS_TEXT
            instaEditText.maxLines = 1
            facebookEditText.maxLines = 1
            youtubeEditText.maxLines = 1
        } else {
            // Buttons are bound only here, so they stay unset until a non-edit build, and the edit
            // fields until an EDIT_MODE build.
            facebookButton = view.findViewById<View>(R.id.facebookButton) as MaterialButton
            instaButton = view.findViewById<View>(R.id.instagramButton) as MaterialButton
            youtubeButton = view.findViewById<View>(R.id.youtubeButton) as MaterialButton
        }
    }
}
