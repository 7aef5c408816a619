/*
 * ShowOptions case whose flag says whether to ask permission after signup.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

class ShowMutualConnectionSignUp(
    val askPermissionAfterSignup: Boolean
) : ShowOptions()
