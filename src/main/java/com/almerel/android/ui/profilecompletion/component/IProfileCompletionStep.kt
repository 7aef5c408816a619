/*
 * Declares a profile-completion step that loads its data by suspending and may return null.
 */
package com.almerel.android.ui.profilecompletion.component

import com.almerel.android.ui.profilecompletion.data.ProfileCompletionStep

interface IProfileCompletionStep {
    suspend fun getCompletionData(): ProfileCompletionStep?
}
