/*
 * Singleton NavigationTo with no fields, so every use shares one instance.
 */
package com.almerel.android.ui.common.model.navigation

object GoBack : NavigationTo()
