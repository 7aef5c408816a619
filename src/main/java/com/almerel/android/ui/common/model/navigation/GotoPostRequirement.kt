/*
 * Navigation request whose only payload is a source string for posting a requirement.
 */
package com.almerel.android.ui.common.model.navigation

class GotoPostRequirement(val source: String) : NavigationTo()
