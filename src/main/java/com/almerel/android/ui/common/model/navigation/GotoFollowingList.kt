/*
 * Navigation request for a following list, where userId is allowed to be null.
 */
package com.almerel.android.ui.common.model.navigation

class GotoFollowingList(val userId: String?) : NavigationTo()
