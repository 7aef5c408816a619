/*
 * Sealed root of all navigation source kinds defined in this package.
 */
package com.almerel.android.navigation.data

sealed class NavSource
