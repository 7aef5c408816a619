/*
 * Navigation request for a followers list, where userId is allowed to be null.
 */
package com.almerel.android.ui.common.model.navigation

class GotoFollowersList(val userId: String?) : NavigationTo()
