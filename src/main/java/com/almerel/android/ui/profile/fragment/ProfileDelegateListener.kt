/*
 * Callbacks, implemented by OnBoardProfileCreationFragment, for view focus changes and
 * location-change clicks.
 */
package com.almerel.android.ui.profile.fragment

import android.view.View

interface ProfileDelegateListener {
    fun onViewFocusChanged(v: View, hasFocus: Boolean)
    fun onClickLocationChange()
}
