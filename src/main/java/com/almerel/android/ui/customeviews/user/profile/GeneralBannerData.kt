/*
 * Holds a banner's optional title and caption plus a required type string.
 */
package com.almerel.android.ui.customeviews.user.profile

class GeneralBannerData(
    val title: String? = null,
    val caption: CharSequence? = null,
    val type: String
)
