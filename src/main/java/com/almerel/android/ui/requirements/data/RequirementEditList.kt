/*
 * Wraps a mutable string set, and each instance defaults to its own empty set.
 */
package com.almerel.android.ui.requirements.data

data class RequirementEditList(
    val requirements: MutableSet<String> = mutableSetOf(),
)
