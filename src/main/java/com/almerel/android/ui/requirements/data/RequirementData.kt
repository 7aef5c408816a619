/*
 * Groups an optional header with a list of requirement items.
 */
package com.almerel.android.ui.requirements.data

data class RequirementData(
    val headerData: RequirementHeaderData?,
    val requirements: List<RequirementListItem>,
)
