/*
 * Callback that receives a fragment added to the screen.
 */
package com.almerel.android.ui.common.components

import androidx.fragment.app.Fragment

interface OnFragmentAddedToScreenListener {
    fun onAdded(fragment: Fragment)
}
