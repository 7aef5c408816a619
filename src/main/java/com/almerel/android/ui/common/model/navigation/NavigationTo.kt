/*
 * Base type for every navigation request. Because it is sealed, its subclasses are limited to this
 * module and package, so a when expression over it can be exhaustive.
 */
package com.almerel.android.ui.common.model.navigation

sealed class NavigationTo
