/*
 * Contract for removing a saved feed item, given an ActionListener for results.
 */
package com.almerel.android.ui.sharedfeed.actions

import com.almerel.android.ui.home.model.MixedFeedData

interface SaveAction {
    fun onClickUnSave(feedData: MixedFeedData, position: Int, source: String?, actionListener: ActionListener)
}
