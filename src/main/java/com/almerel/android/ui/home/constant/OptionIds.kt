/*
 * Four distinct integer ids, zero to three, one for each creation option.
 */
package com.almerel.android.ui.home.constant

const val OPTION_CREATE_POST = 0
const val OPTION_CREATE_REQUIREMENT = 1
const val OPTION_CREATE_QUESTION = 2
const val OPTION_CREATE_AD = 3
