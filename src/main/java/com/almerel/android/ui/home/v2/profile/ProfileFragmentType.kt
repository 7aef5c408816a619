/*
 * Seven profile tab kinds; badges map some deep links to these.
 */
package com.almerel.android.ui.home.v2.profile

enum class ProfileFragmentType {
    POSTS, DETAILS, REVIEWS, ANSWERS, HIRES, REQUIREMENTS, UNLOCK_REQ
}
