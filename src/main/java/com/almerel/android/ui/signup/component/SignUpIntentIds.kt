/*
 * Holds sign-up intent ids; they must stay above 0, because 0 reads as none.
 */
package com.almerel.android.ui.signup.component

class SignUpIntentIds {
    companion object {
        const val MUTUAL_CONNECTION = 1
    }
}
