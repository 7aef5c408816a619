/*
 * Declares BottomSheetParent as another name for ViewGroup, so any ViewGroup can be used wherever
 * it appears.
 */
package com.almerel.android.ui.common.bottomsheet

import android.view.ViewGroup

typealias BottomSheetParent = ViewGroup
