/*
 * Wraps one Requirement so it can sit in a ListItem-typed list.
 */
package com.almerel.android.ui.requirements.data

data class RequirementListItem(
    val requirement: Requirement
) : ListItem()
