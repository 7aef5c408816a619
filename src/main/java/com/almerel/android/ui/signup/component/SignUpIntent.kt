/*
 * Sealed base for sign-up intents, each identified by the integer id that gets stored.
 */
package com.almerel.android.ui.signup.component

sealed class SignUpIntent(val id: Int)
