/*
 * Declares one top-level string constant, importable without a class qualifier.
 */
package com.almerel.android.constants

const val SELECTED_PROFESSION = "selected_profession"
