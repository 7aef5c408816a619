/*
 * Two values that tell apart the contexts in which location lookup is launched.
 */
package com.almerel.android.domain.model.location

enum class FindLocationLaunchType {
    CONTENT_LOCATION,
    LOCATION_FILTER
}
