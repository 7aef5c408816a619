/*
 * Immutable holder for location, budget and unit price strings; unit is nullable.
 */
package com.almerel.android.ui.requirement.add.data

data class RequirementPostData(val location: String, val totalBudget: String, val unitPrice: String, val unit: Int?)
