/*
 * Lists three profile states: homeowner, professional and guest.
 */
package com.almerel.android.ui.navigation.feed

enum class ProfileState {
    PROFILE_HOMEOWNER,
    PROFILE_PROFESSIONAL,
    PROFILE_GUEST;
}
