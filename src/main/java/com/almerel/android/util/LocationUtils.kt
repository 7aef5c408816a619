/*
 * Checks the device-wide location switch by asking the platform location service through
 * LocationManagerCompat.
 */
package com.almerel.android.util

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

object LocationUtils {

    /**
     * Whether the device's location setting is on; it says nothing about the app's permission.
     */
    fun isLocationEnabled(context: Context): Boolean {
        // A missing location service reads as location off instead of throwing.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            ?: return false
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }
}
