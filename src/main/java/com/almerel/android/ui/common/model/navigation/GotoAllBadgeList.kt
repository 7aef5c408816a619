/*
 * NavigationTo carrying one source string; as a plain class, its equality is by identity.
 */
package com.almerel.android.ui.common.model.navigation

class GotoAllBadgeList(val source: String) : NavigationTo()
