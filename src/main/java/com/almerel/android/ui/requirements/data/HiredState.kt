/*
 * Three states: open, hired, or deactivated.
 */
package com.almerel.android.ui.requirements.data

enum class HiredState {
    OPEN, HIRED, DEACTIVATED
}
