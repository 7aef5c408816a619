/*
 * Top-level string keys for a location's name, code, latitude and longitude.
 */
package com.almerel.android.constants

const val LOCATION_NAME = "location_name"
const val LOCATION_CODE = "location_code"
const val LOCATION_LAT = "location_lat"
const val LOCATION_LON = "location_lon"
