/*
 * Declares a contract that shows a type-selection sheet and reports the chosen index through a
 * callback.
 */
package com.almerel.android.ui.discussions.create

import android.app.Activity
import com.almerel.android.ui.home.model.TabData

interface CommunityTypes {
    fun showCommunityTypesSheet(activity: Activity, tabData: List<TabData>, selectType: (Int) -> Unit)
}
