/*
 * Callbacks for a home owner post-creation prompt: cancel, continue, a non-home-owner user type,
 * and opening a profession selector.
 */
package com.almerel.android.ui.home.listener

interface HomeOwnerCreatePostFlowListeners {
    fun notHomeOwnerUserType()
    fun onCancelClicked()
    fun onContinueClicked()
    fun onOpenSelectProfessionPrompt()
}
