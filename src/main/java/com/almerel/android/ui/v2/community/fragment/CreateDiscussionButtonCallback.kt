/*
 * Contract for showing or hiding a button, directly or by tab position.
 */
package com.almerel.android.ui.v2.community.fragment

interface CreateDiscussionButtonCallback {
    var buttonState: Boolean

    fun setButtonVisibility(isVisible: Boolean)
    fun setCurrentTabButtonVisibility(position: Int)
}
