/*
 * Sealed base for the profile icon variants declared in this package.
 */
package com.almerel.android.ui.home.component.data

sealed class ProfileIconConfig
