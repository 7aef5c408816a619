/*
 * Sealed root of input error states, so when-branches can be exhaustive.
 */
package com.almerel.android.ui.common.state.input

sealed class InputErrorMsg
