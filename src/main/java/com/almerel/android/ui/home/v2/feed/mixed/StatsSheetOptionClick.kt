/*
 * Option-click callback that ignores the clicked item.
 */
package com.almerel.android.ui.home.v2.feed.mixed

import com.almerel.android.util.ui.data.OptionListItem

internal object StatsSheetOptionClick : (OptionListItem) -> Unit{
    override fun invoke(it: OptionListItem) {
        // NO-OP
    }
}
