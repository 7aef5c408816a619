/*
 * Builds a vertical list of option rows from menu items, one OptionItemView per item, rebuilding
 * the whole list on each setItems call.
 */
package com.almerel.android.dls.menu

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.almerel.android.dls.R
import com.almerel.android.dls.menu.data.DropDownMenuItem
import com.almerel.android.dls.util.KoloThemeManager

class DropDownMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        orientation = VERTICAL
    }

    fun setItems(data: List<DropDownMenuItem>) {
        // Clears earlier rows so repeated calls replace the list instead of appending to it.
        removeAllViews()

        data.forEach { item ->
            val optionItem = OptionItemView(context).apply {
                // The item's icon goes on the row's right side, and the row's left icon stays as
                // inflation left it.
                if(item.icon != null) setRightIcon(item.icon)
                setText(item.text)
                setOnClickListener { item.action() }
                // Every row gets the same inverted tint, replacing the default tint each row
                // starts with.
                setColorTheme(KoloThemeManager.instance.getColor(context, R.attr.icon_inverted))
            }
            addView(optionItem)
        }

        invalidate()
        requestLayout()

    }

}
