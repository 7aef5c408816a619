/*
 * Lists the two banner kinds, INVITE and FOLLOW.
 */
package com.almerel.android.ui.home.v2.profile.data

enum class BannerType {
    INVITE, FOLLOW
}
