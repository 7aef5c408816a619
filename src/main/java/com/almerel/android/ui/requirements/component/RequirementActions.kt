/*
 * Holds the action code for sharing interest as a compile-time constant.
 */
package com.almerel.android.ui.requirements.component

class RequirementActions {

    companion object {
        const val SHARE_INTEREST = 1
    }
}
