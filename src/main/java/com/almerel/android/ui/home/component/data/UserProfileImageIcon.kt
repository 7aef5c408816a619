/*
 * A profile icon variant with an image URL and an optional initial.
 */
package com.almerel.android.ui.home.component.data

class UserProfileImageIcon(val url: String, val initial: String?): ProfileIconConfig()
