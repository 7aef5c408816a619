/*
 * A callback that receives the ProfileCompletionItem whose complete action was clicked.
 */
package com.almerel.android.ui.profilecompletion.listener

import com.almerel.android.ui.profilecompletion.data.ProfileCompletionItem

interface ProfileCompletionActionListener {
    fun onCompleteActionClicked(item: ProfileCompletionItem)
}
