/*
 * Data-class NavigationTo wrapping a caption string, so two instances compare equal by caption.
 */
package com.almerel.android.ui.common.model.navigation

data class GoToTagsCreation(val caption: String) : NavigationTo()
