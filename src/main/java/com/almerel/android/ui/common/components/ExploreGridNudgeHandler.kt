/*
 * Declares how a grid reports visibility: set up the source, pass visible position ranges as they
 * change, then flush collected data.
 */
package com.almerel.android.ui.common.components

import com.almerel.android.ui.home.model.MixedFeedBase

interface ExploreGridNudgeHandler {
    fun setUpSource(
        source: String,
        sourceId: String,
        dataType: String
    )

    suspend fun onVisibleItemsChanged(
        data: List<MixedFeedBase>,
        firstVisible: IntArray?,
        lastVisible: IntArray?
    )

    suspend fun flushData()
}
