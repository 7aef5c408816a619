package com.almerel.android.ui.requirements.fragment

import com.almerel.android.util.ui.data.OptionListItem

/**
 * Holds no state, so one object can serve every click.
 */
internal object StatsSheetItemClicked : (OptionListItem) -> Unit{
    override fun invoke(it: OptionListItem) {
        // Items in the stats sheet are not selectable.
    }

}
