/*
 * Pair of minimum and current character counts, both plain Ints.
 */
package com.almerel.android.ui.requirement.add.data

data class WorkDescData(val minCharacters: Int, val characters: Int)
