/*
 * Tells the profile edit flow which screen it is returning from.
 */
package com.almerel.android.ui.home.utility

/**
 * The edit screen a profile edit returns from: NONE for a plain open, SELECT_OCCUPATION when the
 * occupation picker opened from the edit profile screen is done.
 */
enum class EditScreenName {
    NONE, SELECT_OCCUPATION
}
