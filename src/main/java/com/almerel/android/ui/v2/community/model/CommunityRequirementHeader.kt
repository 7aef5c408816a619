/*
 * Wraps requirement data as one CommunityHeader case for exhaustive `when` checks.
 */
package com.almerel.android.ui.v2.community.model

import com.almerel.android.ui.requirements.data.RequirementData

data class CommunityRequirementHeader(
    val data: RequirementData
) : CommunityHeader()
