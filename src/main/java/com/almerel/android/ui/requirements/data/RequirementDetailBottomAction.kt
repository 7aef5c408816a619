/*
 * Bottom-action model keyed by a state: other fields default to null, and spLeadStatusEnabled to
 * true.
 */
package com.almerel.android.ui.requirements.data

data class RequirementDetailBottomAction(
    val state: RequirementDetailBottomActionState,
    val actionText: String? = null,
    val creditsBalance: Int? = null,
    val spLeadStatus: SpRequirementStatus? = null,
    val spLeadStatusEnabled: Boolean = true,
)
