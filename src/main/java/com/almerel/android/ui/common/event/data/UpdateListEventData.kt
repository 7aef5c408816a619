/*
 * Pairs a MixedFeedBase item with an UpdateListAction in one value object.
 */
package com.almerel.android.ui.common.event.data

import com.almerel.android.ui.home.model.MixedFeedBase

data class UpdateListEventData(
    val updatedData : MixedFeedBase,
    val action: UpdateListAction
)
