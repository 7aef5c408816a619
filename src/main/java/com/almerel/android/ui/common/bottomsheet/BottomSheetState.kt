package com.almerel.android.ui.common.bottomsheet

/**
 * The state a bottom sheet can be in.
 */
enum class BottomSheetState {
    /**
     * show() treats any value other than COLLAPSED as expanded.
     */
    COLLAPSED, EXPANDED, DISMISSED
}
