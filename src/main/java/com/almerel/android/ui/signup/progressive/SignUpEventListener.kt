/*
 * Callbacks fired when a progressive sign-up sheet finishes updating the user's type or language.
 */
package com.almerel.android.ui.signup.progressive

interface SignUpEventListener {
    fun onUserTypeUpdated()

    fun onLanguageSelected()
}
