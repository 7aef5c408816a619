/*
 * Receives a view and a keyboard action id and returns a Boolean.
 */
package com.almerel.android.ui.search.fragment

import android.view.View

interface KeyBoardActionListener {
    fun onActionClicked(view: View, actionId: Int): Boolean
}
