/*
 * Same fields as GoToPostCreationImage, but a separate data-class type that a when-branch can tell
 * apart.
 */
package com.almerel.android.ui.common.model.navigation

import com.almerel.android.service.PostMediaExtra

data class GoToPostCreationVideo(
    val postMediaExtra: PostMediaExtra,
    val shouldResetHome: Boolean
) : NavigationTo()
