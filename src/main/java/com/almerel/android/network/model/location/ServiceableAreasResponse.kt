/*
 * Wraps the serviceable-areas response and maps the network Province and City models to the domain
 * LocationState and LocationCity.
 */
package com.almerel.android.network.model.location

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.BaseResponse
import com.almerel.android.domain.model.location.LocationCity
import com.almerel.android.domain.model.location.LocationState

data class ServiceableAreasResponse (
    @SerializedName("data")
    val data: ServicableAreasData
    ): BaseResponse()

/**
 * Keeps the order of the cities and converts each one with its own selected flag.
 */
fun Province.toLocationState() =
    LocationState(name, cities.map { it.toLocationCity() })

/**
 * The selected flag can be overridden here without changing the City itself.
 */
fun City.toLocationCity(selected: Boolean = this.selected) =
    LocationCity(
        name = name,
        id = id,
        selected = selected
    )
