/*
 * A single shared profile icon setting with no fields, for guest users.
 */
package com.almerel.android.ui.home.component.data

object GuestUserProfileIcon: ProfileIconConfig()
