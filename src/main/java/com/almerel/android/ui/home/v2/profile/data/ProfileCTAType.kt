/*
 * Integer codes 0 to 5, one per CTA kind; being const, they are inlined wherever they are used.
 */
package com.almerel.android.ui.home.v2.profile.data

class ProfileCTAType {
    companion object {
        const val CTA_FROM_BE = 0
        const val DASHBOARD_CTA = 1
        const val FOLLOW_CTA = 2
        const val SHARE_PROFILE_CTA = 3
        const val CONTACT_CTA = 4
        const val EDIT_CTA = 5
    }

}
