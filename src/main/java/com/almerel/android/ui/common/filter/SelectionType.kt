/*
 * Whether a filter category allows one choice or several.
 */
package com.almerel.android.ui.common.filter

enum class SelectionType(type: String) {
    MULTI("multi"), SINGLE("single")
}
