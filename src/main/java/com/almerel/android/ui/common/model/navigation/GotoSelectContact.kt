/*
 * Navigation request with no arguments, declared as an object so every use shares one instance.
 */
package com.almerel.android.ui.common.model.navigation

object GotoSelectContact : NavigationTo()
