/*
 * Input error case carrying a character count; instances compare by identity.
 */
package com.almerel.android.ui.common.state.input

class MinCharsErrorMsg(val chars: Int) : InputErrorMsg()
