/*
 * Two modes, ADD and EDIT; declaration order fixes their ordinal values.
 */
package com.almerel.android.ui.requirement.add

enum class RequirementInputMode {
    ADD,
    EDIT,
}
