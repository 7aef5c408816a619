package com.almerel.android.ui.onboard.viewmodel

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.almerel.android.R
import com.almerel.android.domain.model.PlacePrediction
import com.almerel.android.ui.common.recyclerView.RecyclerItem

/**
 * Passing null to getFullText returns the full text without styling on the matched parts.
 */
internal fun AutocompletePrediction.toRecyclerItem(): RecyclerItem{
    return RecyclerItem(
        PlacePrediction(placeId,getFullText(null)),
        R.layout.places_location_item,
        2
    )
}
