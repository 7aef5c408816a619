/*
 * Data-class NavigationTo holding a PostMediaExtra and a shouldResetHome flag, which gives it
 * value equality and copy().
 */
package com.almerel.android.ui.common.model.navigation

import com.almerel.android.service.PostMediaExtra

data class GoToPostCreationImage(
    val postMediaExtra: PostMediaExtra,
    val shouldResetHome: Boolean
) : NavigationTo()
