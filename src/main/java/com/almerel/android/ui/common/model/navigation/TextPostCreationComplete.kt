/*
 * Data class navigation request, so two instances are equal exactly when their shouldResetHome
 * flags match.
 */
package com.almerel.android.ui.common.model.navigation

data class TextPostCreationComplete(val shouldResetHome: Boolean) : NavigationTo()
