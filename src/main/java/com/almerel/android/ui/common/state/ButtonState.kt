/*
 * Three states a button can take: enabled, disabled or hidden.
 */
package com.almerel.android.ui.common.state

enum class ButtonState {
    ENABLED, DISABLED, HIDDEN;
}
