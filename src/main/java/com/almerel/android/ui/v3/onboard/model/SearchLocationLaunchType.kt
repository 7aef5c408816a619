/*
 * Two ways a location search can be launched: for maps or for a result.
 */
package com.almerel.android.ui.v3.onboard.model

enum class SearchLocationLaunchType {
    SEARCH_FOR_MAPS,
    SEARCH_FOR_RESULT
}
