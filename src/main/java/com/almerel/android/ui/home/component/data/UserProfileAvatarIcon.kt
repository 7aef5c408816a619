/*
 * A profile icon variant that carries only a required initial string.
 */
package com.almerel.android.ui.home.component.data

class UserProfileAvatarIcon(val initial: String): ProfileIconConfig()
