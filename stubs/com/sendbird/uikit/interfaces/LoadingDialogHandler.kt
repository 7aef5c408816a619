// Stand-in for com.sendbird.uikit.interfaces.LoadingDialogHandler (Sendbird UIKit v3, not served):
// lets a screen take over the loading indicator. shouldShowLoadingDialog returns true when the
// handler shows its own (the screen then shows none); shouldDismissLoadingDialog ends the loading.
package com.sendbird.uikit.interfaces

interface LoadingDialogHandler {
    fun shouldShowLoadingDialog(): Boolean
    fun shouldDismissLoadingDialog()
}
