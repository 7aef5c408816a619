/*
 * Extracts the location text from a location input for display, and the result may be null.
 */
package com.almerel.android.ui.home.v2.create.viewmodels

import com.almerel.android.domain.model.common.LocationInput

private object LocationStringFunction : (LocationInput) -> String? {
    override fun invoke(input: LocationInput): String? {
        return input.locationStr
    }

}
