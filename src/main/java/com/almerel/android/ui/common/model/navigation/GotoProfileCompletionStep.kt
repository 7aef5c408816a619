/*
 * Navigation request that names which ProfileCompletionType step should be opened.
 */
package com.almerel.android.ui.common.model.navigation

import com.almerel.android.ui.profilecompletion.data.ProfileCompletionType

class GotoProfileCompletionStep(val type: ProfileCompletionType) : NavigationTo()
