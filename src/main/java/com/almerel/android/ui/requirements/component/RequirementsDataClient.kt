/*
 * Loads requirement data for string filter pairs, suspending meanwhile, and reports a nullable
 * user id.
 */
package com.almerel.android.ui.requirements.component

import com.almerel.android.ui.requirements.data.RequirementData

import java.util.HashMap

interface RequirementsDataClient {

    suspend fun getRequirements(filters: HashMap<String, String>): RequirementData

    fun getUserId(): String?
}
