/*
 * Marks a profile as the viewer's own or another user's.
 */
package com.almerel.android.ui.home.v2.profile.data

sealed class ProfileUiType {
    object OwnProfile : ProfileUiType()
    object OthersProfile : ProfileUiType()
}
