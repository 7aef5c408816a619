/*
 * ShowOptions case carrying the user type as a plain string.
 */
package com.almerel.android.ui.requirement.add.data

class ShowUserNotOnBoarded(val userType: String) : ShowOptions()
