// Stand-in for com.google.android.libraries.places.api.model.TypeFilter (Google Places SDK 2.x/3.x
// API; the served 6.x no longer fits the code): limits a search to a kind of place.
package com.google.android.libraries.places.api.model

enum class TypeFilter {
    REGIONS
}
