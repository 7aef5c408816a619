/*
 * Navigation request that holds the User whose profile is to be edited.
 */
package com.almerel.android.ui.common.model.navigation

import com.almerel.android.network.model.User

class GotoEditProfile(val user: User) : NavigationTo()
