/*
 * Sealed hierarchy whose only subtype, SocialMedia, always passes false for showBorder.
 */
package com.almerel.android.ui.home.v2.profile.data

import androidx.annotation.DrawableRes

sealed class ContactInfo(val showBorder: Boolean) {
    class SocialMedia(@DrawableRes val icon: Int, val url: String) : ContactInfo(false)
}
