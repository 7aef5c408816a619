/*
 * Payload-free InputErrorMsg case; a single shared instance, unlike MinCharsErrorMsg.
 */
package com.almerel.android.ui.common.state.input

object HideErrorMsg : InputErrorMsg()
