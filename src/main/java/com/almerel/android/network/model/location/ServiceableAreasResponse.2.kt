package com.almerel.android.network.model.location

import com.almerel.android.domain.model.location.LocationCity
import com.almerel.android.domain.model.location.LocationState

fun Province.toLocationState() =
    LocationState(name, cities.map { it.toLocationCity() })

/**
 * `selected` defaults to the city's own flag; pass a value to override it.
 */
fun City.toLocationCity(selected: Boolean = this.selected) =
    LocationCity(
        name = name,
        id = id,
        selected = selected
    )
