/*
 * String keys that tell apart the onboarding, location update and edit-profile location update
 * sources.
 */
package com.almerel.android.ui.common.location

const val SOURCE_ONBOARDING = "onboarding"
const val SOURCE_LOCATION_UPDATE = "location update"
const val SOURCE_EDIT_PROFILE_LOCATION_UPDATE = "edit profile location update"
