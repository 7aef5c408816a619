/*
 * Singleton ShowOptions case with no fields, so no per-use state.
 */
package com.almerel.android.ui.requirement.add.data

object ShowSignup : ShowOptions()
