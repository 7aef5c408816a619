/*
 * ShowOptions case that carries only the user type string.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

class ShowUserNotOnBoarded(
    val userType: String
) : ShowOptions()
