package com.almerel.android.ui.home.presenter

/**
 * Passed with the location permission request to match its result callback.
 */
private const val LOCATION_PERMISSION_REQ_CODE = 1001
