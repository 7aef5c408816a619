/*
 * Three states a place info screen can be in while its data loads or fails.
 */
package com.almerel.android.ui.v3.onboard.model

enum class PlaceInfoUIState {
    LOADING, SUCCESS, ERROR
}
