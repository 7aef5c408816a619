/*
 * Three choices for the profile nav icon: NAME, PROFILE_IMAGE or GUEST_USER.
 */
package com.almerel.android.ui.home.model

enum class ProfileNavIcon {
    NAME, PROFILE_IMAGE, GUEST_USER
}
